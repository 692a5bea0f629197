package com.kwad.sdk.live.ec.request;

import com.kwad.sdk.core.network.BaseRequest;

/** Stand-in for the Kuaishou SDK's goods list request of a live room. */
public class LiveGoodsRequest extends BaseRequest {
    public LiveGoodsRequest(RequestParams params) {
        super("/rest/live/goods");
        putBody("promoteId", params.promoteId).putBody("comment", params.comment)
                .putBody("liveParam", params.liveParam).putBody("templateParam", params.templateParam);
    }

    public static class RequestParams {
        public final String promoteId;
        public final String comment;
        public String liveParam;
        public String templateParam;

        public RequestParams(String promoteId, String comment) {
            this.promoteId = promoteId;
            this.comment = comment;
        }
    }
}
