/*
 * Holds the TLS details negotiated on one session: the protocol version, the cipher suite, and the
 * peer's and local certificate chains. fromSession is the only way to build one. It reads each
 * value from an SSLSession, turns the two names into ProtocolVersion and CipherSpec, and wraps the
 * certificate arrays in immutable lists, using empty lists where a chain is absent. equals and
 * hashCode use all four values.
 */
package com.umeng.umzid.pro;

import java.security.cert.Certificate;
import java.util.Collections;
import java.util.List;

import javax.net.ssl.SSLPeerUnverifiedException;
import javax.net.ssl.SSLSession;

/**
 * Handshake中的HTTPS详细信息：使用哪个cipher suite (例如 {@code TLS_RSA_WITH_AES_128_GCM_SHA256}),
 * 哪个协议就是协商好的 e.g., {@code TLSv1.2}.
 */
public final class Handshake {
    private final ProtocolVersion tlsVersion;
    private final CipherSpec cipherSuite;
    /**
     * Empty, not null, when the peer was not verified.
     */
    private final List<Certificate> peerCertificates;
    /**
     * Empty, not null, when the session sent no local certificates.
     */
    private final List<Certificate> localCertificates;

    private Handshake(ProtocolVersion tlsVersion, CipherSpec cipherSuite,
                      List<Certificate> peerCertificates, List<Certificate> localCertificates) {
        this.tlsVersion = tlsVersion;
        this.cipherSuite = cipherSuite;
        this.peerCertificates = peerCertificates;
        this.localCertificates = localCertificates;
    }

    public static Handshake fromSession(SSLSession session) {
        String cipherSuiteString = session.getCipherSuite();
        // A session without a cipher suite cannot describe a handshake, so this fails at once
        // instead of passing null to CipherSpec.fromName.
        if (cipherSuiteString == null) throw new IllegalStateException("cipherSuite == null");
        CipherSpec cipherSuite = CipherSpec.fromName(cipherSuiteString);

        String tlsVersionString = session.getProtocol();
        if (tlsVersionString == null) throw new IllegalStateException("tlsVersion == null");
        ProtocolVersion tlsVersion = ProtocolVersion.fromName(tlsVersionString);

        Certificate[] peerCertificates;
        try {
            peerCertificates = session.getPeerCertificates();
        } catch (SSLPeerUnverifiedException ignored) {
            peerCertificates = null;
        }
        List<Certificate> peerCertificatesList = peerCertificates != null
                ? CollectionUtils.immutableList(peerCertificates)
                : Collections.<Certificate>emptyList();

        // getLocalCertificates returns null rather than throwing when none were sent, so a null
        // check is enough here.
        Certificate[] localCertificates = session.getLocalCertificates();
        List<Certificate> localCertificatesList = localCertificates != null
                ? CollectionUtils.immutableList(localCertificates)
                : Collections.<Certificate>emptyList();

        return new Handshake(tlsVersion, cipherSuite, peerCertificatesList, localCertificatesList);
    }

    /**
     * 此连接上协商的 cipher suite.
     */
    public CipherSpec getCipherSuite() {
        return cipherSuite;
    }

    /**
     * 返回此连接另一端的证书链。 如果 peer未验证身份，则返回空。
     */
    public List<Certificate> getPeerCertificates() {
        return peerCertificates;
    }

    @Override
    public boolean equals(Object other) {
        if (!(other instanceof Handshake)) return false;
        Handshake that = (Handshake) other;
        return tlsVersion.equals(that.tlsVersion)
                && cipherSuite.equals(that.cipherSuite)
                && peerCertificates.equals(that.peerCertificates)
                && localCertificates.equals(that.localCertificates);
    }

    @Override
    public int hashCode() {
        // Hashes the same four fields that equals compares, with multiplier 31, so equal
        // handshakes get equal hashes.
        int result = 17;
        result = 31 * result + tlsVersion.hashCode();
        result = 31 * result + cipherSuite.hashCode();
        result = 31 * result + peerCertificates.hashCode();
        result = 31 * result + localCertificates.hashCode();
        return result;
    }

}
