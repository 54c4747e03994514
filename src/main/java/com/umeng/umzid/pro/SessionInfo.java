/*
 * Holds a session's event header and its extra JSON fields, both set at construction.
 */
package com.umeng.umzid.pro;

import org.json.JSONObject;

class SessionInfo {
    private final EventHeader header;
    private final JSONObject extras;

    SessionInfo(EventHeader header, JSONObject extras) {
        this.header = header;
        this.extras = extras;
    }

    EventHeader getHeader() {
        return header;
    }

    JSONObject getExtras() {
        return extras;
    }
}
