package com.torvofen.ads;

import android.util.Pair;

import java.io.File;
import java.io.IOException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.security.cert.Certificate;
import java.security.cert.CertificateException;
import java.security.cert.CertificateExpiredException;
import java.security.cert.CertificateFactory;
import java.security.cert.CertificateNotYetValidException;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.Arrays;
import java.util.HashSet;
import java.util.List;

import javax.net.ssl.TrustManager;
import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;
import javax.security.auth.x500.X500Principal;

public abstract class CertChainValidator {
    public static final Object lock = new Object();


    /** @noinspection ConstantConditions*/
    public static TrustManagerHolder createTrustManager(KeyStore store) throws KeyStoreException, NoSuchAlgorithmException {
        TrustManagerFactory tmf = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
        tmf.init(store);
        TrustManager[] trustManagers = tmf.getTrustManagers();
        for (int i = 0; i < trustManagers.length; i++) {
            TrustManager trustManager = trustManagers[i];
            if (trustManager instanceof X509TrustManager) {
                try {
                    return new ChainTrustManager((X509TrustManager) trustManager);
                } catch (IllegalArgumentException e) {
                    EncodedStrings.decode(new byte[]{},
                            new byte[]{});
                    EncodedStrings.decode(new byte[]{}, new byte[]{});
                    e.toString();
                }
            }
        }
        EncodedStrings.decode(new byte[]{},
                new byte[]{});
        return null;
    }

    /** @noinspection ConstantConditions*/
    public static void initialize() throws KeyStoreException, NoSuchAlgorithmException, CertificateException {
        synchronized (lock) {
            if (certificateFactory == null) {
                certificateFactory = CertificateFactory.getInstance(EncodedStrings.decode(new byte[]{},
                        new byte[]{}));
            }
            if (CertChainValidator.systemTrustManager == null) {
                CertChainValidator.systemTrustManager = createTrustManager(null);
            }
            if (!initialized) {
                try {
                    userKeyStore = KeyStore.getInstance(EncodedStrings.decode(new byte[]{}, new byte[]{}));
                    try {
                        userKeyStore.load(null);
                    } catch (IOException e) {
                    }
                    certDir = new File(System.getenv(EncodedStrings.decode(new byte[]{}, new byte[]{}))
                            + EncodedStrings.decode(new byte[]{}, new byte[]{}));
                } catch (KeyStoreException e) {
                }
                initialized = true;
            }
            if (trustedPins == null) {
                trustedPins = new HashSet<>();
            }
            if (CertChainValidator.systemKeyStore == null) {
                CertChainValidator.systemKeyStore = KeyStore.getInstance(KeyStore.getDefaultType());
                try {
                    CertChainValidator.systemKeyStore.load(null);
                } catch (IOException e) {
                }
            }
            if (CertChainValidator.defaultTrustManager == null) {
                CertChainValidator.defaultTrustManager = createTrustManager(CertChainValidator.systemKeyStore);
            }
        }
    }

    public static boolean hasTrustedUsage(X509Certificate x509Certificate) throws CertificateParsingException {
        List<String> usages;

        try {
            usages = x509Certificate.getExtendedKeyUsage();
            if (usages == null) {
                return true;
            }
        } catch (NullPointerException e) {
            return false;
        }
        for (String usage : usages) {
            if (usage.equals(firstTrustedUsage) || usage.equals(secondTrustedUsage) || usage.equals(thirdTrustedUsage)
                    || usage.equals(fourthTrustedUsage)) {
                return true;
            }
        }
        return false;
    }

    /** @noinspection ConstantConditions*/
    public static ValidationResult verifyChain(X509Certificate[] x509CertificateArr, String authType) throws KeyStoreException, NoSuchAlgorithmException {
        if (x509CertificateArr == null || x509CertificateArr.length == 0 || x509CertificateArr[0] == null) {
            throw new IllegalArgumentException(EncodedStrings.decode(new byte[]{}, new byte[]{})
                    + Arrays.deepToString(x509CertificateArr));
        }
        try {
            initialize();
        } catch (CertificateException e2) {
            return new ValidationResult(-1);
        }
        try {
            x509CertificateArr[0].checkValidity();
            if (!hasTrustedUsage(x509CertificateArr[0])) {
                return new ValidationResult(-6);
            }
        } catch (CertificateExpiredException e3) {
            return new ValidationResult(-3);
        } catch (CertificateNotYetValidException e4) {
            return new ValidationResult(-4);
        } catch (CertificateException e5) {
            return new ValidationResult(-1);
        }
        synchronized (lock) {
            if (systemTrustManager == null) {
                return new ValidationResult(-1);
            }
            List<X509Certificate> chain = null;
            try {
                chain = ((ChainTrustManager) systemTrustManager).delegate.checkServerTrusted(x509CertificateArr, authType, null);
            } catch (CertificateException e) {
                // Fall back to the trust manager built on the default key store.
                try {
                    chain = ((ChainTrustManager) defaultTrustManager).delegate.checkServerTrusted(x509CertificateArr, authType, null);
                } catch (CertificateException ce1) {
                    EncodedStrings.decode(new byte[]{},
                            new byte[]{});
                    e.getMessage();
                    return new ValidationResult(-2);
                }
            }

            boolean userAddedRoot = false;
            if (chain.size() > 0) {
                userAddedRoot = isUserTrusted(chain.get(chain.size() - 1));
            }
            return new ValidationResult(userAddedRoot, chain);
        }
    }

    /** @noinspection ConstantConditions*/
    public static boolean isUserTrusted(X509Certificate x509Certificate) throws KeyStoreException, NoSuchAlgorithmException {
        if (userKeyStore == null) {
            return false;
        }
        Pair pair = new Pair(x509Certificate.getSubjectX500Principal(), x509Certificate.getPublicKey());
        if (trustedPins.contains(pair)) {
            return true;
        }
        // The file name is built from the first four bytes of the subject digest, in reverse order.
        X500Principal x500Principal = x509Certificate.getSubjectX500Principal();
        byte[] digest = MessageDigest.getInstance(EncodedStrings.decode(new byte[]{},
                new byte[]{})).digest(x500Principal.getEncoded());
        char[] hashChars = new char[8];
        for (int i = 0; i < 4; i++) {
            int i2 = i * 2;
            hashChars[i2] = HEX_DIGITS[(digest[3 - i] >> 4) & 15];
            hashChars[i2 + 1] = HEX_DIGITS[digest[3 - i] & 15];
        }
        String hashName = new String(hashChars);
        int suffix = 0;
        while (true) {
            String fileName = hashName + "." + suffix;
            if (!new File(certDir, fileName).exists()) {
                return false;
            }
            Certificate certificate = userKeyStore.getCertificate(EncodedStrings.decode(new byte[]{},
                    new byte[]{}) + fileName);
            if (certificate != null) {
                if (!(certificate instanceof X509Certificate)) {
                    EncodedStrings.decode(new byte[]{},
                            new byte[]{});
                    EncodedStrings.decode(new byte[]{}, new byte[]{});
                } else {
                    X509Certificate x509Certificate2 = (X509Certificate) certificate;
                    if (x509Certificate.getSubjectX500Principal().equals(x509Certificate2.getSubjectX500Principal()) && x509Certificate
                            .getPublicKey().equals(x509Certificate2.getPublicKey())) {
                        trustedPins.add(pair);
                        return true;
                    }
                }
            }
            suffix++;
        }
    }


    public static TrustManagerHolder defaultTrustManager;

    public static KeyStore userKeyStore;

    public static KeyStore systemKeyStore;

    public static boolean initialized;

    public static CertificateFactory certificateFactory;

    public static TrustManagerHolder systemTrustManager;

    public static File certDir;

    public static HashSet trustedPins;

    public static final String fourthTrustedUsage;

    public static final String thirdTrustedUsage;

    public static final String secondTrustedUsage;

    public static final String firstTrustedUsage;

    public static final char[] HEX_DIGITS;

    static {
        EncodedStrings.decode(new byte[]{},
                new byte[]{});
        firstTrustedUsage = EncodedStrings.decode(new byte[]{},
                new byte[]{});
        secondTrustedUsage = EncodedStrings.decode(new byte[]{},
                new byte[]{});
        thirdTrustedUsage = EncodedStrings.decode(new byte[]{}, new byte[]{});
        fourthTrustedUsage = EncodedStrings.decode(new byte[]{}, new byte[]{});
        HEX_DIGITS = new char[]{'0', '1', '2', '3', '4', '5', '6', '7', '8', '9', 'a', 'b', 'c', 'd', 'e', 'f'};
    }
}
