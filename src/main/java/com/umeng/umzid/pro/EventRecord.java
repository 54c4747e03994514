package com.umeng.umzid.pro;

/**
 * One queued upload: the JSON text to send, and the status of its last failed try.
 */
class EventRecord {
    final String payload;
    /**
     * Java default 0 until assigned.
     */
    int responseCode;

    EventRecord(String payload) {
        this.payload = payload;
    }
}
