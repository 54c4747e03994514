/*
 * Rejects null with a chosen message and otherwise returns the value, so it can be used inline.
 */
package com.umeng.umzid.pro;

final class ObjectChecks {

    static <T> T requireNonNull(T object, String message) {
        if (object == null) {
            throw new NullPointerException(message);
        }
        return object;
    }
}
