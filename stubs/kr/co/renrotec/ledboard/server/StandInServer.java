// Stand-in for the app's backend server: a small JDK HttpServer on 127.0.0.1 that answers the
// settings, house-ad and content requests from stubs/server-data.json and keeps what it is sent.
package kr.co.renrotec.ledboard.server;

import com.google.gson.Gson;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.File;
import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URI;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.ArrayList;
import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;

public final class StandInServer {

    /** One request as received: its path (without the leading slash) and its form or query fields. */
    public static final class Received {
        public final String path;
        public final Map<String, String> params;

        Received(String path, Map<String, String> params) {
            this.path = path;
            this.params = params;
        }
    }

    public final List<Received> received = Collections.synchronizedList(new ArrayList<>());
    private final HttpServer server;
    private final Map<String, Object> answers;
    private final File filesDir;

    /** Serves the answers of dataFile on port; "{base}" in them becomes this server's address. */
    @SuppressWarnings("unchecked")
    public StandInServer(int port, File dataFile) throws IOException {
        String base = "http://127.0.0.1:" + port + "/";
        String json = new String(Files.readAllBytes(dataFile.toPath()), StandardCharsets.UTF_8).replace("{base}", base);
        answers = new Gson().fromJson(json, Map.class);
        filesDir = new File(dataFile.getParentFile(), "server-files");
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::handle);
    }

    public StandInServer start() {
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    private void handle(HttpExchange exchange) throws IOException {
        URI uri = exchange.getRequestURI();
        String path = uri.getPath().substring(1);
        if (path.startsWith("files/")) {
            File file = new File(filesDir, path.substring("files/".length()));
            reply(exchange, file.isFile() ? 200 : 404, file.isFile() ? Files.readAllBytes(file.toPath()) : new byte[0]);
            return;
        }
        Map<String, String> params = parseFields(uri.getRawQuery());
        params.putAll(parseFields(new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8)));
        received.add(new Received(path, params));
        Object answer = answers.get(path);
        if (answer == null) {
            reply(exchange, 404, "{}".getBytes(StandardCharsets.UTF_8));
        } else {
            exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
            reply(exchange, 200, new Gson().toJson(answer).getBytes(StandardCharsets.UTF_8));
        }
    }

    private static Map<String, String> parseFields(String encoded) {
        Map<String, String> fields = new LinkedHashMap<>();
        if (encoded == null || encoded.isEmpty()) {
            return fields;
        }
        for (String pair : encoded.split("&")) {
            int eq = pair.indexOf('=');
            String key = eq < 0 ? pair : pair.substring(0, eq);
            String value = eq < 0 ? "" : pair.substring(eq + 1);
            fields.put(URLDecoder.decode(key, StandardCharsets.UTF_8), URLDecoder.decode(value, StandardCharsets.UTF_8));
        }
        return fields;
    }

    private static void reply(HttpExchange exchange, int status, byte[] body) throws IOException {
        exchange.sendResponseHeaders(status, body.length == 0 ? -1 : body.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(body);
        }
    }

    /** Runs the server on the port given, or 18787 (the app's server_url), until the process ends. */
    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18787;
        new StandInServer(port, new File("stubs/server-data.json")).start();
        System.out.println("stand-in server on http://127.0.0.1:" + port + "/");
    }
}
