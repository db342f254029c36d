package com.torvofen.ads;

/*
 * The owner of an ad WebView (CommonUtils.createWebView): the promo view's listener.
 */
public interface WebPageListener {
}
