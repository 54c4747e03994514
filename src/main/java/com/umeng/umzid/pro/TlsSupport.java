/*
 * Singleton that builds a chain cleaner from a trust manager's accepted issuers, indexed by
 * subject for issuer lookup.
 */
package com.umeng.umzid.pro;

import javax.net.ssl.X509TrustManager;

public class TlsSupport {
    private static final TlsSupport INSTANCE = new TlsSupport();

    public static TlsSupport getInstance() {
        return INSTANCE;
    }

    public CertificateChainCleaner buildChainCleaner(X509TrustManager trustManager) {
        return new CertChainCleaner(new TrustedCertIndex(trustManager.getAcceptedIssuers()));
    }
}
