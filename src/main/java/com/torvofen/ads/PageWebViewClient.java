package com.torvofen.ads;

import android.webkit.WebView;
import android.webkit.WebViewClient;

/*
 * The WebViewClient of an ad WebView made by CommonUtils.createWebView: pages load inside the view.
 */
public final class PageWebViewClient extends WebViewClient {
    public final WebView view;
    public final WebPageListener listener;

    public PageWebViewClient(WebView view, WebPageListener listener) {
        this.view = view;
        this.listener = listener;
    }
}
