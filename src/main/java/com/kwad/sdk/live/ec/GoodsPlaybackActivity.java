/*
 * Opens the goods playback page. createIntent packs the ad template, goods info and item fields
 * into intent extras under fixed string keys. onCreate hands those extras unchanged to a
 * GoodsPlaybackFragment as its arguments, so the keys written here must match the ones the
 * fragment reads. A system back press is reported once the default back handling has run.
 */
package com.kwad.sdk.live.ec;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import com.kwad.sdk.R;
import com.kwad.sdk.activity.BaseActivityProxy;
import com.kwad.sdk.api.proxy.app.BaseFragmentActivity;
import com.kwad.sdk.core.report.ec.LiveEcReporter;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.live.ec.model.LiveGoodsInfo;

public class GoodsPlaybackActivity extends BaseActivityProxy {
    private GoodsPlaybackFragment fragment;

    /**
     * The intent targets BaseFragmentActivity.GoodsPlayBackActivity, not this class. The fragment
     * reads the goods info and template back with getSerializable, and reads the other extras with
     * getString and getInt.
     */
    public static Intent createIntent(Context context, AdTemplate adTemplate, LiveGoodsInfo liveGoodsInfo, String itemId,
                                      String backUrl, int itemSource, String promoteId) {
        Intent intent = new Intent(context, BaseFragmentActivity.GoodsPlayBackActivity.class);
        intent.putExtra("key_ad_goods_info", liveGoodsInfo);
        intent.putExtra("key_ad_template", adTemplate);
        intent.putExtra("key_item_id", itemId);
        intent.putExtra("key_back_url", backUrl);
        intent.putExtra("key_item_source", itemSource);
        intent.putExtra("key_promote_id", promoteId);
        return intent;
    }

    @Override
    public String getPageName() {
        return "GoodsPlayBackActivityImpl";
    }

    @Override
    public void onBackPressed() {
        super.onBackPressed();
        // reportBack runs after the default back handling, whether or not that handling finishes
        // the activity.
        LiveEcReporter.reportBack();
        Log.d("TestEntryActivity", "onBackPressed");
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.ksad_activity_ec_goods_playback);

        fragment = new GoodsPlaybackFragment();
        fragment.setArguments(getIntent().getExtras());
        // replace swaps out any fragment already in the container. commitAllowingStateLoss lets
        // the transaction proceed even after the activity state has been saved.
        getSupportFragmentManager().beginTransaction().replace(R.id.container, fragment).commitAllowingStateLoss();
    }
}
