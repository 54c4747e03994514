package com.umeng.umzid.pro;

/**
 * What every event of a session is sent with.
 */
class EventHeader {
    final String sessionId;

    EventHeader(String sessionId) {
        // Written into each event through JSONObject.quote, so the string is escaped.
        this.sessionId = sessionId;
    }
}
