package com.kwad.sdk.core.network;

import java.util.LinkedHashMap;
import java.util.Map;

/** Stand-in for the Kuaishou SDK's request: a path on the live server and a JSON body. */
public class BaseRequest {
    private final String path;
    private final Map<String, Object> body = new LinkedHashMap<>();

    public BaseRequest(String path) {
        this.path = path;
    }

    public BaseRequest putBody(String key, Object value) {
        body.put(key, value);
        return this;
    }

    public String getPath() {
        return path;
    }

    public Map<String, Object> getBody() {
        return body;
    }
}
