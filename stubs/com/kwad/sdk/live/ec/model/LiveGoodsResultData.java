package com.kwad.sdk.live.ec.model;

import com.google.gson.Gson;
import com.kwad.sdk.core.network.BaseResultData;

import org.json.JSONArray;
import org.json.JSONObject;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Stand-in for the Kuaishou SDK's goods list answer: one page of a live room's goods. */
public class LiveGoodsResultData extends BaseResultData {
    public List<LiveGoodsInfo> liveGoodsInfos = new ArrayList<>();

    @Override
    public void parseJson(JSONObject json) {
        super.parseJson(json);
        JSONArray goods = json.optJSONArray("liveGoodsInfos");
        if (goods != null) {
            liveGoodsInfos = new ArrayList<>(Arrays.asList(new Gson().fromJson(goods.toString(), LiveGoodsInfo[].class)));
        }
    }
}
