/*
 * Runs DataUploadTask against a local HTTP server. A path of /ok answers 200 and any other path
 * 503. The same payload thus shows success (true, queue left empty) and failure (false, one queued
 * record with the status).
 */
package com.umeng.umzid.pro;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import com.sun.net.httpserver.HttpServer;

import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Scanner;

import org.json.JSONObject;
import org.junit.Test;

public class DataUploadTaskTest {

    @Test
    public void uploadMarksEventsByStatus() throws Exception {
        List<String> received = Collections.synchronizedList(new ArrayList<>());
        // Port 0 picks a free port on the loopback interface.
        HttpServer server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            // Records the method and whole body; the \A delimiter makes Scanner read everything as
            // one token.
            received.add(exchange.getRequestMethod() + " "
                    + new Scanner(exchange.getRequestBody(), "UTF-8").useDelimiter("\\A").next());
            // Length -1 sends no response body.
            exchange.sendResponseHeaders(exchange.getRequestURI().getPath().equals("/ok") ? 200 : 503, -1);
            exchange.close();
        });
        server.start();
        try {
            String base = "http://127.0.0.1:" + server.getAddress().getPort();
            JSONObject payload = new JSONObject().put("level", 3);
            EventQueue queue = new EventQueue();
            UploadConfig config = new UploadConfig(30000);

            assertTrue(new DataUploadTask(null, queue, config, new PayloadProvider(payload, base + "/ok")).runUpload());
            assertEquals(1, received.size());
            // The payload must appear nested under a body key, with other fields allowed before
            // it.
            assertTrue(received.get(0), received.get(0).matches("POST \\{.*\"body\":\\{\"level\":3}}"));
            // Both tasks share this queue, so the second run's failed record is the only one left
            // to poll.
            assertTrue(queue.pollAll().isEmpty());

            assertFalse(new DataUploadTask(null, queue, config, new PayloadProvider(payload, base + "/busy")).runUpload());
            assertEquals(2, received.size());
            List<EventRecord> failed = queue.pollAll();
            assertEquals(1, failed.size());
            assertEquals(503, failed.get(0).responseCode);
        } finally {
            server.stop(0);
        }
    }
}
