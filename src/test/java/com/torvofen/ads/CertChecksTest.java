package com.torvofen.ads;

import static org.junit.Assert.assertArrayEquals;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import android.util.Pair;

import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsServer;

import org.bouncycastle.asn1.x509.BasicConstraints;
import org.bouncycastle.asn1.x509.Extension;
import org.bouncycastle.asn1.x509.GeneralName;
import org.bouncycastle.asn1.x509.GeneralNames;
import org.bouncycastle.x509.X509V3CertificateGenerator;
import org.junit.Before;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.io.ByteArrayInputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.net.URL;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.PrivateKey;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.Date;
import java.util.HashSet;

import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

import okhttp3.Protocol;

@RunWith(RobolectricTestRunner.class)
public class CertChecksTest {
    private static final long DAY = 86_400_000L;
    private static X509Certificate root, leaf, expired, strangerLeaf;
    private static KeyStore rootStore;
    private static KeyPair leafKeys;

    @BeforeClass
    public static void makeCertificates() throws Exception {
        KeyPairGenerator gen = KeyPairGenerator.getInstance("RSA");
        gen.initialize(2048);
        KeyPair rootKeys = gen.generateKeyPair(), strangerKeys = gen.generateKeyPair();
        leafKeys = gen.generateKeyPair();
        long now = System.currentTimeMillis();
        root = cert("CN=Test Root", rootKeys, "CN=Test Root", rootKeys.getPrivate(), now - DAY, now + DAY, true);
        leaf = cert("CN=localhost", leafKeys, "CN=Test Root", rootKeys.getPrivate(), now - DAY, now + DAY, false);
        expired = cert("CN=localhost", leafKeys, "CN=Test Root", rootKeys.getPrivate(), now - 3 * DAY, now - DAY, false);
        strangerLeaf = cert("CN=localhost", leafKeys, "CN=Other Root", strangerKeys.getPrivate(), now - DAY, now + DAY, false);
        rootStore = KeyStore.getInstance(KeyStore.getDefaultType());
        rootStore.load(null);
        rootStore.setCertificateEntry("root", root);
    }

    private static X509Certificate cert(String subject, KeyPair keys, String issuer, PrivateKey signer, long from,
                                        long to, boolean ca) throws Exception {
        X509V3CertificateGenerator g = new X509V3CertificateGenerator();
        g.setSerialNumber(BigInteger.valueOf(System.nanoTime()));
        g.setSubjectDN(new X500Principal(subject));
        g.setIssuerDN(new X500Principal(issuer));
        g.setNotBefore(new Date(from));
        g.setNotAfter(new Date(to));
        g.setPublicKey(keys.getPublic());
        g.setSignatureAlgorithm("SHA256withRSA");
        if (ca) {
            g.addExtension(Extension.basicConstraints, true, new BasicConstraints(true));
        } else {
            g.addExtension(Extension.subjectAlternativeName, false, new GeneralNames(new GeneralName[]{
                    new GeneralName(GeneralName.iPAddress, "127.0.0.1"),
                    new GeneralName(GeneralName.dNSName, "*.example.test")}));
        }
        byte[] der = g.generate(signer).getEncoded();
        return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der));
    }

    // The validator's hidden names (certificate type, user store) stay blank: the test hands it the
    // factory and a trust store holding the test root, as the platform's store would hold a real one.
    @Before
    public void setUpValidator() throws Exception {
        CertChainValidator.certificateFactory = CertificateFactory.getInstance("X.509");
        CertChainValidator.initialized = true;
        CertChainValidator.userKeyStore = null;
        CertChainValidator.trustedPins = new HashSet();
        CertChainValidator.systemTrustManager = CertChainValidator.createTrustManager(rootStore);
        assertTrue(CertChainValidator.systemTrustManager instanceof ChainTrustManager);
    }

    private static void assertRefused(X509Certificate... chain) {
        try {
            new CertTrustManager().checkServerTrusted(chain, "RSA");
            fail("accepted " + chain[0].getIssuerX500Principal());
        } catch (CertificateException expectedRefusal) {
        }
    }

    @Test
    public void normalChainIsAcceptedAndBadOnesRefused() throws Exception {
        new CertTrustManager().checkServerTrusted(new X509Certificate[]{leaf, root}, "RSA");
        new CertTrustManager().checkServerTrusted(new X509Certificate[]{leaf}, "RSA");

        assertEquals(-3, CertChainValidator.verifyChain(new X509Certificate[]{expired, root}, "RSA").code);
        assertRefused(expired, root);
        assertEquals(-2, CertChainValidator.verifyChain(new X509Certificate[]{strangerLeaf}, "RSA").code);
        assertRefused(strangerLeaf);
    }

    @Test
    public void chainEndingInUserAddedRootIsRefused() throws Exception {
        refuseUserRoot();

        ValidationResult result = CertChainValidator.verifyChain(new X509Certificate[]{leaf, root}, "RSA");
        assertEquals(0, result.code);
        assertFalse(result.trusted);
        assertRefused(leaf, root);
    }

    private static void refuseUserRoot() throws Exception {
        CertChainValidator.userKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        CertChainValidator.trustedPins.add(new Pair(root.getSubjectX500Principal(), root.getPublicKey()));
    }

    private static int get(HttpsServer server) throws IOException {
        HttpsURLConnection c = (HttpsURLConnection) new URL("https://127.0.0.1:" + server.getAddress().getPort()
                + "/").openConnection();
        c.setSSLSocketFactory(FileCache.sslSocketFactory);
        c.setHostnameVerifier(FileCache.hostnameVerifier);
        c.setRequestProperty("Connection", "close");
        return c.getResponseCode();
    }

    @Test
    public void installedTrustPiecesGuardHttps() throws Exception {
        KeyStore keys = KeyStore.getInstance("PKCS12");
        keys.load(null);
        keys.setKeyEntry("leaf", leafKeys.getPrivate(), "pw".toCharArray(), new Certificate[]{leaf, root});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(keys, "pw".toCharArray());
        SSLContext serverContext = SSLContext.getInstance("TLS");
        serverContext.init(kmf.getKeyManagers(), null, null);
        HttpsServer server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(serverContext));
        server.createContext("/", exchange -> {
            exchange.sendResponseHeaders(204, -1);
            exchange.close();
        });
        server.start();
        try {
            refuseUserRoot();
            try {
                get(server);
                fail("a user-added root was trusted");
            } catch (IOException expected) {
            }
            CertChainValidator.userKeyStore = null;
            assertEquals(204, get(server));
        } finally {
            server.stop(0);
        }
    }

    @Test
    public void hostnameRules() {
        CertHostnameVerifier verifier = CertHostnameVerifier.INSTANCE;
        assertTrue(verifier.verifyHostname("127.0.0.1", leaf));
        assertFalse(verifier.verifyHostname("127.0.0.2", leaf));
        assertTrue(verifier.verifyHostname("API.example.test", leaf));
        assertFalse(verifier.verifyHostname("a.api.example.test", leaf));
        assertFalse(verifier.verifyHostname("example.test", leaf));
        assertFalse(verifier.verifyHostname("localhost", leaf));
    }

    @Test
    public void platformAlpnAndChainCleaning() throws Exception {
        assertTrue(Platform.PLATFORM instanceof AndroidPlatform);
        assertArrayEquals("\u0002h2\u0008http/1.1".getBytes("UTF-8"),
                Platform.concatLengthPrefixed(Arrays.asList(Protocol.HTTP_2, Protocol.HTTP_1_0, Protocol.HTTP_1_1)));

        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(rootStore);
        X509TrustManager tm = (X509TrustManager) tmf.getTrustManagers()[0];
        assertEquals(Arrays.<Certificate>asList(leaf, root),
                Platform.PLATFORM.newCertificateChainCleaner(tm).clean(Arrays.<Certificate>asList(leaf), "localhost"));

        assertTrue(SuiteNameComparator.INSTANCE.compare("SSL_RSA_WITH_RC4", "TLS_RSA_WITH_AES") > 0);
        assertTrue(SuiteNameComparator.INSTANCE.compare("TLS_RSA", "SSL_RSA_WITH_AES") < 0);
    }
}
