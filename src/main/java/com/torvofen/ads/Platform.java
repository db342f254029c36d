package com.torvofen.ads;

import android.os.Build;

import java.io.IOException;
import java.lang.reflect.Field;
import java.lang.reflect.Method;
import java.net.InetSocketAddress;
import java.net.Socket;
import java.security.AccessControlException;
import java.security.NoSuchAlgorithmException;
import java.security.Security;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.annotation.Nullable;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.SSLSocket;
import javax.net.ssl.SSLSocketFactory;
import javax.net.ssl.X509TrustManager;

import okhttp3.OkHttpClient;
import okhttp3.Protocol;
import okhttp3.internal.tls.BasicCertificateChainCleaner;
import okhttp3.internal.tls.BasicTrustRootIndex;
import okhttp3.internal.tls.CertificateChainCleaner;
import okhttp3.internal.tls.TrustRootIndex;

import okio.Buffer;

public class Platform {
    public static final Platform PLATFORM;
    public static final Logger logger;

    // Picks the most specific platform available at runtime: Android, Conscrypt, JDK 9, Jetty ALPN, or the plain default.
    static {
        JettyPlatform jettyPlatform = null;
        Platform platform = null;
        try {
            Class<?> sslParametersClass = Class.forName("com.android.org.conscrypt.SSLParametersImpl");
            Class<?> sslSocketClass = Class.forName("com.android.org.conscrypt.OpenSSLSocketImpl");
            try {
                Method setUseSessionTickets = sslSocketClass.getDeclaredMethod("setUseSessionTickets", boolean.class);
                Method setHostname = sslSocketClass.getMethod("setHostname", String.class);
                Method getAlpnSelectedProtocol = sslSocketClass.getMethod("getAlpnSelectedProtocol");
                Method setAlpnProtocols = sslSocketClass.getMethod("setAlpnProtocols", byte[].class);
                platform = new AndroidPlatform(sslParametersClass, sslSocketClass, setUseSessionTickets, setHostname,
                        getAlpnSelectedProtocol, setAlpnProtocols);
            } catch (NoSuchMethodException e) {
                throw new IllegalStateException(UiHelper.newBuilder("Expected Android API level 21+ but was ")
                        .append(Build.VERSION.SDK_INT).toString());
            }
        } catch (ClassNotFoundException e) {
        }
        if (platform == null) {
            byte[] bytes = ByteConstants.DATA;
            String provider;
            try {
                provider = System.getProperty("");
            } catch (AccessControlException e) {
                provider = null;
            }
            boolean conscryptPreferred = "conscrypt".equals(provider)
                    || "Conscrypt".equals(Security.getProviders()[0].getName());
            if (!conscryptPreferred || (platform = ConscryptPlatform.create()) == null) {
                platform = null;
                try {
                    Method setApplicationProtocols = SSLParameters.class.getMethod("setApplicationProtocols", String[].class);
                    Method getApplicationProtocol = SSLSocket.class.getMethod("getApplicationProtocol");
                    platform = new Jdk9Platform(setApplicationProtocols, getApplicationProtocol);
                } catch (NoSuchMethodException e) {
                }
                if (platform == null) {
                    try {
                        Class<?> alpnClass = Class.forName("org.eclipse.jetty.alpn.ALPN", true, null);
                        Class<?> providerClass = Class.forName("org.eclipse.jetty.alpn.ALPN$Provider", true, null);
                        Class<?> clientProviderClass = Class.forName("org.eclipse.jetty.alpn.ALPN$ClientProvider", true, null);
                        Class<?> serverProviderClass = Class.forName("org.eclipse.jetty.alpn.ALPN$ServerProvider", true, null);
                        Method putMethod = alpnClass.getMethod("put", SSLSocket.class, providerClass);
                        Method getMethod = alpnClass.getMethod("get", SSLSocket.class);
                        Method removeMethod = alpnClass.getMethod("remove", SSLSocket.class);
                        jettyPlatform = new JettyPlatform(putMethod, getMethod, removeMethod, clientProviderClass,
                                serverProviderClass);
                    } catch (ClassNotFoundException | NoSuchMethodException e) {
                    }
                    if (jettyPlatform != null) {
                        platform = jettyPlatform;
                    } else {
                        platform = new Platform();
                    }
                }
            }
        }
        PLATFORM = platform;
        logger = Logger.getLogger(OkHttpClient.class.getName());
    }

    public static byte[] concatLengthPrefixed(List<Protocol> list) {
        Buffer buffer = new Buffer();
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Protocol protocol = list.get(i);
            if (protocol != Protocol.HTTP_1_0) {
                buffer.writeByte(protocol.toString().length());
                buffer.writeUtf8(protocol.toString());
            }
        }
        return buffer.readByteArray();
    }

    @Nullable
    public static <T> T readFieldOrNull(Object obj, Class<T> cls, String str) {
        for (Class superclass = obj.getClass(); superclass != Object.class; superclass = superclass.getSuperclass()) {
            try {
                Field declaredField = superclass.getDeclaredField(str);
                declaredField.setAccessible(true);
                Object value = declaredField.get(obj);
                if (!cls.isInstance(value)) {
                    return null;
                }
                return cls.cast(value);
            } catch (NoSuchFieldException e) {
            } catch (IllegalAccessException e) {
                throw new AssertionError();
            }
        }
        if (!str.equals("delegate")) {
            Object delegate = readFieldOrNull(obj, Object.class, "delegate");
            if (delegate != null) {
                return readFieldOrNull(delegate, cls, str);
            }
        }
        return null;
    }

    public static List<String> alpnProtocolNames(List<Protocol> list) {
        List<String> arrayList = new ArrayList<>(list.size());
        int size = list.size();
        for (int i = 0; i < size; i++) {
            Protocol protocol = list.get(i);
            if (protocol != Protocol.HTTP_1_0) {
                arrayList.add(protocol.toString());
            }
        }
        return arrayList;
    }

    public void logCloseableLeak(String message, Object stackTrace) {
        log(5,
                stackTrace == null
                ? UiHelper.concat(message,
                " To see where this was allocated, set the OkHttpClient logger level to FINE: Logger.getLogger(OkHttpClient.class.getName()).setLevel(Level.FINE);")
                : message, (Throwable) stackTrace);
    }

    public void log(int level, String message, @Nullable Throwable error) {
        logger.log(level == 5 ? Level.WARNING : Level.INFO, message, error);
    }

    public TrustRootIndex buildTrustRootIndex(X509TrustManager trustManager) {
        return new BasicTrustRootIndex(trustManager.getAcceptedIssuers());
    }

    @Override
    public String toString() {
        return getClass().getSimpleName();
    }

    public void connectSocket(Socket socket, InetSocketAddress address, int timeoutMs) throws IOException {
        socket.connect(address, timeoutMs);
    }

    public SSLContext newSSLContext() {
        try {
            return SSLContext.getInstance("TLS");
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException("No TLS provider", e);
        }
    }

    @Nullable
    public X509TrustManager findTrustManager(SSLSocketFactory sslSocketFactory) {
        try {
            Object context = readFieldOrNull(sslSocketFactory, Class.forName("sun.security.ssl.SSLContextImpl"), "context");
            if (context == null) {
                return null;
            }
            return readFieldOrNull(context, X509TrustManager.class, "trustManager");
        } catch (ClassNotFoundException e) {
            return null;
        }
    }

    public void configureTlsSocket(SSLSocket sslSocket, @Nullable String sni, List<Protocol> protocols) {
    }

    public CertificateChainCleaner newCertificateChainCleaner(X509TrustManager trustManager) {
        return new BasicCertificateChainCleaner(buildTrustRootIndex(trustManager));
    }

    public void configureSocketFactory(SSLSocketFactory socketFactory) {
    }

    @Nullable
    public Object getStackTraceForCloseable(String closeableName) {
        if (logger.isLoggable(Level.FINE)) {
            return new Throwable(closeableName);
        }
        return null;
    }

    @Nullable
    public String getSelectedProtocol(SSLSocket sslSocket) {
        return null;
    }

    public boolean isCleartextTrafficPermitted(String hostname) {
        return true;
    }

    public void afterHandshake(SSLSocket sslSocket) {
    }
}
