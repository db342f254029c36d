package com.torvofen.ads;

import java.lang.reflect.Method;

/*
 * The platform on JDK 9 and later: ALPN through SSLParameters.setApplicationProtocols and
 * SSLSocket.getApplicationProtocol.
 */
public class Jdk9Platform extends Platform {
    public final Method setApplicationProtocols;
    public final Method getApplicationProtocol;

    public Jdk9Platform(Method setApplicationProtocols, Method getApplicationProtocol) {
        this.setApplicationProtocols = setApplicationProtocols;
        this.getApplicationProtocol = getApplicationProtocol;
    }
}
