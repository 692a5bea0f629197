package com.bytedance.sdk.dp;

import java.util.Map;

/**
 * Stands in for the content SDK's news listener.
 */
public abstract class IDPNewsListener {

    /** The detail page closed once without having shown any content. */
    public void onDPNewsDetailExitOnce(Map<String, Object> map) {
    }
}
