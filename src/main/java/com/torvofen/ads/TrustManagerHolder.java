package com.torvofen.ads;

/*
 * A trust manager as CertChainValidator keeps it for each key store.
 */
public interface TrustManagerHolder {
}
