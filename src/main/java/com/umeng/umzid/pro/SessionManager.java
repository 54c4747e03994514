/*
 * Lazily creates the process-wide session on the first currentSession call and returns that same
 * object afterwards. Synchronization keeps concurrent first calls from building two.
 */
package com.umeng.umzid.pro;

import java.util.UUID;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * One session per process, started on first use.
 */
final class SessionManager {
    private static SessionInfo current;

    static synchronized SessionInfo currentSession() {
        if (current == null) {
            JSONObject extras = new JSONObject();
            try {
                extras.put("start", System.currentTimeMillis());
            } catch (JSONException e) {
                throw new IllegalStateException(e);
            }
            // The header gets a random UUID string; extras hold the creation time in epoch
            // milliseconds under start.
            current = new SessionInfo(new EventHeader(UUID.randomUUID().toString()), extras);
        }
        return current;
    }
}
