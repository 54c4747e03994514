package com.umeng.umzid.pro;

import java.net.Proxy;

public final class RequestLine {

    /**
     * Returns the path to request, like the '/' in 'GET / HTTP/1.1'. Includes the query component if it exists.
     */
    public static String getRequestPath(RequestUrl url) {
        String path = url.encodedPath();
        String query = url.encodedQuery();
        // The query stays encoded: path "/a" with query "x=1" gives "/a?x=1", and an empty query
        // still appends '?'.
        return query != null ? (path + '?' + query) : path;
    }

    /**
     * Returns the request status line, like "GET / HTTP/1.1".
     */
    public static String build(HttpRequest request, Proxy.Type proxyType) {
        StringBuilder result = new StringBuilder();
        result.append(request.method());
        result.append(' ');

        if (useAbsoluteForm(request, proxyType)) {
            result.append(request.url());
        } else {
            result.append(getRequestPath(request.url()));
        }

        // The version is always HTTP/1.1, whatever protocol the connection uses.
        result.append(" HTTP/1.1");
        return result.toString();
    }

    /**
     * Returns true if the request line should contain the full URL with host and port (like "GET
     * http://android.com/foo HTTP/1.1") or only the path (like "GET /foo HTTP/1.1").
     */
    private static boolean useAbsoluteForm(HttpRequest request, Proxy.Type proxyType) {
        // Plain HTTP through an HTTP proxy uses the absolute URL so the proxy can see the target.
        // HTTPS and direct connections use the path only.
        return !request.isHttps() && proxyType == Proxy.Type.HTTP;
    }
}
