/*
 * Builds a payload at intervals, queues it, and sends every queued event to the upload servers.
 * runUpload first enqueues a fresh payload from PayloadProvider when the send interval has passed
 * and a session with a header exists. It then drains the EventQueue, sends each record through
 * EventSender, and reports successes and failures back to the queue. nextRunTime schedules the
 * next run one clamped interval after the last run in which every send succeeded.
 */
package com.umeng.umzid.pro;

import android.content.Context;

import java.net.HttpURLConnection;
import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONObject;

class DataUploadTask extends ScheduledTask {
    /**
     * This array is static, so it is shared by all instances. getIntervals returns it and
     * nextRunTime overwrites it, so it holds the value from the latest nextRunTime call.
     */
    private static final long[] intervalHolder = {60000L};
    private final UploadConfig config;
    private final EventQueue dataQueue;
    private long lastUploadTime;
    private final PayloadProvider payloadProvider;
    private long lastSuccessTime;

    DataUploadTask(Context context, EventQueue queue, UploadConfig config, PayloadProvider provider) {
        super(context);
        this.dataQueue = queue;
        this.config = config;
        this.payloadProvider = provider;
    }

    @Override
    boolean isReady() {
        return true;
    }

    @Override
    long nextRunTime() {
        // Interval falls back to one minute when it is out of range
        long millis = this.config.getSendInterval();
        // Example: 120000 or 0 becomes 60000, and 30000 is kept.
        if (millis > 60000 || millis <= 0) {
            millis = 60000;
        }
        intervalHolder[0] = millis;
        // lastSuccessTime starts at 0, so before any success the result lies one interval after
        // the epoch.
        return this.lastSuccessTime + millis;
    }

    @Override
    long[] getIntervals() {
        return intervalHolder;
    }

    @Override
    public boolean runUpload() {
        // This uses the unclamped config interval, not the value clamped by nextRunTime.
        if (System.currentTimeMillis() > this.lastUploadTime + this.config.getSendInterval()) {
            JSONObject payload = this.payloadProvider.buildPayload();
            SessionInfo session = SessionManager.currentSession();
            if (!(session == null || payload == null)) {
                EventHeader header = session.getHeader();
                if (header != null) {
                    this.dataQueue.enqueue(payload, header, session.getExtras());
                    // The time is only recorded after an enqueue, so a missing session, payload or
                    // header leads to another build attempt on the next run.
                    this.lastUploadTime = System.currentTimeMillis();
                }
            }
        }
        // Queued events are sent on every run, whether or not a payload was added above.
        ArrayList dequeueEvents = this.dataQueue.pollAll();
        ArrayList successList = new ArrayList(dequeueEvents.size());
        ArrayList failedList = new ArrayList(dequeueEvents.size());
        String[] urls = UploadUrls.resolve(this.context, this.payloadProvider.getServerConfig());
        Iterator it = dequeueEvents.iterator();
        while (it.hasNext()) {
            EventRecord event = (EventRecord) it.next();
            int code = EventSender.send(urls, event.payload, this.config);
            // Only HTTP 200 counts as success. Any other code is stored on the event, which goes
            // to the failed list.
            if (code == HttpURLConnection.HTTP_OK) {
                successList.add(event);
            } else {
                event.responseCode = code;
                failedList.add(event);
            }
        }
        // When the queue was empty, markResults is not called at all.
        if (successList.size() > 0 || failedList.size() > 0) {
            this.dataQueue.markResults(successList, failedList);
        }
        DebugLog.print(getTaskKey() + successList.size() + " " + dequeueEvents.size(), null);
        // A single failure returns false and leaves lastSuccessTime unchanged. An empty queue
        // counts as success because 0 equals 0.
        if (successList.size() != dequeueEvents.size()) {
            return false;
        }
        this.lastSuccessTime = System.currentTimeMillis();
        return true;
    }

    @Override
    String getTaskKey() {
        // The key also prefixes the debug line printed after each run.
        return "s";
    }
}
