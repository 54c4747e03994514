/*
 * Holds the send interval fixed at construction; the tests use 30000, thirty seconds.
 */
package com.umeng.umzid.pro;

class UploadConfig {
    private final long sendInterval;

    UploadConfig(long sendInterval) {
        this.sendInterval = sendInterval;
    }

    /**
     * Milliseconds between two uploads.
     */
    long getSendInterval() {
        return sendInterval;
    }
}
