package com.torvofen.ads;

import android.net.http.X509TrustManagerExtensions;

import javax.net.ssl.X509TrustManager;

/*
 * A trust manager seen through the platform's extensions, whose check hands back the verified chain.
 */
public final class ChainTrustManager implements TrustManagerHolder {
    public final X509TrustManagerExtensions delegate;

    /** Throws IllegalArgumentException when the platform cannot extend the trust manager. */
    public ChainTrustManager(X509TrustManager trustManager) {
        delegate = new X509TrustManagerExtensions(trustManager);
    }
}
