package com.kwad.sdk.ec.goods;

import android.app.Activity;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kwad.sdk.utils.ToastUtils;

/**
 * Stand-in for the Kuaishou SDK's goods detail opener: views the goods page link (the open
 * param) with the back link, scene, promote id, extra and tag as extras.
 */
public class GoodsDetailLauncher {
    public static void open(Context context, String backUrl, int scene, String promoteId, String openParam,
                            String openExtra, String openTag) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(openParam))
                .putExtra("backUrl", backUrl).putExtra("scene", scene).putExtra("promoteId", promoteId)
                .putExtra("extra", openExtra).putExtra("tag", openTag);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        try {
            context.startActivity(intent);
        } catch (ActivityNotFoundException e) {
            ToastUtils.show(context, "无法打开商品详情");
        }
    }
}
