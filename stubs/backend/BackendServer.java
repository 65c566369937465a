package backend;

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
import java.nio.charset.StandardCharsets;
import java.util.Collection;
import java.util.HashMap;
import java.util.HashSet;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

/**
 * Stand-in for the app's HTTP backend, which does not exist here: a small server on the JDK's own
 * HTTP server with its state in memory. It serves the paths the app calls (app/...) in the
 * envelope {code, data, msg} (code 200 is success); the "token" header says who is calling.
 * Data that no user can create (the launch ad, banners, topics, the questionnaire, agreements...)
 * comes from seed.json beside this file. The paths are grouped in UserApi, ForumApi, ImApi,
 * LiveApi, XqApi, WalletApi, ProfileApi, PromotionApi and MakerApi.
 * What would go out by SMS (login codes) is printed.
 *
 * Start: mvn -q compile exec:java -Dexec.mainClass=backend.BackendServer
 * Port: the system property livelive.port, else the environment variable LIVELIVE_PORT, else 8080.
 */
public class BackendServer {
    public static final int OK = 200;

    /**
     * One path's work: what it returns is the envelope's data.
     */
    public interface Route {
        Object handle(Call call) throws ApiError;
    }

    /**
     * An answer with a code other than 200.
     */
    public static class ApiError extends Exception {
        final int code;

        public ApiError(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /**
     * One request: its JSON body, its token, and the address the caller reached this server at.
     */
    public static class Call {
        public final JsonObject body;
        public final String token;
        public final String base;
        final Store store;
        byte[] raw;
        String contentType;

        Call(JsonObject body, String token, String base, Store store) {
            this.body = body;
            this.token = token;
            this.base = base;
            this.store = store;
        }

        /**
         * The logged-in caller, by the token.
         */
        JsonObject user() throws ApiError {
            Integer id = token == null ? null : store.tokens.get(token);
            if (id == null) {
                throw new ApiError(1001, "请先登录");
            }
            return store.users.get(id);
        }

        int me() throws ApiError {
            return user().get("user_id").getAsInt();
        }

        boolean has(String key) {
            return body.has(key) && !body.get(key).isJsonNull() && !str(key).isEmpty();
        }

        public String str(String key) {
            JsonElement e = body.get(key);
            return e == null || e.isJsonNull() ? "" : e.getAsString();
        }

        public int num(String key) {
            String s = str(key);
            return s.isEmpty() ? 0 : Integer.parseInt(s);
        }
    }

    private final Gson gson = new Gson();
    private final Map<String, Route> routes = new HashMap<>();
    /**
     * Paths that wait a while for something to hand out (IM and socket pulls).
     */
    private final Set<String> waiting = new HashSet<>();
    public final Store store = new Store();
    private ExecutorService executor;
    /**
     * Files served under /files/: uploads, and the seed's pictures.
     */
    final Map<String, byte[]> files = new HashMap<>();
    private final JsonObject seed;
    private HttpServer server;

    public BackendServer() {
        seed = loadSeed();
        route("app/ad/adLaunchScreen", call -> absolute(seed.get("launch_ad"), call.base));
        UserApi.register(this);
        ForumApi.register(this);
        ImApi.register(this);
        LiveApi.register(this);
        XqApi.register(this);
        WalletApi.register(this);
        ProfileApi.register(this);
        PromotionApi.register(this);
        MakerApi.register(this);
    }

    void route(String path, Route route) {
        routes.put(path, route);
    }

    void waitingRoute(String path, Route route) {
        routes.put(path, route);
        waiting.add(path);
    }

    /**
     * A part of the seed data, with its "/..." paths made URLs on this server.
     */
    JsonElement seed(String key, Call call) {
        return absolute(seed.get(key), call.base);
    }

    /**
     * A page of ten of the items, counting from 1.
     */
    static <T> JsonObject page(Collection<T> all, int page, Gson gson) {
        JsonArray list = new JsonArray();
        int from = (Math.max(page, 1) - 1) * 10;
        int i = 0;
        for (T item : all) {
            if (i >= from && i < from + 10) {
                list.add(gson.toJsonTree(item));
            }
            i++;
        }
        JsonObject result = new JsonObject();
        result.add("list", list);
        result.addProperty("page_size", 10);
        return result;
    }

    Gson gson() {
        return gson;
    }

    /**
     * Starts on the port given (0: any free one) and returns the port taken.
     */
    public int start(int port) throws IOException {
        server = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        server.createContext("/", this::serve);
        executor = Executors.newCachedThreadPool();
        server.setExecutor(executor);
        server.start();
        return server.getAddress().getPort();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    private void serve(HttpExchange exchange) throws IOException {
        String path = exchange.getRequestURI().getPath().substring(1);
        if (path.equals("apph5/inform/save")) {
            synchronized (this) {
                store.reports.add(exchange.getRequestURI().getRawQuery());
                System.out.println("report: " + exchange.getRequestURI().getQuery());
            }
        }
        if (path.startsWith("files/") || path.startsWith("h5/") || path.startsWith("apph5/")) {
            serveFile(exchange, path);
            return;
        }
        String base = "http://" + exchange.getRequestHeaders().getFirst("Host");
        JsonObject envelope = new JsonObject();
        Route route = routes.get(path);
        if (route == null) {
            envelope.addProperty("code", 404);
            envelope.addProperty("msg", "没有这个接口: " + path);
        } else {
            try {
                byte[] raw = readBytes(exchange.getRequestBody());
                String type = exchange.getRequestHeaders().getFirst("Content-Type");
                String text = type != null && type.startsWith("multipart/") ? "" : new String(raw, StandardCharsets.UTF_8);
                JsonObject body = text.trim().isEmpty() ? new JsonObject() : new JsonParser().parse(text).getAsJsonObject();
                Call call = new Call(body, exchange.getRequestHeaders().getFirst("token"), base, store);
                call.raw = raw;
                call.contentType = type;
                Object data = handle(path, route, call);
                envelope.addProperty("code", OK);
                envelope.add("data", gson.toJsonTree(data));
                envelope.addProperty("msg", "ok");
            } catch (ApiError e) {
                envelope.addProperty("code", e.code);
                envelope.addProperty("msg", e.getMessage());
            } catch (RuntimeException e) {
                envelope.addProperty("code", 400);
                envelope.addProperty("msg", "参数错误");
            }
        }
        byte[] out = envelope.toString().getBytes(StandardCharsets.UTF_8);
        exchange.getResponseHeaders().set("Content-Type", "application/json; charset=utf-8");
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * Runs the route under the lock; a waiting route that has nothing yet is asked again for up
     * to two seconds, the lock let go between.
     */
    private Object handle(String path, Route route, Call call) throws ApiError {
        long until = System.currentTimeMillis() + 2000;
        while (true) {
            Object data;
            synchronized (this) {
                data = route.handle(call);
            }
            boolean empty = data instanceof JsonObject && ((JsonObject) data).get("list") instanceof JsonArray
                    && ((JsonObject) data).getAsJsonArray("list").size() == 0;
            if (!waiting.contains(path) || !empty || System.currentTimeMillis() > until) {
                return data;
            }
            try {
                Thread.sleep(100);
            } catch (InterruptedException e) {
                return data;
            }
        }
    }

    private void serveFile(HttpExchange exchange, String path) throws IOException {
        byte[] out;
        String type;
        if (!path.startsWith("files/")) {
            JsonElement page = seed.getAsJsonObject("pages").get(path.substring(path.indexOf('/') + 1));
            out = page == null ? null : page.getAsString().getBytes(StandardCharsets.UTF_8);
            type = "text/html; charset=utf-8";
        } else {
            String name = path.substring(6);
            synchronized (this) {
                out = files.get(name);
            }
            if (out == null) {
                try (InputStream in = BackendServer.class.getResourceAsStream("files/" + name)) {
                    out = in == null ? null : readBytes(in);
                }
            }
            type = java.net.URLConnection.guessContentTypeFromName(name);
        }
        if (out == null) {
            exchange.sendResponseHeaders(404, -1);
            exchange.close();
            return;
        }
        exchange.getResponseHeaders().set("Content-Type", type == null ? "application/octet-stream" : type);
        exchange.sendResponseHeaders(200, out.length);
        try (OutputStream os = exchange.getResponseBody()) {
            os.write(out);
        }
    }

    /**
     * Seed data with each "/..." path made a full URL on this server.
     */
    private static JsonElement absolute(JsonElement element, String base) {
        JsonElement copy = element.deepCopy();
        if (copy.isJsonObject()) {
            for (Map.Entry<String, JsonElement> e : copy.getAsJsonObject().entrySet()) {
                e.setValue(absolute(e.getValue(), base));
            }
        } else if (copy.isJsonArray()) {
            for (int i = 0; i < copy.getAsJsonArray().size(); i++) {
                copy.getAsJsonArray().set(i, absolute(copy.getAsJsonArray().get(i), base));
            }
        } else if (copy.isJsonPrimitive() && copy.getAsJsonPrimitive().isString() && copy.getAsString().startsWith("/")) {
            return new com.google.gson.JsonPrimitive(base + copy.getAsString());
        }
        return copy;
    }

    private static JsonObject loadSeed() {
        try (InputStream in = BackendServer.class.getResourceAsStream("seed.json")) {
            return new JsonParser().parse(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    static byte[] readBytes(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    private static String read(InputStream in) throws IOException {
        return new String(readBytes(in), StandardCharsets.UTF_8);
    }

    public static void main(String[] args) throws IOException {
        String port = System.getProperty("livelive.port", System.getenv("LIVELIVE_PORT"));
        int taken = new BackendServer().start(port == null || port.isEmpty() ? 8080 : Integer.parseInt(port));
        System.out.println("backend stand-in on http://localhost:" + taken);
    }
}
