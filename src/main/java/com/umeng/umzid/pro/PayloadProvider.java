package com.umeng.umzid.pro;

import org.json.JSONObject;

/**
 * The data reported on each upload, and where to send it.
 */
class PayloadProvider {
    private final JSONObject payload;
    private final String serverConfig;

    PayloadProvider(JSONObject payload, String serverConfig) {
        this.payload = payload;
        this.serverConfig = serverConfig;
    }

    /**
     * Returns the stored object itself, so a change made to it shows in every later upload.
     */
    JSONObject buildPayload() {
        return payload;
    }

    /**
     * The upload URLs, comma-separated, in the order to try them.
     */
    String getServerConfig() {
        return serverConfig;
    }
}
