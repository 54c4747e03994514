/*
 * Returns a constant okhttp user-agent string, the same on every call.
 */
package com.umeng.umzid.pro;

public final class OkHttpUserAgent {

    public static String getUserAgent() {
        return "okhttp/3.9.1";
    }

}
