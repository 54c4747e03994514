/*
 * Checks whether a TLS peer certificate matches the host name a connection was opened for. verify
 * takes the first peer certificate from the session and passes it to verifyCertificate, which
 * picks IP-address or DNS-name matching according to HostUtils.isIpAddress. Both paths read
 * subject alternative names of one type through getSubjectAltNamesOfType. DNS matching falls back
 * to the subject common name only when the certificate has no DNS alt names, and
 * matchesHostPattern handles wildcards. The class keeps no mutable state and is used through the
 * shared INSTANCE.
 */
package com.umeng.umzid.pro;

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
import javax.security.auth.x500.X500Principal;

public final class CertificateHostnameVerifier implements HostnameVerifier {

    /**
     * The constructor is private, so this is the only instance.
     */
    public static final CertificateHostnameVerifier INSTANCE = new CertificateHostnameVerifier();
    
    /**
     * These are the type codes in the first element of each getSubjectAlternativeNames entry: 2 is
     * dNSName and 7 is iPAddress in X.509 GeneralName.
     */
    private static final int ALT_DNS_NAME = 2;
    private static final int ALT_IPA_NAME = 7;

    private CertificateHostnameVerifier() {
    }

    @Override
    public boolean verify(String host, SSLSession session) {
        try {
            Certificate[] certificates = session.getPeerCertificates();
            // Index 0 is the peer's own certificate, because the chain is ordered leaf first.
            X509Certificate x509 = (X509Certificate) certificates[0];
            return verifyCertificate(host, x509);
        } catch (SSLException e) {
            // Any SSLException rejects the host, including the SSLPeerUnverifiedException thrown
            // by getPeerCertificates for an unverified peer.
            return false;
        }
    }

    public boolean verifyCertificate(String hostname, X509Certificate certificate) {
        return HostUtils.isIpAddress(hostname)
                ? matchesIpAddress(hostname, certificate)
                : matchesDnsName(hostname, certificate);
    }

    private boolean matchesIpAddress(String hostname, X509Certificate certificate) {
        List<String> nameList = getSubjectAltNamesOfType(certificate, ALT_IPA_NAME);
        for (String name : nameList) {
            // Matching is purely textual, so an IP alt name matches only when its string form
            // equals the host as written.
            if (hostname.equalsIgnoreCase(name)) {
                return true;
            }
        }
        return false;
    }

    private boolean matchesDnsName(String hostname, X509Certificate certificate) {
        // Locale.US keeps lower-casing independent of the device locale, for example the Turkish
        // dotless i.
        String dnsName = hostname.toLowerCase(Locale.US);
        boolean hasDns = false;
        List<String> patterns = getSubjectAltNamesOfType(certificate, ALT_DNS_NAME);
        for (String pattern : patterns) {
            // Any DNS alt name sets this, even one that does not match, so its presence alone
            // disables the common-name fallback.
            hasDns = true;
            if (matchesHostPattern(dnsName, pattern)) {
                return true;
            }
        }

        // The common name is only consulted when there are no DNS alt names
        if (!hasDns) {
            X500Principal principal = certificate.getSubjectX500Principal();
            
            String cn = new PrincipalNameParser(principal).find("cn");
            // A null result means the subject has no CN, and the host is rejected.
            if (cn != null) {
                return matchesHostPattern(dnsName, cn);
            }
        }
        return false;
    }

    /**
     * Returns IP names first and DNS names after them, in a list sized for both.
     */
    public static List<String> getSubjectAltNames(X509Certificate certificate) {
        List<String> ipNames = getSubjectAltNamesOfType(certificate, ALT_IPA_NAME);
        List<String> dnsNames = getSubjectAltNamesOfType(certificate, ALT_DNS_NAME);
        List<String> subjectAltNames = new ArrayList<>(ipNames.size() + dnsNames.size());
        subjectAltNames.addAll(ipNames);
        subjectAltNames.addAll(dnsNames);
        return subjectAltNames;
    }

    /**
     * Returns an empty list when the certificate has no alt names or fails to parse. Entries are
     * skipped when they are shorter than two elements, have a null or different type, or have a
     * null value.
     */
    private static List<String> getSubjectAltNamesOfType(X509Certificate certificate, int type) {
        List<String> altNamesList = new ArrayList<>();
        try {
            Collection<List<?>> altNames = certificate.getSubjectAlternativeNames();
            if (altNames == null) {
                return Collections.emptyList();
            }
            for (List<?> altName : altNames) {
                if (altName == null || altName.size() < 2) {
                    continue;
                }
                Integer altType = (Integer) altName.get(0);
                if (altType == null) {
                    continue;
                }
                // altType is unboxed here, so this is a value comparison and not a reference
                // comparison.
                if (altType != type) {
                    continue;
                }
                String altValue = (String) altName.get(1);
                if (altValue != null) {
                    altNamesList.add(altValue);
                }
            }
            return altNamesList;
        } catch (CertificateParsingException e) {
            return Collections.emptyList();
        }
    }

    /**
     * The pattern is lower-cased here but the hostname is not, so callers must pass a lower-case
     * hostname, as matchesDnsName does.
     */
    public boolean matchesHostPattern(String hostname, String pattern) {
        if (hostname == null
                || hostname.length() == 0
                || hostname.startsWith(".")
                || hostname.endsWith("..")
                || pattern == null
                || pattern.length() == 0
                || pattern.startsWith(".")
                || pattern.endsWith("..")) {
            return false;
        }

        // Appending a trailing dot to both sides makes "a.b" and "a.b." compare as the same
        // absolute name.
        if (!hostname.endsWith(".")) {
            hostname += '.';
        }
        if (!pattern.endsWith(".")) {
            pattern += '.';
        }

        pattern = pattern.toLowerCase(Locale.US);
        
        if (!pattern.contains("*")) {
            return hostname.equals(pattern);
        }
        
        // Only a single leading "*." wildcard is supported
        if (!pattern.startsWith("*.") || pattern.indexOf('*', 1) != -1) {
            return false;
        }
        
        if (hostname.length() < pattern.length()) {
            return false;
        }
        
        // A bare "*" pattern becomes "*." and matches nothing.
        if ("*.".equals(pattern)) {
            return false;
        }
        
        // The suffix keeps its leading dot: "*.b.c." gives ".b.c.".
        String suffix = pattern.substring(1);
        if (!hostname.endsWith(suffix)) {
            return false;
        }
        
        // Example: for "x.b.c." and suffix ".b.c." the start is 1, and lastIndexOf('.', 0) is -1,
        // so it matches. For "y.x.b.c." the start is 3, and lastIndexOf('.', 2) finds the dot at
        // 1, so it is rejected.
        int suffixStartIndexInHostname = hostname.length() - suffix.length();

        // The wildcard must not span more than one label
        if (suffixStartIndexInHostname > 0) {
            
            if (hostname.lastIndexOf('.', suffixStartIndexInHostname - 1) != -1) {
                return false;
            }
        }

        return true;
    }
}
