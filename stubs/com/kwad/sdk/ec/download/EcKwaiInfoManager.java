package com.kwad.sdk.ec.download;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;

import com.kwad.sdk.utils.ToastUtils;

/**
 * Stand-in for the Kuaishou SDK's Kwai app info for live e-commerce: whether an app takes the
 * Kwai live link, and opening a live room in it. The SDK names its instance INSTAANCE.
 */
public class EcKwaiInfoManager {
    public static final EcKwaiInfoManager INSTAANCE = new EcKwaiInfoManager();
    private Context context;

    public void init(Context context) {
        this.context = context.getApplicationContext();
    }

    public void openLive(Context from, String liveStreamId) {
        Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse("kwai://live/play/" + liveStreamId))
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        if (intent.resolveActivity(context.getPackageManager()) == null) {
            ToastUtils.show(from, "未安装快手");
            return;
        }
        from.startActivity(intent);
    }
}
