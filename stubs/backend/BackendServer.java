/*
 * Stand-in for the app's backend: a small HTTP server on this machine. It takes the launch report
 * (GET murder/rufous, CatApplication.CatclocIn) and the telemetry envelopes (POST
 * grippe/vocable/unison/marshal, MouseIn), records each request and prints it, and answers as the
 * app's callers expect: the launch report with a JSON string, the telemetry with an empty JSON object.
 * Start: java -cp target/classes backend.BackendServer [port] [launch-report answer]
 */
package backend;

import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

public final class BackendServer {

    /** One request as the server received it. */
    public static final class Record {
        public final String method;
        public final String path;
        public final String query;
        public final String header;
        public final String body;

        Record(String method, String path, String query, String header, String body) {
            this.method = method;
            this.path = path;
            this.query = query;
            this.header = header;
            this.body = body;
        }

        @Override
        public String toString() {
            return method + " " + path + (query == null ? "" : "?" + query)
                    + (header == null ? "" : " abetted=" + header) + (body.isEmpty() ? "" : " " + body);
        }
    }

    public final List<Record> records = new CopyOnWriteArrayList<>();
    private final HttpServer server;
    private final String reportAnswer;

    public BackendServer(int port, String reportAnswer) throws IOException {
        this.reportAnswer = reportAnswer;
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/murder/rufous", exchange -> answer(exchange, jsonString(this.reportAnswer)));
        server.createContext("/grippe/vocable/unison/marshal", exchange -> answer(exchange, "{}"));
        server.start();
    }

    /** The base URL that the app's `fast.server` setting takes. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    public void stop() {
        server.stop(0);
    }

    private void answer(HttpExchange exchange, String reply) throws IOException {
        String body = new String(exchange.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
        Record record = new Record(exchange.getRequestMethod(), exchange.getRequestURI().getPath(),
                exchange.getRequestURI().getRawQuery(), exchange.getRequestHeaders().getFirst("abetted"), body);
        records.add(record);
        System.out.println("backend: " + record);
        byte[] bytes = reply.getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json");
        exchange.sendResponseHeaders(200, bytes.length);
        try (OutputStream out = exchange.getResponseBody()) {
            out.write(bytes);
        }
    }

    private static String jsonString(String text) {
        return "\"" + text.replace("\\", "\\\\").replace("\"", "\\\"") + "\"";
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 8765;
        BackendServer backend = new BackendServer(port, args.length > 1 ? args[1] : "");
        System.out.println("backend: listening on " + backend.url());
    }
}
