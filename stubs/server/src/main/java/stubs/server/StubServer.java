// Stand-in for the app's backend, which cannot be had here: one loopback HTTP server for the
// Radar questionnaire API, the account API and token endpoints, remote config, GeoIP and Logstash.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.time.ZoneId;
import java.time.ZonedDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

/**
 * Starts with [start] (tests) or [main] (`java -cp … stubs.server.StubServer [port]`), binds
 * 127.0.0.1 only and keeps all state in memory, seeded from `stubs/server/seed.json`.
 */
public final class StubServer {
    public static final int DEFAULT_PORT = 8089;
    public static final String CONFIG_PATH = "app-config/RAD/android/b2c/app_config.json";

    private static final Pattern CONFIG = Pattern.compile("/app-config/RAD/android/b2c/(admin_)?app_config\\.json");
    private static final Pattern IMAGE = Pattern.compile("/img/([\\w-]+)_(\\d+)x(\\d+)_(\\d+)\\.png");
    /** Radar data types called with POST; the others (ReactivateQuestionnaires too) with GET. */
    private static final Set<String> RADAR_POSTS = Set.of("Answers", "DismissQuestionnaire", "PostponeQuestionnaire", "DropUserData", "NotificationsSubscribe");

    static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    /** "http://127.0.0.1:<port>/" */
    public final String baseUrl;
    public final int port;
    private final HttpServer http;
    private final ExecutorService pool;
    private final String configJson;
    private final Map<Pattern, String> radarRoutes = new LinkedHashMap<>();
    private final JsonArray geoip;
    private final List<JsonElement> logstashEvents = new ArrayList<>();
    private final Accounts accounts;
    private final Radar radar;

    /** Starts a server on 127.0.0.1:[port] (0 picks a free port). */
    public static StubServer start(int port) throws IOException {
        return new StubServer(port);
    }

    private StubServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        this.port = http.getAddress().getPort();
        baseUrl = "http://127.0.0.1:" + this.port + "/";
        configJson = filled(resource("config.json"));
        for (JsonElement service : JsonParser.parseString(configJson).getAsJsonObject().getAsJsonArray("services")) {
            if (!"radar".equals(service.getAsJsonObject().get("name").getAsString())) continue;
            for (JsonElement e : service.getAsJsonObject().getAsJsonArray("endpoints")) {
                String template = e.getAsJsonObject().get("endpoint").getAsString();
                radarRoutes.put(Pattern.compile("/" + Pattern.quote(template).replace("{id}", "\\E([^/]+)\\Q")),
                        e.getAsJsonObject().get("dataType").getAsString());
            }
        }
        JsonObject seed = JsonParser.parseString(resource("seed.json")).getAsJsonObject();
        geoip = seed.getAsJsonArray("geoip");
        accounts = new Accounts(seed);
        radar = new Radar(seed, accounts, baseUrl);
        pool = Executors.newFixedThreadPool(4);
        http.setExecutor(pool);
        http.createContext("/", this::handle);
        http.start();
    }

    /** Stops listening at once and ends the worker threads. */
    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    public static void main(String[] args) throws IOException {
        int port = args.length > 0 ? Integer.parseInt(args[0]) : Integer.getInteger("stub.port", DEFAULT_PORT);
        StubServer server = start(port);
        Runtime.getRuntime().addShutdownHook(new Thread(server::stop));
        System.out.println("Stub backend on " + server.baseUrl + " (config " + server.baseUrl + CONFIG_PATH + ")");
    }

    /** The config document with this server's base URL and host in place of its placeholders. */
    private String filled(String doc) {
        return doc.replace("${baseUrl}", baseUrl).replace("${host}", "127.0.0.1:" + port);
    }

    private static String resource(String name) throws IOException {
        try (InputStream in = StubServer.class.getResourceAsStream("/stubs/server/" + name)) {
            if (in == null) throw new IOException("missing resource " + name);
            return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            Res res;
            try {
                Req req = new Req(ex);
                synchronized (this) {
                    res = route(req);
                }
            } catch (Fail f) {
                res = f.res;
            } catch (RuntimeException e) {
                e.printStackTrace();
                res = Res.json(500, Map.of("message", String.valueOf(e)));
            }
            byte[] bytes = res.body() == null ? null
                    : res.body() instanceof byte[] raw ? raw : GSON.toJson(res.body()).getBytes(StandardCharsets.UTF_8);
            if (bytes != null) ex.getResponseHeaders().set("Content-Type", res.type());
            ex.sendResponseHeaders(res.status(), bytes == null ? -1 : bytes.length);
            if (bytes != null) ex.getResponseBody().write(bytes);
        } finally {
            ex.close();
        }
    }

    private Res route(Req r) {
        if (CONFIG.matcher(r.path).matches()) {
            r.need("GET");
            // A test may serve another document: system property stub.config, placeholders as in config.json.
            String doc = System.getProperty("stub.config");
            return new Res(200, (doc == null ? configJson : filled(doc)).getBytes(StandardCharsets.UTF_8), "application/json; charset=utf-8");
        }
        if (Accounts.TOKEN.matcher(r.path).matches()) return accounts.token(r);
        if (r.path.startsWith("/id/v3/accounts")) return accounts.profile(r);
        if (r.path.equals("/geoip.json")) return geoip(r);
        if (r.path.equals("/logstash/") || r.path.equals("/logstash")) return logstash(r);
        Matcher img = IMAGE.matcher(r.path);
        if (img.matches()) return image(r, img);
        for (Map.Entry<Pattern, String> route : radarRoutes.entrySet()) {
            Matcher m = route.getKey().matcher(r.path);
            if (!m.matches()) continue;
            r.need(RADAR_POSTS.contains(route.getValue()) ? "POST" : "GET");
            return radar.handle(route.getValue(), m.groupCount() > 0 ? m.group(1) : null, r);
        }
        return Res.status(404);
    }

    /** The seed entry with the longest address prefix matching the caller, plus the time in Eastern time. */
    private Res geoip(Req r) {
        r.need("GET");
        JsonObject best = null;
        for (JsonElement e : geoip) {
            String prefix = e.getAsJsonObject().get("prefix").getAsString();
            if (r.remote.startsWith(prefix) && (best == null || prefix.length() > best.get("prefix").getAsString().length())) {
                best = e.getAsJsonObject();
            }
        }
        if (best == null) return Res.status(404);
        JsonObject out = best.deepCopy();
        out.remove("prefix");
        out.addProperty("easternTime", ZonedDateTime.now(ZoneId.of("America/Toronto")).format(DateTimeFormatter.ISO_OFFSET_DATE_TIME));
        return Res.json(200, out);
    }

    /** POST keeps each event of the JSON array it is sent (or the raw body); GET returns them all. */
    private Res logstash(Req r) {
        if (r.method.equals("GET")) return Res.json(200, logstashEvents);
        r.need("POST");
        try {
            JsonElement body = JsonParser.parseString(r.body);
            if (body.isJsonArray()) body.getAsJsonArray().forEach(logstashEvents::add);
            else logstashEvents.add(body);
        } catch (RuntimeException e) {
            logstashEvents.add(new JsonPrimitive(r.body));
        }
        return Res.status(200);
    }

    /** A plain PNG for a picture pattern: the size comes from the ratio and width, the colour from the name. */
    private Res image(Req r, Matcher m) {
        r.need("GET");
        int width = Math.max(1, Math.min(2048, Integer.parseInt(m.group(4))));
        int height = Math.max(1, Math.min(4096, width * Integer.parseInt(m.group(3)) / Math.max(1, Integer.parseInt(m.group(2)))));
        int rgb = m.group(1).hashCode() & 0xFFFFFF;
        BufferedImage image = new BufferedImage(width, height, BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < height; y++) {
            int shade = 255 - 96 * y / height;
            int row = (((rgb >> 16 & 255) * shade / 255) << 16) | (((rgb >> 8 & 255) * shade / 255) << 8) | ((rgb & 255) * shade / 255);
            for (int x = 0; x < width; x++) image.setRGB(x, y, row);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        try {
            ImageIO.write(image, "png", out);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
        return new Res(200, out.toByteArray(), "image/png");
    }

    /** One request: method, path, headers, body, caller address. */
    static final class Req {
        final String method;
        final String path;
        final String body;
        final String remote;
        private final HttpExchange ex;

        Req(HttpExchange ex) throws IOException {
            this.ex = ex;
            method = ex.getRequestMethod().toUpperCase();
            path = ex.getRequestURI().getPath();
            body = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8);
            remote = ex.getRemoteAddress().getAddress().getHostAddress();
        }

        List<String> headers(String name) {
            return ex.getRequestHeaders().getOrDefault(name, List.of());
        }

        /** The form-encoded body. */
        Map<String, String> form() {
            Map<String, String> out = new LinkedHashMap<>();
            for (String pair : body.isEmpty() ? new String[0] : body.split("&")) {
                String[] kv = pair.split("=", 2);
                out.put(URLDecoder.decode(kv[0], StandardCharsets.UTF_8), kv.length < 2 ? "" : URLDecoder.decode(kv[1], StandardCharsets.UTF_8));
            }
            return out;
        }

        JsonObject json() {
            try {
                return JsonParser.parseString(body).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail(Res.json(400, Map.of("message", "body is not a JSON object")));
            }
        }

        void need(String expected) {
            if (!method.equals(expected)) throw new Fail(Res.status(405));
        }
    }

    /** A status with an optional body: an object written as JSON, or raw bytes of [type]. */
    record Res(int status, Object body, String type) {
        static Res json(int status, Object body) {
            return new Res(status, body, "application/json; charset=utf-8");
        }

        static Res status(int status) {
            return new Res(status, null, null);
        }
    }

    /** Ends a request early with the given answer. */
    static final class Fail extends RuntimeException {
        final Res res;

        Fail(Res res) {
            super(null, null, false, false);
            this.res = res;
        }
    }

    /** A map in insertion order from key/value pairs; null values are sent as JSON null. */
    static Map<String, Object> map(Object... kv) {
        Map<String, Object> m = new LinkedHashMap<>();
        for (int i = 0; i < kv.length; i += 2) m.put((String) kv[i], kv[i + 1]);
        return m;
    }

    /** The string value of [key], or null when absent or JSON null. */
    static String text(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static boolean blank(String s) {
        return s == null || s.isBlank();
    }
}
