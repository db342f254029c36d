package com.torvofen.ads;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenvarex.nativeads.NativeAdView2;

/*
 * The WebViewClient of the promo banner's page (NativeAdView2): the page loads inside the banner.
 */
public final class BrowserWebClient extends WebViewClient {
    public final NativeAdView2 ad;
    public final WebView webView;

    public BrowserWebClient(NativeAdView2 ad, WebView webView) {
        this.ad = ad;
        this.webView = webView;
    }
}
