package com.bytedance.sdk.dp.core.bunewsdetail;

/**
 * Stands in for the content SDK's video news detail widget.
 */
public class NewsVideoDetailWidget extends NewsDetailPage {

    public NewsVideoDetailWidget init(NewsDetailInfo detail) {
        setDetail(detail);
        return this;
    }
}
