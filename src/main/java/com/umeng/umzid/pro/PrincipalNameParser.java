/*
 * Pulls one attribute value out of an X.500 name. The constructor renders the RFC 2253 string
 * once. find then walks it left to right, one attribute per pass, and returns the first value
 * whose type matches case-insensitively, with quotes removed and escapes resolved, or null.
 */
package com.umeng.umzid.pro;

import java.io.ByteArrayOutputStream;
import java.nio.charset.StandardCharsets;

import javax.security.auth.x500.X500Principal;

/**
 * Reads attribute values from a principal's RFC 2253 name.
 */
final class PrincipalNameParser {
    private final String dn;

    PrincipalNameParser(X500Principal principal) {
        this.dn = principal.getName(X500Principal.RFC2253);
    }

    /**
     * Returns the value of the most specific (first in RFC 2253 order) attribute of the given
     * type, or null.
     */
    String find(String type) {
        int i = 0;
        int n = dn.length();
        while (i < n) {
            // With no '=' left there is no further attribute to check.
            int eq = dn.indexOf('=', i);
            if (eq < 0) {
                return null;
            }
            String name = dn.substring(i, eq).trim();
            StringBuilder value = new StringBuilder();
            // \XX pairs are UTF-8 bytes, decoded together once a plain character follows.
            ByteArrayOutputStream bytes = new ByteArrayOutputStream();
            boolean quoted = false;
            for (i = eq + 1; i < n; i++) {
                char c = dn.charAt(i);
                // Example: in CN=a\C3\A9b both bytes are buffered, then b flushes them as one
                // character before b itself is appended.
                if (c == '\\' && isHexPair(i + 1)) {
                    bytes.write(Integer.parseInt(dn.substring(i + 1, i + 3), 16));
                    i += 2;
                    continue;
                }
                // Only unquoted separators end a value; a comma or plus inside quotes is kept.
                if (!quoted && (c == ',' || c == '+' || c == ';')) {
                    break;
                }
                flush(bytes, value);
                if (c == '"') {
                    // Quote marks only toggle the mode and are never copied into the value.
                    quoted = !quoted;
                } else if (c == '\\') {
                    // A backslash before a non-hex character, as in \, or \+, copies that
                    // character literally.
                    value.append(dn.charAt(++i));
                } else {
                    value.append(c);
                }
            }
            flush(bytes, value);
            // Skips the separator; after the last value i passes n and the outer loop ends.
            i++;
            if (name.equalsIgnoreCase(type)) {
                return value.toString();
            }
        }
        return null;
    }

    private boolean isHexPair(int at) {
        return at + 1 < dn.length()
                && Character.digit(dn.charAt(at), 16) >= 0
                && Character.digit(dn.charAt(at + 1), 16) >= 0;
    }

    private static void flush(ByteArrayOutputStream bytes, StringBuilder value) {
        if (bytes.size() > 0) {
            value.append(new String(bytes.toByteArray(), StandardCharsets.UTF_8));
            bytes.reset();
        }
    }
}
