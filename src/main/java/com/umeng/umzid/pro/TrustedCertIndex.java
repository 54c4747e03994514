/*
 * Groups trusted CA certificates by subject. For a given certificate, one map lookup finds the CAs
 * named as its issuer, and the one whose public key verifies its signature is returned. Equality
 * and hash code follow the map, so indexes built from the same certificates are equal.
 */
package com.umeng.umzid.pro;

import java.security.GeneralSecurityException;
import java.security.cert.X509Certificate;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;

import javax.security.auth.x500.X500Principal;

/**
 * Trusted CA certificates by subject.
 */
public final class TrustedCertIndex {
    private final Map<X500Principal, Set<X509Certificate>> subjectToCaCerts = new HashMap<>();

    public TrustedCertIndex(X509Certificate[] caCerts) {
        for (X509Certificate caCert : caCerts) {
            X500Principal subject = caCert.getSubjectX500Principal();
            // Several CAs can share a subject, so each subject maps to a set; duplicate
            // certificates collapse.
            Set<X509Certificate> subjectCaCerts = subjectToCaCerts.get(subject);
            if (subjectCaCerts == null) {
                subjectCaCerts = new HashSet<>();
                subjectToCaCerts.put(subject, subjectCaCerts);
            }
            subjectCaCerts.add(caCert);
        }
    }

    /**
     * Returns the trusted CA whose subject is cert's issuer and whose key verifies cert, or null.
     */
    public X509Certificate findTrustedIssuer(X509Certificate cert) {
        Set<X509Certificate> subjectCaCerts = subjectToCaCerts.get(cert.getIssuerX500Principal());
        if (subjectCaCerts == null) {
            return null;
        }
        for (X509Certificate caCert : subjectCaCerts) {
            try {
                // verify throws when this CA's key did not sign cert; the catch moves on to the
                // next candidate, in HashSet order.
                cert.verify(caCert.getPublicKey());
                return caCert;
            } catch (GeneralSecurityException ignored) {
            }
        }
        return null;
    }

    @Override
    public boolean equals(Object other) {
        return other == this || other instanceof TrustedCertIndex
                && ((TrustedCertIndex) other).subjectToCaCerts.equals(subjectToCaCerts);
    }

    @Override
    public int hashCode() {
        return subjectToCaCerts.hashCode();
    }
}
