/*
 * Pages the goods list for a live ad. createRequestHandler builds request parameters from the
 * template's scene and live info. The returned handler creates LiveGoodsRequest objects and parses
 * each JSON reply into LiveGoodsResultData, which it keeps for getLiveGoodsResult. getItemList
 * turns that result into the goods list. Caching is off, and the IGNORED network error is kept out
 * of the error display.
 */
package com.kwad.sdk.live.ec;

import android.text.TextUtils;

import com.kwad.sdk.core.network.BaseRequest;
import com.kwad.sdk.core.network.BaseResultData;
import com.kwad.sdk.core.network.NetworkErrors;
import com.kwad.sdk.core.network.RequestHandler;
import com.kwad.sdk.core.response.model.AdTemplate;
import com.kwad.sdk.internal.api.SceneImpl;
import com.kwad.sdk.lib.paging.PageList;
import com.kwad.sdk.live.ec.model.LiveGoodsInfo;
import com.kwad.sdk.live.ec.model.LiveGoodsResultData;
import com.kwad.sdk.live.ec.request.LiveGoodsRequest;
import com.kwad.sdk.live.mode.LiveInfoHelper;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class LiveGoodsListRequest extends PageList {
    private AdTemplate adTemplate;
    private SceneImpl scene;
    private LiveGoodsResultData goodsResult;

    public LiveGoodsListRequest(AdTemplate adTemplate) {
        this.adTemplate = adTemplate;
        // The scene is captured now, so mAdScene must already be set on the template, as
        // GoodsPlaybackFragment.createCallerModel does.
        this.scene = adTemplate.mAdScene;
    }

    public LiveGoodsResultData getLiveGoodsResult() {
        return goodsResult;
    }

    public LiveGoodsResultData createEmptyResult() {
        return null;
    }

    @Override
    public RequestHandler<BaseRequest, LiveGoodsResultData> createRequestHandler() {
        // The parameters are built once per handler, and every request that handler creates shares
        // them.
        final LiveGoodsRequest.RequestParams params =
                new LiveGoodsRequest.RequestParams(scene.getPromoteId(), scene.getComment());
        String liveRoomInfo = LiveInfoHelper.getLiveInfoParam(adTemplate.mLiveInfo);
        // TextUtils.isEmpty is true for both null and "", so either is sent as "".
        params.liveParam = TextUtils.isEmpty(liveRoomInfo) ? "" : liveRoomInfo;
        params.templateParam = LiveInfoHelper.getTemplateParam(adTemplate);
        return new RequestHandler() {
            @Override
            public BaseRequest createRequest() {
                return createLiveGoodsRequest();
            }

            public LiveGoodsRequest createLiveGoodsRequest() {
                return new LiveGoodsRequest(params);
            }

            @Override
            public BaseResultData parseData(String json) throws JSONException {
                return parseLiveGoodsResult(json);
            }

            public LiveGoodsResultData parseLiveGoodsResult(String json) throws JSONException {
                // Malformed JSON throws JSONException, which leaves parseData to the handler's
                // caller.
                JSONObject jsonObject = new JSONObject(json);
                // Each parse replaces the object that getLiveGoodsResult returns.
                goodsResult = new LiveGoodsResultData();
                goodsResult.parseJson(jsonObject);
                return goodsResult;
            }
        };
    }

    @Override
    public boolean isCacheEnabled() {
        return false;
    }

    @Override
    public boolean shouldShowError(int errorCode) {
        // Every error code is shown except the one NetworkErrors.IGNORED carries.
        return NetworkErrors.IGNORED.code != errorCode;
    }

    public List<LiveGoodsInfo> getGoodsInfos(LiveGoodsResultData responseData, boolean isRefresh) {
        // A null response yields a new empty list. Otherwise the result's own list is returned as
        // is.
        if (responseData == null) return new ArrayList<>();
        return responseData.liveGoodsInfos;
    }

    @Override
    public List getItemList(BaseResultData responseData, boolean isRefresh) {
        return getGoodsInfos((LiveGoodsResultData) responseData, isRefresh);
    }

    @Override
    public BaseResultData getDefaultResult() {
        // The default result is null, because createEmptyResult returns null.
        return createEmptyResult();
    }
}
