package com.umeng.umzid.pro;

import java.security.GeneralSecurityException;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.Iterator;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;

/**
 * 通过沿着签名链追踪到受信任的证书来清理证书链。 只检查签发者名称和签名。
 */
public final class CertChainCleaner extends CertificateChainCleaner {
    /**
     * The only state, so equals and hashCode derive from it alone.
     */
    private final TrustedCertIndex rootIndex;

    public CertChainCleaner(TrustedCertIndex rootIndex) {
        this.rootIndex = rootIndex;
    }

    private boolean verifySignature(X509Certificate toVerify, X509Certificate signingCa) {
        // we can quickly reject certificates with wrong names.
        if (!toVerify.getIssuerDN().equals(signingCa.getSubjectDN())) {
            return false;
        }

        // The names matched, so now check the signature against the CA's key. Any
        // GeneralSecurityException counts as not signed by it.
        try {
            toVerify.verify(signingCa.getPublicKey());
            return true;
        } catch (GeneralSecurityException e) {
            return false;
        }
    }

    /**
     * 返回从第一张证书起按签名顺序排列、以受信任证书结束的证书链。
     */
    @Override
    public List<java.security.cert.Certificate> clean(
            List<java.security.cert.Certificate> chain, String hostname)
            throws SSLPeerUnverifiedException {
        // Works on a copy so removals leave the caller's list intact. The first certificate always
        // starts the result, and an empty chain throws NoSuchElementException.
        Deque<Certificate> queue = new ArrayDeque<>(chain);
        List<Certificate> result = new ArrayList<>();
        result.add(queue.removeFirst());
        boolean foundTrustedCertificate = false;

        checkChain:
        for (int c = 0; c < 9; c++) {
            X509Certificate toVerify = (X509Certificate) result.get(result.size() - 1);

            // Try to find a trusted signing certificate in the pool.
            X509Certificate trustedCert = rootIndex.findTrustedIssuer(toVerify);
            if (trustedCert != null) {
                // Special case: the cert is issued by a trusted CA. This won't generate an ideal chain,
                // but it is legal: the toVerify cert is basically a duplicate of a CA certificate.
                if (result.size() > 1 || !toVerify.equals(trustedCert)) {
                    result.add(trustedCert);
                }

                // If this cert has been signed by itself, we're done.
                if (verifySignature(trustedCert, trustedCert)) {
                    // Ends with a self-signed trusted root.
                    return result;
                }

                // The last link isn't minimal. Add it to the chain and look for a shorter one.
                foundTrustedCertificate = true;
                continue;
            }

            // Search for a certificate in the pool that connects toVerify to a trusted certificate.
            for (Iterator<Certificate> i = queue.iterator(); i.hasNext(); ) {
                X509Certificate p = (X509Certificate) i.next();
                if (verifySignature(toVerify, p)) {
                    i.remove();
                    result.add(p);
                    continue checkChain;
                }
            }

            // No more intermediates. This fails only if no trusted certificate was ever reached;
            // otherwise the chain ending at the last trusted one is returned.
            if (!foundTrustedCertificate) {
                throw new SSLPeerUnverifiedException("Failed to find a trusted cert that signed " + toVerify);
            }
            return result;
        }

        throw new SSLPeerUnverifiedException("Certificate chain too long: " + result);
    }

    @Override
    public boolean equals(Object other) {
        if (other == this) {
            return true;
        }
        return other instanceof CertChainCleaner
                && ((CertChainCleaner) other).rootIndex.equals(rootIndex);
    }

    @Override
    public int hashCode() {
        return rootIndex.hashCode();
    }
}
