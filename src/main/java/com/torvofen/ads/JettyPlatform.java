/*
 * Holds the reflected members of the Jetty ALPN boot API: its put, get and remove methods and its
 * client and server provider classes. All of them are handed in by the caller and kept in final
 * fields.
 */
package com.torvofen.ads;

import java.lang.reflect.Method;

/*
 * The platform on JDK 8 with the Jetty ALPN boot library: ALPN through org.eclipse.jetty.alpn.ALPN.
 */
public class JettyPlatform extends Platform {
    public final Method putMethod;
    public final Method getMethod;
    public final Method removeMethod;
    public final Class<?> clientProviderClass;
    public final Class<?> serverProviderClass;

    public JettyPlatform(Method putMethod, Method getMethod, Method removeMethod, Class<?> clientProviderClass,
                         Class<?> serverProviderClass) {
        this.putMethod = putMethod;
        this.getMethod = getMethod;
        this.removeMethod = removeMethod;
        this.clientProviderClass = clientProviderClass;
        this.serverProviderClass = serverProviderClass;
    }
}
