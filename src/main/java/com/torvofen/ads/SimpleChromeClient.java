package com.torvofen.ads;

import android.webkit.WebChromeClient;

/*
 * The default WebChromeClient of an ad WebView.
 */
public final class SimpleChromeClient extends WebChromeClient {
}
