package standin;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.DataOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.math.BigDecimal;
import java.math.RoundingMode;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.util.HashMap;
import java.util.Locale;
import java.util.Map;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.TimeUnit;
import java.util.zip.CRC32;
import java.util.zip.DeflaterOutputStream;

/**
 * Stand-in for the app's backend server, which can't be had: a plain JDK HttpServer on 127.0.0.1
 * that answers the app's PHP routes (/index.php/..., and the few host-root ones) and the school's
 * Java routes (/api/v1/school/portal/...) from a small data set (data.json beside this file) kept
 * in memory, with users, tokens and SMS codes of its own.
 * <p>
 * Every answer is HTTP 200 with the envelope {code, msg, data}: code 1 is success on the PHP
 * routes, 200 on the Java ones; a failure has code 0 (or the code the app looks for) and a
 * message; {@link #NOT_LOGGED_IN} when a route needs a user and the access-token header names
 * none. Images, videos and pages that the data points at are served here too: /img/... is a plain
 * PNG, /video/... and any .mp4 a placeholder MP4 (its file-type box, nothing to play), /page/... a
 * plain HTML page.
 * <p>
 * Routes come from one class per area, standin.&lt;Area&gt;Routes implementing {@link Routes}, each
 * registered in turn when the server starts.
 * <p>
 * Tests: {@code StandInServer s = StandInServer.start(0)}, point the app at {@link #baseUrl()},
 * read a sent SMS code with {@link #smsCode(String)}, {@link #stop()} at the end. Alone:
 * {@code java -cp target/classes:<gson jar> standin.StandInServer 8080}.
 */
public final class StandInServer {

    /** The code of a failure that asks the user to log in (StatusCodes.SERVER_CODE_UNLOGIN). */
    public static final int NOT_LOGGED_IN = -1;

    static final byte[] PNG = placeholderPng(120, 120, 0xDDDDDD);
    static final byte[] MP4 = {0, 0, 0, 20, 'f', 't', 'y', 'p', 'i', 's', 'o', 'm', 0, 0, 2, 0, 'i', 's', 'o', 'm'};
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    /** One endpoint: answers the data of a success, or throws a {@link Failure}. */
    public interface Handler {
        Object handle(Request request);
    }

    /** One area's endpoints, registered with {@link #on(String, Handler)}. */
    public interface Routes {
        void register(StandInServer server);
    }

    /** A failure answer: HTTP 200 with this code and message. */
    public static final class Failure extends RuntimeException {
        public final int code;

        public Failure(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** A success answer with its own message. */
    public static final class Reply {
        final Object data;
        final String msg;

        Reply(Object data, String msg) {
            this.data = data;
            this.msg = msg;
        }
    }

    /** An answer sent as it is, without the envelope (the WeChat web API answers its own JSON). */
    public static final class Bare {
        final Object body;

        Bare(Object body) {
            this.body = body;
        }
    }

    private final Map<String, Handler> routes = new HashMap<>();
    private final HttpServer http;
    private final ExecutorService worker;
    private final String baseUrl;
    private final JsonObject data;
    public final Users users;
    boolean log;

    private StandInServer(int port) throws IOException {
        http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        baseUrl = "http://127.0.0.1:" + http.getAddress().getPort();
        data = JsonParser.parseString(readData().replace("{base}", baseUrl)).getAsJsonObject();
        users = new Users(this, data.getAsJsonArray("users"));
        for (Routes area : new Routes[]{new AccountRoutes(), new StartRoutes(), new HomeRoutes(), new GoodsRoutes(),
                new MineRoutes(), new ContentRoutes(), new LiveRoutes()}) {
            area.register(this);
        }
        // one worker: requests are answered in turn, so the in-memory state needs no locks
        worker = Executors.newSingleThreadExecutor(r -> {
            Thread t = new Thread(r, "stand-in server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(worker);
        http.createContext("/", this::serve);
    }

    /** Starts the server on 127.0.0.1 and the given port (0: a free one). */
    public static StandInServer start(int port) throws IOException {
        StandInServer server = new StandInServer(port);
        server.http.start();
        return server;
    }

    public static void main(String[] args) throws IOException {
        StandInServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        server.log = true;
        System.out.println("stand-in server at " + server.baseUrl() + " (SMS codes are printed here)");
    }

    /** The base URL the app's base-URL setting takes, e.g. http://127.0.0.1:41234 (no trailing slash). */
    public String baseUrl() {
        return baseUrl;
    }

    public void stop() {
        http.stop(0);
        worker.shutdownNow();
    }

    /** Holds every answer until the returned latch is counted down (at most 5 s): requests wait in turn meanwhile. */
    public CountDownLatch hold() {
        CountDownLatch latch = new CountDownLatch(1);
        worker.execute(() -> {
            try {
                latch.await(5, TimeUnit.SECONDS);
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
        });
        return latch;
    }

    /** The data set in memory; what a route changes shows here, and what a test sets here is answered. */
    public JsonObject data() {
        return data;
    }

    /** The last SMS code "sent" to this phone number (null if none): in-process only, never over HTTP. */
    public String smsCode(String mobile) {
        return users.code(mobile);
    }

    /** Registers an endpoint by its path without /index.php (e.g. "Api/Index/login"), matched ignoring case. */
    public void on(String path, Handler handler) {
        routes.put(key(path), handler);
    }

    public static Reply ok(Object data, String msg) {
        return new Reply(data, msg);
    }

    public static Bare bare(Object body) {
        return new Bare(body);
    }

    public static Failure fail(String msg) {
        return new Failure(0, msg);
    }

    /** One page (from 1) of a list in the app's page wrapper: {list, endPage, total}. */
    public static JsonObject page(JsonArray all, int page, int size) {
        JsonObject out = new JsonObject();
        out.add("list", slice(all, page, size));
        out.addProperty("endPage", (long) page * size >= all.size());
        out.addProperty("total", all.size());
        return out;
    }

    /** One page of a list as {data, endPage}. */
    public static JsonObject dataPage(JsonArray all, int page, int size) {
        JsonObject out = new JsonObject();
        out.add("data", slice(all, page, size));
        out.addProperty("endPage", (long) page * size >= all.size());
        return out;
    }

    /** An amount of money as the app shows it: two decimals. */
    static String money(BigDecimal value) {
        return value.setScale(2, RoundingMode.HALF_UP).toPlainString();
    }

    public static JsonArray slice(JsonArray all, int page, int size) {
        JsonArray out = new JsonArray();
        for (int i = Math.max(0, (page - 1) * size); i < Math.min(all.size(), page * size); i++) {
            out.add(all.get(i));
        }
        return out;
    }

    /** The item of a list whose field equals the value (compared as text), or null. */
    public static JsonObject find(JsonArray list, String field, String value) {
        if (value == null) return null;
        for (JsonElement e : list) {
            JsonElement v = e.getAsJsonObject().get(field);
            if (v != null && !v.isJsonNull() && value.equals(v.getAsString())) return e.getAsJsonObject();
        }
        return null;
    }

    public JsonArray list(String key) {
        return data.getAsJsonArray(key);
    }

    public JsonObject object(String key) {
        return data.getAsJsonObject(key);
    }

    private static String key(String path) {
        String p = path.replaceAll("/{2,}", "/");
        if (p.toLowerCase(Locale.ROOT).startsWith("/index.php")) p = p.substring("/index.php".length());
        if (p.startsWith("/")) p = p.substring(1);
        if (p.endsWith("/")) p = p.substring(0, p.length() - 1);
        return p.toLowerCase(Locale.ROOT);
    }

    private void serve(HttpExchange ex) throws IOException {
        String path = key(ex.getRequestURI().getPath());
        if (path.startsWith("img/")) {
            send(ex, "image/png", PNG);
            return;
        }
        if (path.startsWith("video/") || path.endsWith(".mp4")) {
            send(ex, "video/mp4", MP4);
            return;
        }
        if (path.startsWith("page/")) {
            String title = ex.getRequestURI().getPath().replaceAll(".*/", "")
                    .replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;");
            send(ex, "text/html; charset=utf-8", ("<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>" + title
                    + "</title></head><body><h1>" + title + "</h1></body></html>").getBytes(StandardCharsets.UTF_8));
            return;
        }
        JsonObject envelope = new JsonObject();
        Request request = null;
        try {
            request = new Request(ex, users);
            Handler handler = routes.get(path);
            if (handler == null) throw fail("接口不存在: " + ex.getRequestURI().getPath());
            Object result = handler.handle(request);
            if (result instanceof Bare) {
                send(ex, "application/json; charset=utf-8", GSON.toJson(((Bare) result).body).getBytes(StandardCharsets.UTF_8));
                return;
            }
            Reply reply = result instanceof Reply ? (Reply) result : new Reply(result, "success");
            envelope.addProperty("code", path.startsWith("api/v1/") ? 200 : 1);
            envelope.addProperty("msg", reply.msg);
            envelope.add("data", reply.data == null ? new JsonObject() : GSON.toJsonTree(reply.data));
        } catch (Failure f) {
            envelope.addProperty("code", f.code);
            envelope.addProperty("msg", f.getMessage());
        } catch (RuntimeException e) {
            e.printStackTrace();
            envelope.addProperty("code", 0);
            envelope.addProperty("msg", "stand-in error: " + e);
        }
        if (log) System.out.println(ex.getRequestMethod() + " " + ex.getRequestURI().getPath() + " " + (request == null ? "" : request.params) + " -> " + envelope.get("code"));
        send(ex, "application/json; charset=utf-8", GSON.toJson(envelope).getBytes(StandardCharsets.UTF_8));
    }

    private static void send(HttpExchange ex, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(body);
        }
    }

    /** data.json from the class path, or else from stubs/standin/ under the working directory (the project's root). */
    private static String readData() throws IOException {
        try (InputStream in = StandInServer.class.getResourceAsStream("data.json")) {
            if (in != null) return new String(in.readAllBytes(), StandardCharsets.UTF_8);
        }
        return new String(Files.readAllBytes(new File("stubs/standin/data.json").toPath()), StandardCharsets.UTF_8);
    }

    /** A plain one-colour PNG (RGB, 8 bits), written by hand. */
    private static byte[] placeholderPng(int width, int height, int rgb) {
        try {
            ByteArrayOutputStream pixels = new ByteArrayOutputStream();
            try (DeflaterOutputStream z = new DeflaterOutputStream(pixels)) {
                for (int y = 0; y < height; y++) {
                    z.write(0);
                    for (int x = 0; x < width; x++) {
                        z.write(rgb >> 16);
                        z.write(rgb >> 8);
                        z.write(rgb);
                    }
                }
            }
            ByteArrayOutputStream png = new ByteArrayOutputStream();
            DataOutputStream out = new DataOutputStream(png);
            out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
            ByteArrayOutputStream header = new ByteArrayOutputStream();
            DataOutputStream h = new DataOutputStream(header);
            h.writeInt(width);
            h.writeInt(height);
            h.write(new byte[]{8, 2, 0, 0, 0});
            chunk(out, "IHDR", header.toByteArray());
            chunk(out, "IDAT", pixels.toByteArray());
            chunk(out, "IEND", new byte[0]);
            return png.toByteArray();
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    private static void chunk(DataOutputStream out, String type, byte[] body) throws IOException {
        byte[] name = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(name);
        crc.update(body);
        out.writeInt(body.length);
        out.write(name);
        out.write(body);
        out.writeInt((int) crc.getValue());
    }
}
