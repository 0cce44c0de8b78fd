// Stand-in for the remote media host (api.media-host.example) that StkResApi talks to: a small
// local HTTP server serving tag resource lists from movies.json and placeholder images.
package mediaserver;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.nio.file.Paths;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.imageio.ImageIO;

/**
 * Local stand-in for the media API host, bound to 127.0.0.1.
 * <pre>
 * GET /api/tag/getTagResourceList/&lt;hashid&gt;?page=P&amp;pageSize=N
 *   200 {"code":0,"msg":"ok","data":{"page":P,"pageSize":N,"total":T,"list":[StkResBean...]}}
 *       Pages start at 1: page p is items [(p-1)*N, p*N); a page past the end has an empty list.
 *       pageSize defaults to 10 and is clamped to 1..100.
 *   404 {"code":404,"msg":"unknown tag ..."}   for an unknown hashid
 *   400 {"code":400,"msg":"bad page or pageSize"}   also for a page below 1
 * GET /img/*       one solid-colour PNG placeholder, generated at start.
 * </pre>
 * Values of thumbUrl, url and extra.actorList[].img that start with "/" are made absolute with
 * "http://" + the request's Host header (the server's baseUrl() when absent).
 * The data file is {"&lt;hashid&gt;": [StkResBean...]}, read from the path given to start, else the
 * classpath resource /mediaserver/movies.json, else ./stubs/mediaserver/movies.json (relative to
 * the working directory).
 */
public final class MediaServer {

    private static final String LIST_PATH = "/api/tag/getTagResourceList/";

    private final HttpServer server;
    private final ExecutorService executor;
    private final JsonObject data;
    private final byte[] placeholderPng;

    private MediaServer(HttpServer server, ExecutorService executor, JsonObject data, byte[] png) {
        this.server = server;
        this.executor = executor;
        this.data = data;
        this.placeholderPng = png;
    }

    /** Starts on the given port (0 = any free port) with the default data file. */
    public static MediaServer start(int port) throws IOException {
        return start(port, null);
    }

    /** Starts on the given port (0 = any free port) with the data file at dataPath (null = default). */
    public static MediaServer start(int port, String dataPath) throws IOException {
        JsonObject data = JsonParser.parseString(loadData(dataPath)).getAsJsonObject();
        HttpServer http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        ExecutorService executor = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "MediaServer");
            t.setDaemon(true);
            return t;
        });
        MediaServer ms = new MediaServer(http, executor, data, makePng());
        http.createContext("/", ms::handle);
        http.setExecutor(executor);
        http.start();
        return ms;
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port();
    }

    public void stop() {
        server.stop(0);
        executor.shutdownNow();
    }

    /** Usage: MediaServer [port (default 18080)] [data file]. Blocks until killed. */
    public static void main(String[] args) throws Exception {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : 18080;
        MediaServer ms = start(port, args.length > 1 ? args[1] : null);
        System.out.println("MediaServer listening on " + ms.baseUrl());
        CountDownLatch forever = new CountDownLatch(1);
        Runtime.getRuntime().addShutdownHook(new Thread(ms::stop));
        forever.await();
    }

    private static String loadData(String dataPath) throws IOException {
        if (dataPath != null) {
            return new String(Files.readAllBytes(Paths.get(dataPath)), StandardCharsets.UTF_8);
        }
        try (InputStream in = MediaServer.class.getResourceAsStream("/mediaserver/movies.json")) {
            if (in != null) {
                return new String(in.readAllBytes(), StandardCharsets.UTF_8);
            }
        }
        Path local = Paths.get("stubs", "mediaserver", "movies.json");
        if (Files.isRegularFile(local)) {
            return new String(Files.readAllBytes(local), StandardCharsets.UTF_8);
        }
        throw new IOException("movies.json not found: give its path");
    }

    /** A 64x96 solid-colour PNG, drawn headless. */
    private static byte[] makePng() throws IOException {
        System.setProperty("java.awt.headless", "true");
        BufferedImage image = new BufferedImage(64, 96, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < image.getHeight(); y++) {
            for (int x = 0; x < image.getWidth(); x++) {
                image.setRGB(x, y, 0x5C6BC0);
            }
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(image, "png", out);
        return out.toByteArray();
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            if (!"GET".equals(ex.getRequestMethod())) {
                send(ex, 405, "text/plain", "method not allowed");
            } else if (path.startsWith(LIST_PATH)) {
                handleList(ex, path.substring(LIST_PATH.length()));
            } else if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", placeholderPng);
            } else {
                send(ex, 404, "text/plain", "not found");
            }
        } catch (RuntimeException e) {
            send(ex, 500, "text/plain", String.valueOf(e));
        } finally {
            ex.close();
        }
    }

    private void handleList(HttpExchange ex, String hashId) throws IOException {
        JsonElement items = data.get(hashId);
        if (items == null || !items.isJsonArray()) {
            sendJson(ex, 404, error(404, "unknown tag " + hashId));
            return;
        }
        Map<String, String> query = parseQuery(ex.getRequestURI().getRawQuery());
        int page;
        int pageSize;
        try {
            page = Integer.parseInt(query.getOrDefault("page", "1"));
            pageSize = Math.min(100, Math.max(1, Integer.parseInt(query.getOrDefault("pageSize", "10"))));
            if (page < 1) {
                throw new NumberFormatException("page " + page);
            }
        } catch (NumberFormatException e) {
            sendJson(ex, 400, error(400, "bad page or pageSize"));
            return;
        }
        JsonArray all = items.getAsJsonArray();
        String base = base(ex);
        JsonArray list = new JsonArray();
        long from = (long) (page - 1) * pageSize;
        for (long i = from; i < Math.min(all.size(), from + pageSize); i++) {
            list.add(absolute(all.get((int) i).getAsJsonObject().deepCopy(), base));
        }
        JsonObject body = new JsonObject();
        body.addProperty("page", page);
        body.addProperty("pageSize", pageSize);
        body.addProperty("total", all.size());
        body.add("list", list);
        JsonObject root = new JsonObject();
        root.addProperty("code", 0);
        root.addProperty("msg", "ok");
        root.add("data", body);
        sendJson(ex, 200, root);
    }

    /** Makes the server-relative links of one movie absolute. */
    private static JsonObject absolute(JsonObject movie, String base) {
        prefix(movie, "thumbUrl", base);
        prefix(movie, "url", base);
        JsonElement extra = movie.get("extra");
        if (extra != null && extra.isJsonObject() && extra.getAsJsonObject().get("actorList") instanceof JsonArray) {
            for (JsonElement actor : extra.getAsJsonObject().getAsJsonArray("actorList")) {
                if (actor.isJsonObject()) {
                    prefix(actor.getAsJsonObject(), "img", base);
                }
            }
        }
        return movie;
    }

    private static void prefix(JsonObject obj, String key, String base) {
        JsonElement value = obj.get(key);
        if (value != null && value.isJsonPrimitive() && value.getAsString().startsWith("/")) {
            obj.addProperty(key, base + value.getAsString());
        }
    }

    private String base(HttpExchange ex) {
        String host = ex.getRequestHeaders().getFirst("Host");
        return host == null || host.isEmpty() ? baseUrl() : "http://" + host;
    }

    private static Map<String, String> parseQuery(String raw) {
        Map<String, String> map = new HashMap<>();
        if (raw == null) {
            return map;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) {
                map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        return map;
    }

    private static JsonObject error(int code, String msg) {
        JsonObject root = new JsonObject();
        root.addProperty("code", code);
        root.addProperty("msg", msg);
        root.add("data", null);
        return root;
    }

    private static void sendJson(HttpExchange ex, int status, JsonObject body) throws IOException {
        send(ex, status, "application/json; charset=utf-8", new Gson().toJson(body));
    }

    private static void send(HttpExchange ex, int status, String type, String body) throws IOException {
        send(ex, status, type, body.getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }
}
