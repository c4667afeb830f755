/*
 * Starts a JDK HttpServer on a free loopback port in the constructor. Its one root handler records
 * each request's path, Authorization header and body, then replies 200 with the current answer
 * JSON. Tests point the app's base URL at url(), fire requests, and wait with awaitMain until
 * results posted to the Robolectric main looper arrive. They then read the recorded lists and call
 * stop.
 */
package com.evlator.baselibrary;

import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;

import android.os.Looper;

import static org.robolectric.Shadows.shadowOf;

/**
 * A loopback HTTP server for the base library's tests: answers every request with the body it
 * was given and keeps what it received.
 */
public class FakeServer {

    /**
     * Copy-on-write lists, because the handler appends from the server's threads while the test
     * thread reads them.
     */
    public final List<String> paths = new CopyOnWriteArrayList<>();
    public final List<String> bodies = new CopyOnWriteArrayList<>();
    public final List<String> tokens = new CopyOnWriteArrayList<>();
    /**
     * Volatile so that a reply a test swaps in before a request is seen by the handler thread. The
     * default is a success envelope with errorCode "200" and errorInfo "ok".
     */
    public volatile String answer = "{\"errorCode\":\"200\",\"errorInfo\":\"ok\",\"data\":{}}";
    private final HttpServer server;

    public FakeServer() throws IOException {
        // Port 0 lets the system pick a free port, which url() reads back from the bound address.
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.createContext("/", exchange -> {
            paths.add(exchange.getRequestURI().getPath());
            // String.valueOf stores a missing header as the text "null" rather than as a null
            // entry.
            tokens.add(String.valueOf(exchange.getRequestHeaders().getFirst("Authorization")));
            bodies.add(read(exchange.getRequestBody()));
            byte[] out = answer.getBytes(StandardCharsets.UTF_8);
            exchange.getResponseHeaders().set("Content-Type", "application/json");
            // The length sent is the UTF-8 byte count, not the character count, since the JSON may
            // hold multi-byte characters such as Chinese error text.
            exchange.sendResponseHeaders(200, out.length);
            try (OutputStream os = exchange.getResponseBody()) {
                os.write(out);
            }
        });
        server.start();
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    /**
     * Runs the main looper until the condition holds (answers arrive on OkHttp threads and are
     * handed to the main thread); fails after five seconds.
     */
    public static void awaitMain(BooleanSupplier condition) {
        // Wall-clock deadline of 5000 ms, checked before every round, so a condition that never
        // holds ends in an AssertionError instead of a hung test.
        long end = System.currentTimeMillis() + 5000;
        while (!condition.getAsBoolean()) {
            if (System.currentTimeMillis() > end) {
                throw new AssertionError("timed out");
            }
            // Idling runs whatever the OkHttp threads have posted to the main looper by now. The
            // short sleep then gives those threads time to post more.
            shadowOf(Looper.getMainLooper()).idle();
            try {
                Thread.sleep(5);
            } catch (InterruptedException e) {
                throw new AssertionError(e);
            }
        }
    }

    private static String read(InputStream in) throws IOException {
        ByteArrayOutputStream buf = new ByteArrayOutputStream();
        byte[] b = new byte[4096];
        // Reads 4096-byte chunks until read returns -1 at the end of the body. An empty body
        // yields "".
        for (int n; (n = in.read(b)) > 0; ) {
            buf.write(b, 0, n);
        }
        return buf.toString("UTF-8");
    }
}
