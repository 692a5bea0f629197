package com.kwad.sdk.core.context;

/** Stand-in for the Kuaishou SDK's page state base that its presenters bind to. */
public class CallerContext {
    public void release() {
    }
}
