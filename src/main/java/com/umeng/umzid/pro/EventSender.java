/*
 * Sends one JSON payload by HTTP POST, trying each URL in order until a connection completes, and
 * returns that server's status code.
 */
package com.umeng.umzid.pro;

import java.io.IOException;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

final class EventSender {

    /**
     * POSTs payload to the first of urls that answers and returns its status code; -1 when none
     * answers.
     */
    static int send(String[] urls, String payload, UploadConfig config) {
        byte[] body = payload.getBytes(StandardCharsets.UTF_8);
        for (String url : urls) {
            HttpURLConnection connection = null;
            try {
                connection = (HttpURLConnection) new URL(url).openConnection();
                connection.setConnectTimeout(15000);
                connection.setReadTimeout(15000);
                connection.setRequestMethod("POST");
                connection.setDoOutput(true);
                connection.setRequestProperty("Content-Type", "application/json; charset=utf-8");
                // Fixed-length streaming sends the byte count up front instead of buffering the
                // body, so the count must equal body.length exactly.
                connection.setFixedLengthStreamingMode(body.length);
                try (OutputStream out = connection.getOutputStream()) {
                    out.write(body);
                }
                // Any status, including error codes, counts as an answer and ends the loop. Only
                // an IOException moves on to the next URL.
                return connection.getResponseCode();
            } catch (IOException e) {
                DebugLog.print("upload to " + url + " failed", e);
            } finally {
                if (connection != null) {
                    connection.disconnect();
                }
            }
        }
        return -1;
    }
}
