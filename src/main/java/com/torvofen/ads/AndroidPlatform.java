/*
 * A platform value object: the SSL parameters and socket classes and four reflected socket methods
 * are handed in at construction and kept in final fields.
 */
package com.torvofen.ads;

import java.lang.reflect.Method;

/*
 * The platform on Android: TLS sockets are configured through the OpenSSLSocketImpl methods Platform
 * looks up (session tickets, SNI, ALPN).
 */
public class AndroidPlatform extends Platform {
    public final Class<?> sslParametersClass;
    public final Class<?> sslSocketClass;
    public final Method setUseSessionTickets;
    public final Method setHostname;
    public final Method getAlpnSelectedProtocol;
    public final Method setAlpnProtocols;

    /**
     * Stores each argument as given, with no lookup or checks, so the caller decides which classes
     * and methods apply.
     */
    public AndroidPlatform(Class<?> sslParametersClass, Class<?> sslSocketClass, Method setUseSessionTickets,
                           Method setHostname, Method getAlpnSelectedProtocol, Method setAlpnProtocols) {
        this.sslParametersClass = sslParametersClass;
        this.sslSocketClass = sslSocketClass;
        this.setUseSessionTickets = setUseSessionTickets;
        this.setHostname = setHostname;
        this.getAlpnSelectedProtocol = getAlpnSelectedProtocol;
        this.setAlpnProtocols = setAlpnProtocols;
    }
}
