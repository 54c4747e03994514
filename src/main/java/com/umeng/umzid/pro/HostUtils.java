package com.umeng.umzid.pro;

final class HostUtils {

    /**
     * True for an IPv4 literal (four numbers up to 255) or an IPv6 literal (hex groups and colons).
     */
    static boolean isIpAddress(String host) {
        // Any colon selects the IPv6 check, so "::1" is true.
        if (host.indexOf(':') >= 0) {
            return host.matches("[0-9a-fA-F]*:[0-9a-fA-F:.]*");
        }
        if (!host.matches("(\\d{1,3}\\.){3}\\d{1,3}")) {
            return false;
        }
        for (String part : host.split("\\.")) {
            if (Integer.parseInt(part) > 255) {
                return false;
            }
        }
        return true;
    }
}
