package com.kwad.sdk.live.ec.model;

import java.io.Serializable;

/** Stand-in for the Kuaishou SDK's goods of a live room. */
public class LiveGoodsInfo implements Serializable {
    private static final long serialVersionUID = 1L;
    public String itemId;
    public String itemTitle;
    public String price;
    public PicInfo picInfo = new PicInfo();

    public static class PicInfo implements Serializable {
        private static final long serialVersionUID = 1L;
        public String url = "";
    }
}
