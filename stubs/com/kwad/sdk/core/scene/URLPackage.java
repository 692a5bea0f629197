package com.kwad.sdk.core.scene;

import java.io.Serializable;

/** Stand-in for the Kuaishou SDK's page identity of a scene (page key and page id). */
public class URLPackage implements Serializable {
    private static final long serialVersionUID = 1L;
    public final String identity;
    public final int page;

    public URLPackage(String identity, int page) {
        this.identity = identity;
        this.page = page;
    }
}
