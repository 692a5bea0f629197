package com.kwad.sdk.core.network;

/** Stand-in for the Kuaishou SDK's request error codes. */
public enum NetworkErrors {
    NETWORK_ERROR(40001), PARSE_ERROR(40002), SERVER_ERROR(40003), IGNORED(40004);

    public final int code;

    NetworkErrors(int code) {
        this.code = code;
    }
}
