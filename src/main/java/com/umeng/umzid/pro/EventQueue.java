package com.umeng.umzid.pro;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONObject;

/**
 * In-memory queue of events waiting to be sent.
 */
class EventQueue {
    private final ArrayList<EventRecord> pending = new ArrayList<>();

    synchronized void enqueue(JSONObject payload, EventHeader header, JSONObject extras) {
        // extras and payload go in as their JSON text; a null extras writes JSON null.
        pending.add(new EventRecord("{\"header\":{\"session\":" + JSONObject.quote(header.sessionId)
                + "},\"extras\":" + extras + ",\"body\":" + payload + "}"));
    }

    /**
     * Takes every waiting event off the queue.
     */
    synchronized ArrayList<EventRecord> pollAll() {
        // Copy and clear happen under one lock, so events enqueued meanwhile wait for the next
        // poll.
        ArrayList<EventRecord> all = new ArrayList<>(pending);
        pending.clear();
        return all;
    }

    /**
     * Sent events are done; failed ones go back to wait for the next upload.
     */
    synchronized void markResults(List<EventRecord> sent, List<EventRecord> failed) {
        // sent needs no work; failed events go to the back, behind ones queued since.
        pending.addAll(failed);
    }
}
