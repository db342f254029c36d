package com.torvofen.ads;

import android.webkit.WebView;
import android.webkit.WebViewClient;

import com.fenvarex.nativeads.PromoBannerView;

/*
 * The WebViewClient of the promo banner's page (PromoBannerView): the page loads inside the banner.
 */
public final class BrowserWebClient extends WebViewClient {
    public final PromoBannerView ad;
    public final WebView webView;

    public BrowserWebClient(PromoBannerView ad, WebView webView) {
        this.ad = ad;
        this.webView = webView;
    }
}
