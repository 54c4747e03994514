/*
 * Pairs an HTTP method with its target URL, keeping the method string exactly as given.
 */
package com.umeng.umzid.pro;

public final class HttpRequest {
    private final String method;
    private final RequestUrl url;

    public HttpRequest(String method, RequestUrl url) {
        this.method = method;
        this.url = url;
    }

    public String method() {
        return method;
    }

    public RequestUrl url() {
        return url;
    }

    /**
     * A URI without a scheme yields false.
     */
    public boolean isHttps() {
        return "https".equalsIgnoreCase(url.uri.getScheme());
    }
}
