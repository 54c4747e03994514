/*
 * Wraps a cipher suite name so suites compare and hash by that exact, case-sensitive string.
 */
package com.umeng.umzid.pro;

/**
 * A TLS cipher suite by its Java name, e.g. {@code TLS_AES_128_GCM_SHA256}.
 */
public final class CipherSpec {
    private final String name;

    private CipherSpec(String name) {
        this.name = name;
    }

    /**
     * Creates a new instance on each call, so compare specs with equals rather than ==.
     */
    public static CipherSpec fromName(String name) {
        return new CipherSpec(name);
    }

    @Override
    public boolean equals(Object other) {
        return other instanceof CipherSpec && ((CipherSpec) other).name.equals(name);
    }

    @Override
    public int hashCode() {
        return name.hashCode();
    }

    @Override
    public String toString() {
        return name;
    }
}
