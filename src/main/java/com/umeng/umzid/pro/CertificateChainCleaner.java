package com.umeng.umzid.pro;

import java.security.cert.Certificate;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.X509TrustManager;

/**
 * Reduces a peer certificate chain to the certificates checked for a hostname.
 */
public abstract class CertificateChainCleaner {
	// Obtains the platform's cleaner for chains checked by the given trust manager
	public static CertificateChainCleaner get(X509TrustManager trustManager) {
		// Delegates wholly to TlsSupport; nothing is cached in this class.
		return TlsSupport.getInstance().buildChainCleaner(trustManager);
	}

	/**
	 * Returns the chain kept for hostname; throws SSLPeerUnverifiedException when it cannot be
	 * verified.
	 */
	public abstract List<Certificate> clean(List<Certificate> chain, String hostname) throws SSLPeerUnverifiedException;
}
