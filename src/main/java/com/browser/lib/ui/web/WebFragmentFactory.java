package com.browser.lib.ui.web;

import android.content.Context;
import android.os.Bundle;

import com.common.base.ui.fragment.web.WebFragment;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Makes the web page fragment for a {@link WebConfig}.
 */
public final class WebFragmentFactory {
    private WebFragmentFactory() {
    }

    public static WebFragment newInstance(Context context, WebConfig config) {
        Bundle args = new Bundle();
        args.putString(WebFragment.ARG_URL, config.url);
        args.putString(WebFragment.ARG_USER_AGENT, config.userAgent);
        args.putString(WebFragment.ARG_EXT_JS, config.extJs);
        args.putBoolean(WebFragment.ARG_SUPPORT_ZOOM, config.supportZoom);
        WebFragment fragment = new WebFragment();
        fragment.setArguments(args);
        return fragment;
    }

    /**
     * The page to show: url, title, user agent (null: the WebView's own), a script to run on each
     * loaded page, and whether the page may zoom.
     */
    public static final class WebConfig {
        public final String url;
        public final String title;
        public final String userAgent;
        public final String extJs;
        public final boolean supportZoom;

        /**
         * The callers' form with default arguments: each set bit of {@code mask} (bit i for
         * argument i) leaves that argument at its default (user agent null, extJs "", no zoom).
         */
        public WebConfig(String url, String title, String userAgent, String extJs, boolean supportZoom,
                int mask, DefaultConstructorMarker marker) {
            this.url = url;
            this.title = title;
            this.userAgent = (mask & 4) != 0 ? null : userAgent;
            this.extJs = (mask & 8) != 0 ? "" : extJs;
            this.supportZoom = (mask & 16) == 0 && supportZoom;
        }
    }
}
