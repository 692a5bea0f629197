package com.kwad.sdk.core.report.ec;

import com.kwad.sdk.core.response.model.AdTemplate;

import java.util.Map;

import app.common.core.service.EventTracker;

/** Stand-in for the Kuaishou SDK's live e-commerce reporter: hands the events on to the app's EventTracker. */
public class LiveEcReporter {
    public static void reportBack() {
        EventTracker.INSTANCE.track("live_ec_back");
    }

    public static void reportClose() {
        EventTracker.INSTANCE.track("live_ec_close");
    }

    public static void reportClick(AdTemplate adTemplate, Map<String, Object> data) {
        EventTracker.INSTANCE.track("live_ec_click " + data);
    }

    public static void reportGoodsClick() {
        EventTracker.INSTANCE.track("live_ec_goods_click");
    }
}
