// Stand-in for the company's CRM server: a small HTTP server on 127.0.0.1 that answers the app's
// /api/... calls (remote/RemoteService) from data held in memory, seeded from server/seed.json.
package server;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.Executors;

public class CrmServer {

    /** Answers one endpoint. */
    public interface Route {
        Object handle(Request request) throws Exception;
    }

    private static final Gson GSON = new Gson();
    /** The seed: the shared data, then each area's own tables. */
    private static final String[] SEEDS = {"seed", "seed-home", "seed-clients", "seed-records", "seed-office", "seed-work"};

    private final HttpServer http;
    private final Map<String, Route> routes = new HashMap<>();
    public final Store store;

    public CrmServer(int port) throws IOException {
        store = new Store();
        for (String seed : SEEDS) {
            try (InputStream in = CrmServer.class.getResourceAsStream("/server/" + seed + ".json")) {
                if (in != null) {
                    store.load(JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject());
                }
            }
        }
        Endpoints.register(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.setExecutor(Executors.newCachedThreadPool());
        http.start();
    }

    public static void main(String[] args) throws IOException {
        CrmServer server = new CrmServer(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("CRM server stand-in listening on " + server.baseUrl());
    }

    public int port() {
        return http.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        http.stop(0);
    }

    /** Registers a route for a path such as "/api/login/index" (case and a trailing slash ignored). */
    public void route(String path, Route route) {
        routes.put(key(path), route);
    }

    private static String key(String path) {
        String p = path.toLowerCase(Locale.ROOT);
        while (p.endsWith("/") && p.length() > 1) {
            p = p.substring(0, p.length() - 1);
        }
        return p;
    }

    private void serve(HttpExchange exchange) throws IOException {
        int status = 200;
        byte[] out;
        String type = "application/json; charset=utf-8";
        try {
            Request request = new Request(exchange);
            Route route = routes.get(key(exchange.getRequestURI().getPath()));
            Object answer;
            if (request.path.startsWith("/files/") && store.files.containsKey(request.path.substring(7))) {
                answer = store.files.get(request.path.substring(7));
            } else if (route == null) {
                status = 404;
                answer = Endpoints.fail("无此接口: " + exchange.getRequestURI().getPath());
            } else {
                synchronized (store) {
                    answer = route.handle(request);
                }
            }
            if (answer instanceof byte[]) {
                out = (byte[]) answer;
                type = "application/octet-stream";
            } else {
                out = GSON.toJson(answer).getBytes(StandardCharsets.UTF_8);
            }
        } catch (Exception e) {
            status = 500;
            out = GSON.toJson(Endpoints.fail("服务器错误: " + e)).getBytes(StandardCharsets.UTF_8);
        }
        exchange.getResponseHeaders().set("Content-Type", type);
        exchange.sendResponseHeaders(status, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /** An uploaded file. */
    public static class Part {
        public final String fileName;
        public final byte[] data;

        Part(String fileName, byte[] data) {
            this.fileName = fileName;
            this.data = data;
        }
    }

    /** One call: its query (and form) parameters, and its body. */
    public static class Request {
        public final String path;
        public final Map<String, String> params = new HashMap<>();
        public final byte[] body;
        public final String contentType;
        /** The address the app called, e.g. http://127.0.0.1:8080, for the URLs answers give. */
        public final String base;
        /** The file parts of a multipart body, by part name. */
        public final Map<String, Part> files = new HashMap<>();
        /** The token of the "Authorization: Bearer" header, "" when absent. */
        public final String token;

        Request(HttpExchange exchange) throws IOException {
            path = exchange.getRequestURI().getPath();
            contentType = String.valueOf(exchange.getRequestHeaders().getFirst("Content-Type"));
            base = "http://" + exchange.getRequestHeaders().getFirst("Host");
            String authorization = exchange.getRequestHeaders().getFirst("Authorization");
            token = authorization == null ? "" : authorization.replaceFirst("^Bearer ", "");
            parse(exchange.getRequestURI().getRawQuery());
            ByteArrayOutputStream buffer = new ByteArrayOutputStream();
            try (InputStream in = exchange.getRequestBody()) {
                byte[] chunk = new byte[8192];
                for (int n; (n = in.read(chunk)) > 0; ) {
                    buffer.write(chunk, 0, n);
                }
            }
            body = buffer.toByteArray();
            if (contentType.startsWith("application/x-www-form-urlencoded")) {
                parse(new String(body, StandardCharsets.UTF_8));
            } else if (contentType.startsWith("multipart/")) {
                multipart();
            }
        }

        /** Splits a multipart body: text parts become parameters, file parts go to files. */
        private void multipart() {
            byte[] boundary = ("--" + contentType.substring(contentType.indexOf("boundary=") + 9).replace("\"", ""))
                    .getBytes(StandardCharsets.ISO_8859_1);
            int at = indexOf(body, boundary, 0);
            while (at >= 0) {
                int headStart = at + boundary.length + 2;
                int headEnd = indexOf(body, "\r\n\r\n".getBytes(StandardCharsets.ISO_8859_1), headStart);
                int next = indexOf(body, boundary, headStart);
                if (headEnd < 0 || next < 0) {
                    return;
                }
                String head = new String(body, headStart, headEnd - headStart, StandardCharsets.UTF_8);
                byte[] data = java.util.Arrays.copyOfRange(body, headEnd + 4, next - 2);
                String name = attribute(head, "name");
                String fileName = attribute(head, "filename");
                if (fileName == null) {
                    params.put(String.valueOf(name).toLowerCase(Locale.ROOT), new String(data, StandardCharsets.UTF_8));
                } else {
                    files.put(name, new Part(fileName, data));
                }
                at = next;
            }
        }

        private static String attribute(String head, String name) {
            int i = head.indexOf(" " + name + "=\"");
            if (i < 0) {
                i = head.indexOf(";" + name + "=\"");
            }
            if (i < 0) {
                return null;
            }
            int start = i + name.length() + 3;
            return head.substring(start, head.indexOf('"', start));
        }

        private static int indexOf(byte[] data, byte[] pattern, int from) {
            outer:
            for (int i = Math.max(from, 0); i <= data.length - pattern.length; i++) {
                for (int j = 0; j < pattern.length; j++) {
                    if (data[i + j] != pattern[j]) {
                        continue outer;
                    }
                }
                return i;
            }
            return -1;
        }

        private void parse(String query) throws IOException {
            if (query == null || query.isEmpty()) {
                return;
            }
            for (String pair : query.split("&")) {
                int eq = pair.indexOf('=');
                String name = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                String value = eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8");
                params.put(name.toLowerCase(Locale.ROOT), value);
            }
        }

        /** A parameter by name, case ignored; "" when absent. */
        public String s(String name) {
            String v = params.get(name.toLowerCase(Locale.ROOT));
            return v == null || "null".equals(v) ? "" : v;
        }

        public int i(String name) {
            return Store.toInt(s(name), 0);
        }

        public double d(String name) {
            String v = s(name);
            return v.isEmpty() ? 0 : Double.parseDouble(v);
        }

        /** The JSON body, or an empty object. */
        public JsonObject json() {
            JsonElement e = bodyJson();
            return e != null && e.isJsonObject() ? e.getAsJsonObject() : new JsonObject();
        }

        public JsonArray jsonArray() {
            JsonElement e = bodyJson();
            return e != null && e.isJsonArray() ? e.getAsJsonArray() : new JsonArray();
        }

        private JsonElement bodyJson() {
            if (body.length == 0 || !contentType.contains("json")) {
                return null;
            }
            return JsonParser.parseString(new String(body, StandardCharsets.UTF_8));
        }
    }
}
