package com.common.base.ui.fragment.web;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebSettings;
import android.webkit.WebView;
import android.webkit.WebViewClient;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

/**
 * A web page in an Android WebView: loads the url of its arguments and, once a page has
 * finished loading, runs the extra script on it.
 */
public class WebFragment extends Fragment {
    public static final String ARG_URL = "url";
    public static final String ARG_USER_AGENT = "userAgent";
    public static final String ARG_EXT_JS = "extJs";
    public static final String ARG_SUPPORT_ZOOM = "supportZoom";

    @Nullable
    private WebView webView;

    @Nullable
    public WebView getWebView() {
        return webView;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container,
            @Nullable Bundle savedInstanceState) {
        Bundle args = getArguments() != null ? getArguments() : new Bundle();
        String extJs = args.getString(ARG_EXT_JS);
        WebView view = new WebView(requireContext());
        WebSettings settings = view.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setSupportZoom(args.getBoolean(ARG_SUPPORT_ZOOM));
        String userAgent = args.getString(ARG_USER_AGENT);
        if (userAgent != null) {
            settings.setUserAgentString(userAgent);
        }
        view.setWebViewClient(new WebViewClient() {
            @Override
            public void onPageFinished(WebView page, String url) {
                super.onPageFinished(page, url);
                if (!TextUtils.isEmpty(extJs)) {
                    page.evaluateJavascript(extJs, null);
                }
            }
        });
        String url = args.getString(ARG_URL);
        if (!TextUtils.isEmpty(url)) {
            view.loadUrl(url);
        }
        webView = view;
        return view;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        if (webView != null) {
            webView.destroy();
            webView = null;
        }
    }
}
