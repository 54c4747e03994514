/*
 * Maps the protocol names of the Java TLS API to constants, newest first.
 */
package com.umeng.umzid.pro;

/**
 * A TLS version by its Java name.
 */
public enum ProtocolVersion {
    TLS_1_3("TLSv1.3"),
    TLS_1_2("TLSv1.2"),
    TLS_1_1("TLSv1.1"),
    TLS_1_0("TLSv1"),
    SSL_3_0("SSLv3");

    private final String javaName;

    ProtocolVersion(String javaName) {
        this.javaName = javaName;
    }

    /**
     * Linear search by exact, case-sensitive name, so tlsv1.2 throws instead of matching.
     */
    public static ProtocolVersion fromName(String javaName) {
        for (ProtocolVersion version : values()) {
            if (version.javaName.equals(javaName)) {
                return version;
            }
        }
        throw new IllegalArgumentException("Unexpected TLS version: " + javaName);
    }
}
