package com.torvofen.ads;

import java.security.cert.Certificate;
import java.security.cert.CertificateParsingException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.List;
import java.util.Locale;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLException;
import javax.net.ssl.SSLSession;

public final class CertHostnameVerifier implements HostnameVerifier {

    private static final int ALT_DNS_NAME = 2;
    private static final int ALT_IPA_NAME = 7;

    public static final CertHostnameVerifier INSTANCE = new CertHostnameVerifier();

    public static List<String> getSubjectAltNames(X509Certificate certificate, int type) {
        List<String> result = new ArrayList<String>();
        try {
            Collection<List<?>> subjectAltNames = certificate.getSubjectAlternativeNames();
            if (subjectAltNames == null) {
                return Collections.emptyList();
            }
            for (List<?> subjectAltName : subjectAltNames) {
                if (subjectAltName == null || subjectAltName.size() < 2) {
                    continue;
                }
                Integer altNameType = (Integer) subjectAltName.get(0);
                if (altNameType == null || altNameType != type) {
                    continue;
                }
                String altName = (String) subjectAltName.get(1);
                if (altName != null) {
                    result.add(altName);
                }
            }
            return result;
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }

    /**
     * Returns the IP address and DNS subject alternative names of {@code certificate}.
     *
     * @param certificate the certificate of another client or server
     * @return all names for ip addresses and dns names of {@code certificate}
     */
    public static List<String> getAllSubjectNames(X509Certificate certificate) {
        List<String> subjectAltNamesIP = getSubjectAltNames(certificate, ALT_IPA_NAME);
        List<String> subjectAltNamesDNS = getSubjectAltNames(certificate, ALT_DNS_NAME);
        int subjectAltNamesIPSize = subjectAltNamesIP.size();
        int subjectAltNamesDNSSize = subjectAltNamesDNS.size();
        int subjectAltNamesSize = subjectAltNamesIPSize + subjectAltNamesDNSSize;
        List<String> subjectAltNames = new ArrayList<String>(subjectAltNamesSize);
        subjectAltNames.addAll(subjectAltNamesIP);
        subjectAltNames.addAll(subjectAltNamesDNS);
        return subjectAltNames;
    }

    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            Certificate[] certificates = session.getPeerCertificates();
            X509Certificate x509 = (X509Certificate) certificates[0];
            return verifyHostname(host, x509);
        } catch (SSLException e) {
            return false;
        }
    }

    public boolean verifyHostname(String hostname, X509Certificate certificate) {
        if (HttpUtil.isIpAddress(hostname)) {
            List<String> subjectAltNames = getSubjectAltNames(certificate, ALT_IPA_NAME);
            for (int i = 0, size = subjectAltNames.size(); i < size; ++i) {
                if (hostname.equalsIgnoreCase(subjectAltNames.get(i))) {
                    return true;
                }
            }
        } else {
            String lowerHostname = hostname.toLowerCase(Locale.US);
            List<String> subjectAltNames = getSubjectAltNames(certificate, ALT_DNS_NAME);
            for (int i = 0, size = subjectAltNames.size(); i < size; ++i) {
                if (verifyHostname(lowerHostname, subjectAltNames.get(i))) {
                    return true;
                }
            }
        }
        return false;
    }

    private boolean verifyHostname(String hostname, String pattern) {
        // Basic sanity checks
        if ((hostname == null) || (hostname.length() == 0) || (hostname.startsWith("."))
                || (hostname.endsWith(".."))) {
            // Invalid domain name
            return false;
        }
        if ((pattern == null) || (pattern.length() == 0) || (pattern.startsWith("."))
                || (pattern.endsWith(".."))) {
            // Invalid pattern/domain name
            return false;
        }

        // Normalize hostname and pattern by turning them into absolute domain names if they are not
        // yet absolute.
        if (!hostname.endsWith(".")) {
            hostname += '.';
        }
        if (!pattern.endsWith(".")) {
            pattern += '.';
        }
        // hostname and pattern are now absolute domain names.

        pattern = pattern.toLowerCase(Locale.US);

        if (!pattern.contains("*")) {
            // Not a wildcard pattern -- hostname and pattern must match exactly.
            return hostname.equals(pattern);
        }
        // Wildcard pattern

        if ((!pattern.startsWith("*.")) || (pattern.indexOf('*', 1) != -1)) {
            // Asterisk (*) is only permitted in the left-most domain name label and must be the only
            // character in that label
            return false;
        }

        if (hostname.length() < pattern.length()) {
            // hostname too short
            return false;
        }

        if ("*.".equals(pattern)) {
            // Wildcard pattern for single-label domain name -- not permitted.
            return false;
        }

        // hostname must end with the region of pattern following the asterisk.
        String suffix = pattern.substring(1);
        if (!hostname.endsWith(suffix)) {
            // hostname does not end with the suffix
            return false;
        }

        // Check that asterisk did not match across domain name labels.
        int suffixStartIndexInHostname = hostname.length() - suffix.length();
        if ((suffixStartIndexInHostname > 0)
                && (hostname.lastIndexOf('.', suffixStartIndexInHostname - 1) != -1)) {
            // Asterisk is matching across domain name labels -- not permitted.
            return false;
        }

        // hostname matches pattern
        return true;
    }
}
