package com.bytedance.sdk.dp.core.bunewsdetail;

/**
 * Stands in for the content SDK's text news detail widget.
 */
public class NewsTextDetailWidget extends NewsDetailPage {

    public NewsTextDetailWidget init(NewsDetailInfo detail) {
        setDetail(detail);
        return this;
    }
}
