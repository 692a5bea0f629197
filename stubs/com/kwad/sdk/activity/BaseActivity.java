package com.kwad.sdk.activity;

import android.app.Activity;

/** Stand-in for the Kuaishou SDK's activity base: a page that knows its host activity. */
public abstract class BaseActivity extends BaseActivityProxy {
    public Activity getActivity() {
        return this;
    }
}
