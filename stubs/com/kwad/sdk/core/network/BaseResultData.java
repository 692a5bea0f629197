package com.kwad.sdk.core.network;

import org.json.JSONObject;

/** Stand-in for the Kuaishou SDK's response base: result code (1 = ok), message, page cursor. */
public class BaseResultData {
    public int result;
    public String errorMsg;
    /** "no_more" after the last page. */
    public String pcursor;

    public void parseJson(JSONObject json) {
        result = json.optInt("result");
        errorMsg = json.optString("errorMsg");
        pcursor = json.optString("pcursor", "no_more");
    }
}
