package com.torvofen.ads;

import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;

import javax.net.ssl.X509TrustManager;

public final class CertTrustManager implements X509TrustManager {

    @Override
    public final void checkClientTrusted(X509Certificate[] x509CertificateArr, String str) {
    }

    @Override
    public final X509Certificate[] getAcceptedIssuers() {
        return new X509Certificate[0];
    }

    @Override
    public final void checkServerTrusted(X509Certificate[] x509CertificateArr, String str) throws CertificateException {
        try {
            ValidationResult vr = CertChainValidator.verifyChain(x509CertificateArr, str);
            if (vr.code != 0 || !vr.trusted) {
                throw new CertificateException();
            }
        } catch (Exception e) {
            throw new CertificateException(e);
        }
    }
}
