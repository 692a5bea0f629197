/*
 * Shows the goods card over playback. onCreate fills the image, price and title from the
 * LiveGoodsInfo passed to the constructor, and the close icon hides the card. A card click reports
 * a card click, then opens the goods detail with the back URL, promote id and template-derived
 * parameters, then reports a goods click. The template comes from the caller model, so clicks need
 * the presenter to be bound.
 */
package com.kwad.sdk.live.ec.playback.presenter;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.kwad.sdk.R;
import com.kwad.sdk.core.report.ec.LiveEcReporter;
import com.kwad.sdk.ec.goods.GoodsDetailLauncher;
import com.kwad.sdk.live.ec.LiveGoodsPresenter;
import com.kwad.sdk.live.ec.model.LiveGoodsInfo;
import com.kwad.sdk.live.mode.LiveInfoHelper;
import com.kwad.sdk.utils.ClickUtils;
import com.kwad.sdk.utils.DrawableUtils;
import com.kwad.sdk.utils.ViewClickListener;

import java.util.HashMap;
import java.util.Map;

public class GoodsAdPresenter extends LiveGoodsPresenter implements View.OnClickListener {
    /**
     * Read in onCreate without a null check, so the fragment must have found a LiveGoodsInfo in
     * its arguments.
     */
    private LiveGoodsInfo goodsInfo;
    private String itemId;
    private int itemSource;
    private String backUrl;
    private ViewGroup goodsContainer;
    private String promoteId;

    public GoodsAdPresenter(LiveGoodsInfo goodsInfo, String itemId,
                            String backUrl, int itemSource, String promoteId) {
        this.goodsInfo = goodsInfo;
        this.itemId = itemId;
        this.backUrl = backUrl;
        this.itemSource = itemSource;
        this.promoteId = promoteId;
    }

    @Override
    public void onBind() {
        super.onBind();
    }

    @Override
    public void onUnbind() {
        super.onUnbind();
    }

    @Override
    public void onCreate() {
        super.onCreate();
        goodsContainer = findViewById(R.id.ksad_live_playback_goods_ad_container);
        ImageView goodsItemImage = findViewById(R.id.ksad_live_playback_ad_goods_img);
        TextView priceView = findViewById(R.id.ksad_live_playback_ad_goods_price);
        TextView titleView = findViewById(R.id.ksad_live_playback_ad_goods_title);
        ImageView closeView = findViewById(R.id.ksad_live_playback_ad_goods_close);
        closeView.setOnClickListener(new ViewClickListener() {
            @Override
            public void onViewClicked(View v) {
                // INVISIBLE hides the card but keeps its layout space, unlike GONE.
                goodsContainer.setVisibility(View.INVISIBLE);
            }
        });
        goodsContainer.setOnClickListener(this);
        // The load is tied to the activity through Glide.with. A rounded colour placeholder shows
        // until the picture arrives, and the picture is centre-cropped before its corners are
        // rounded.
        Glide.with(getActivity()).load(goodsInfo.picInfo.url)
                .placeholder(DrawableUtils.createColorDrawable(getContext(), -789517, 4.0F))
                .transform(new CenterCrop(), new RoundedCorners(6)).into(goodsItemImage);

        // The price is inserted into the resource's format string, which supplies the prefix.
        priceView.setText(String.format(getContext().getString(R.string.ksad_live_goods_item_price_prefix), goodsInfo.price));
        titleView.setText(goodsInfo.itemTitle);
    }

    private void reportCardClick() {
        Map<String, Object> data = new HashMap<>();
        data.put("element_type", 9);
        LiveEcReporter.reportClick(liveGoodsCallerModel.adTemplate, data);
    }

    @Override
    public void onClick(View v) {
        // Fast repeat clicks are dropped before any report is sent or the detail opens.
        if (ClickUtils.isFastClick()) {
            return;
        }
        // Sent through reportClick before the detail opens; reportGoodsClick follows after.
        reportCardClick();
        GoodsDetailLauncher.open(getContext(), backUrl, 9, promoteId,
                LiveInfoHelper.getGoodsOpenParam(liveGoodsCallerModel.adTemplate),
                LiveInfoHelper.getGoodsOpenExtra(liveGoodsCallerModel.adTemplate),
                LiveInfoHelper.getGoodsOpenTag(liveGoodsCallerModel.adTemplate));
        LiveEcReporter.reportGoodsClick();
    }
}
