package com.umeng.umzid.pro;

import java.net.URI;

/**
 * An http or https URL.
 */
public final class RequestUrl {
    final URI uri;

    public RequestUrl(String url) {
        // A malformed URL throws IllegalArgumentException here.
        this.uri = URI.create(url);
    }

    public String encodedPath() {
        String path = uri.getRawPath();
        return path == null || path.isEmpty() ? "/" : path;
    }

    /**
     * The query without '?', or null when the URL has none.
     */
    public String encodedQuery() {
        return uri.getRawQuery();
    }

    @Override
    public String toString() {
        return uri.toString();
    }
}
