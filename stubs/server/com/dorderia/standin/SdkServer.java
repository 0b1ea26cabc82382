package com.dorderia.standin;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Stands in for the in-house SDK's server (com.dorderia's ApiClient, base URL in the string
 * resource dorderia_server_url). Holds the in-app messages of one app, read from
 * stubs/dorderia/inapp.json ("secret_key", "config", "inapp"), and serves:
 * GET /api/v1/sync/{secretKey}?lst= (the sync answer, 404 for another key),
 * GET /api/v1/test_device?name=&token=&device_type=[&push_token=] (registers the device),
 * POST /report/events/ (stores each posted event line, answers {"success":true}) and
 * GET /assets/{file} (the messages' images, from stubs/dorderia).
 * Run alone: java com.dorderia.standin.SdkServer [port] from the project's root.
 */
public final class SdkServer {

    public static final int PORT = 8082;
    private static final File DATA = new File("stubs/dorderia");

    private final HttpServer server;
    private final JSONObject app;
    private final List<String> events = Collections.synchronizedList(new ArrayList<String>());
    private final List<Map<String, String>> testDevices = Collections.synchronizedList(new ArrayList<Map<String, String>>());

    private SdkServer(int port) throws IOException, JSONException {
        app = new JSONObject(new String(Files.readAllBytes(new File(DATA, "inapp.json").toPath()), StandardCharsets.UTF_8));
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/api/v1/sync/", this::sync);
        server.createContext("/api/v1/test_device", this::testDevice);
        server.createContext("/report/events/", this::reportEvents);
        server.createContext("/assets/", this::asset);
    }

    public static SdkServer start() throws IOException, JSONException {
        return start(PORT);
    }

    public static SdkServer start(int port) throws IOException, JSONException {
        SdkServer sdkServer = new SdkServer(port);
        sdkServer.server.start();
        return sdkServer;
    }

    public void stop() {
        server.stop(0);
    }

    /** The event lines posted so far, oldest first. */
    public List<String> events() {
        synchronized (events) {
            return new ArrayList<>(events);
        }
    }

    /** The devices registered as test devices: name, token, device_type, push_token. */
    public List<Map<String, String>> testDevices() {
        synchronized (testDevices) {
            return new ArrayList<>(testDevices);
        }
    }

    private void sync(HttpExchange exchange) throws IOException {
        String key = exchange.getRequestURI().getPath().substring("/api/v1/sync/".length());
        if (!"GET".equals(exchange.getRequestMethod()) || !key.equals(app.optString("secret_key"))) {
            send(exchange, 404, "{\"error\":\"unknown app\"}");
            return;
        }
        send(exchange, 200, syncAnswer(false));
    }

    private void testDevice(HttpExchange exchange) throws IOException {
        Map<String, String> query = query(exchange.getRequestURI().getRawQuery());
        if (query.get("name") == null || query.get("token") == null) {
            send(exchange, 400, "{\"error\":\"name and token are required\"}");
            return;
        }
        testDevices.add(query);
        send(exchange, 200, syncAnswer(true));
    }

    private void reportEvents(HttpExchange exchange) throws IOException {
        if (!"POST".equals(exchange.getRequestMethod())) {
            send(exchange, 405, "{\"success\":false}");
            return;
        }
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        for (String line : body.split("\n")) {
            if (!line.trim().isEmpty()) {
                events.add(line);
            }
        }
        send(exchange, 200, "{\"success\":true}");
    }

    private void asset(HttpExchange exchange) throws IOException {
        File file = new File(DATA, new File(exchange.getRequestURI().getPath()).getName());
        if (!file.isFile()) {
            send(exchange, 404, "");
            return;
        }
        byte[] bytes = Files.readAllBytes(file.toPath());
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    /** The sync answer: config, etag, lst (now, in seconds), response and the held messages. */
    private String syncAnswer(boolean testDevice) {
        try {
            JSONObject config = new JSONObject(app.optJSONObject("config").toString());
            if (testDevice) {
                config.put("test_device", true);
            }
            JSONObject answer = new JSONObject();
            answer.put("config", config);
            answer.put("etag", Integer.toHexString(app.toString().hashCode()));
            answer.put("lst", System.currentTimeMillis() / 1000L);
            answer.put("response", new JSONObject());
            answer.put("inapp", app.optJSONArray("inapp"));
            return answer.toString();
        } catch (JSONException e) {
            throw new IllegalStateException(e);
        }
    }

    private static Map<String, String> query(String rawQuery) {
        Map<String, String> values = new HashMap<>();
        if (rawQuery != null) {
            for (String pair : rawQuery.split("&")) {
                int eq = pair.indexOf('=');
                if (eq > 0) {
                    values.put(pair.substring(0, eq), URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
                }
            }
        }
        return values;
    }

    private static void send(HttpExchange exchange, int status, String body) throws IOException {
        byte[] bytes = body.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : PORT;
        start(port);
        System.out.println("Dorderia SDK stand-in server on http://localhost:" + port);
    }
}
