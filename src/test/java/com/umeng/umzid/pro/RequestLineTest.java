/*
 * Checks the request line. It uses origin form (raw path plus raw query), except for plain http
 * through an HTTP proxy, which uses the absolute URL.
 */
package com.umeng.umzid.pro;

import static org.junit.Assert.assertEquals;

import java.net.Proxy;

import org.junit.Test;

public class RequestLineTest {

    private static String line(String method, String url, Proxy.Type proxy) {
        return RequestLine.build(new HttpRequest(method, new RequestUrl(url)), proxy);
    }

    @Test
    public void pathFormUnlessPlainHttpThroughHttpProxy() {
        assertEquals("GET /a/b?x=1&y=%20z HTTP/1.1", line("GET", "http://example.com/a/b?x=1&y=%20z", Proxy.Type.DIRECT));
        // An empty query keeps its question mark, and escapes like %20 stay encoded.
        assertEquals("GET /a? HTTP/1.1", line("GET", "http://example.com/a?", Proxy.Type.DIRECT));
        assertEquals("GET / HTTP/1.1", line("GET", "http://example.com", Proxy.Type.SOCKS));
        assertEquals("GET http://example.com:8080/a?x=1 HTTP/1.1",
                line("GET", "http://example.com:8080/a?x=1", Proxy.Type.HTTP));
        // https through an HTTP proxy keeps path form, as such requests go through a tunnel.
        assertEquals("POST /c/d HTTP/1.1", line("POST", "https://example.com/c/d", Proxy.Type.HTTP));
    }
}
