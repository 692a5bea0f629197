package com.bytedance.sdk.dp.proguard.global;

import com.bytedance.sdk.dp.proguard.network.ContentServer;
import com.bytedance.sdk.dp.proguard.utils.LogUtils;

import java.io.IOException;

/**
 * Stands in for the content SDK's token manager: holds the access token that the content server
 * issues.
 */
public final class TokenManager {

    private static final TokenManager INSTANCE = new TokenManager();

    private volatile String token;

    public static TokenManager getInstance() {
        return INSTANCE;
    }

    public String getToken() {
        return token;
    }

    /** Asks the content server for a token; offline, the token stays as it is. */
    public void requestToken() {
        try {
            token = ContentServer.issueToken();
        } catch (IOException offline) {
            LogUtils.log("TokenManager", "requestToken: " + offline.getMessage());
        }
    }
}
