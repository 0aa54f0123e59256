// Stand-in for the app's backend: the server (one com.sun.net.httpserver on 127.0.0.1), the route table, the
// envelope the app's beans read ({code, message, msg, data}; 200 = success, 403 = token missing or expired) and the
// sessions (token sent as "Authorization: Bearer <token>", older paths also as the "app_token" parameter).
package com.sysavan.backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.concurrent.ExecutorService;

/**
 * One server, serving every service's paths under one base URL ({@link #baseUrl()}). Each part registers its paths
 * in a class of its own named in {@link #PARTS} (same package, implements {@link Routes}); a part whose class is not
 * there yet is skipped.
 */
public final class Backend {

    /** Success code the app's collectors and BaseObserver test. */
    public static final int OK = 200;
    /** Body code the app treats as "token missing or expired" (re-login). */
    public static final int TOKEN_INVALID = 403;

    /** The parts' route classes, loaded when present (simple names in this package). */
    static final String[] PARTS = {
            "DyRoutes", "XlRoutes", "RelatedRoutes", "MdtRoutes", "RecordRoutes",
            "AiChatRoutes", "ChatRoutes", "TxRoutes", "CaRoutes", "MineRoutes", "OlderRoutes",
            "EditorRoutes", "AdviceRoutes", "OrdonnanceRoutes", "ConsultRoutes", "EmrRoutes",
            "EditDrugRoutes", "UploadRoutes", "VideoVisitRoutes", "FollowUpRoutes", "VisitHistoryRoutes",
            "OlderJobsRoutes"
    };

    public static final Gson GSON = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();

    private static Backend running;
    /**
     * The port of this JVM's last server (0: none yet). A server started again (the next test class) listens there
     * again, so the base URLs that the app's lazily built Retrofit services keep stay valid.
     */
    private static int lastPort;

    private final Store store;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    /** token -> doctor id */
    private final Map<String, String> sessions = new ConcurrentHashMap<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;
    private ExecutorService pool;

    /** A path's work: returns the {@code data} of a success envelope, or throws {@link ApiError}. */
    @FunctionalInterface
    public interface Handler {
        Object handle(Req req) throws ApiError;
    }

    /** A part's paths. */
    public interface Routes {
        void register(Backend backend);
    }

    private record Route(String method, String path, boolean auth, Handler handler) { }

    /** A reply sent as it is, not in the envelope (paths of outside services, e.g. the image store's upload). */
    public record Raw(int status, String contentType, byte[] body) {
        public static Raw json(int status, JsonObject o) {
            return new Raw(status, "application/json; charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8));
        }
    }

    public Backend(Store store) {
        this.store = store;
    }

    public Store store() {
        return store;
    }

    // ---------------------------------------------------------------- registering paths

    /** POST {@code path} (relative, as the Retrofit annotation plus its base's path, e.g. "app/doctor/info"); token required. */
    public void post(String path, Handler h) { route("POST", path, true, h); }

    public void get(String path, Handler h) { route("GET", path, true, h); }

    /** POST without a token (login, send code, public settings). */
    public void postOpen(String path, Handler h) { route("POST", path, false, h); }

    public void getOpen(String path, Handler h) { route("GET", path, false, h); }

    public synchronized void route(String method, String path, boolean auth, Handler h) {
        String key = key(method, path);
        if (routes.get(key) != null) {
            throw new IllegalStateException("path registered twice: " + key);
        }
        routes.put(key, new Route(method, normalize(path), auth, h));
    }

    private static String normalize(String path) {
        String p = path.startsWith("/") ? path : "/" + path;
        return p.length() > 1 && p.endsWith("/") ? p.substring(0, p.length() - 1) : p;
    }

    private static String key(String method, String path) {
        return method.toUpperCase() + " " + normalize(path);
    }

    /** The registered paths, "METHOD /path" each. */
    public synchronized List<String> paths() {
        return new ArrayList<>(routes.keySet());
    }

    // ---------------------------------------------------------------- sessions

    /** Opens a session for a doctor and returns its token. */
    public String openSession(String doctorId) {
        byte[] b = new byte[16];
        random.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        String token = sb.toString();
        sessions.put(token, doctorId);
        return token;
    }

    public void closeSession(String token) {
        if (token != null) sessions.remove(token);
    }

    /** The doctor id of a token, or null. */
    public String doctorOf(String token) {
        return token == null ? null : sessions.get(token);
    }

    /** A random number of {@code digits} digits (codes, ids). */
    public String digits(int digits) {
        StringBuilder sb = new StringBuilder();
        for (int i = 0; i < digits; i++) sb.append(random.nextInt(10));
        return sb.toString();
    }

    // ---------------------------------------------------------------- envelope helpers

    public static JsonObject envelope(int code, String message, Object data) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        // BaseResp/BaseEntity read "message"; a few callers read "msg": both carry the same text.
        o.addProperty("message", message);
        o.addProperty("msg", message);
        o.add("data", data instanceof JsonElement e ? e : GSON.toJsonTree(data));
        return o;
    }

    /** A page in the app's BaseLoadMoreBean shape (current_page, has_more_pages, last_page, per_page, total_number, data). */
    public static JsonObject page(List<? extends JsonElement> all, int currentPage, int perPage) {
        int per = perPage <= 0 ? 15 : perPage;
        int cur = Math.max(1, currentPage);
        int total = all.size();
        int last = Math.max(1, (total + per - 1) / per);
        JsonArray rows = new JsonArray();
        for (int i = (cur - 1) * per; i < Math.min(total, cur * per); i++) rows.add(all.get(i));
        JsonObject o = new JsonObject();
        o.addProperty("current_page", cur);
        o.addProperty("has_more_pages", cur < last);
        o.addProperty("last_page", last);
        o.addProperty("per_page", per);
        o.addProperty("total_number", total);
        o.add("data", rows);
        return o;
    }

    /** data for calls whose reply the app only checks for non-null (BaseResp&lt;Any&gt; / List&lt;String&gt;). */
    public static JsonArray none() {
        return new JsonArray();
    }

    // ---------------------------------------------------------------- serving

    private void serve(HttpExchange ex) throws IOException {
        JsonObject body;
        int status = 200;
        Raw raw = null;
        try {
            String path = normalize(ex.getRequestURI().getRawPath());
            Route r;
            synchronized (this) {
                r = routes.get(key(ex.getRequestMethod(), path));
            }
            if (r == null) {
                status = 404;
                body = envelope(404, "not found: " + ex.getRequestMethod() + " " + path, null);
            } else {
                Req req = Req.read(ex, this);
                if (r.auth() && req.doctorId() == null) {
                    body = envelope(TOKEN_INVALID, "token不存在或者失效", null);
                } else {
                    Object data;
                    synchronized (store) {
                        data = r.handler().handle(req);
                    }
                    if (data instanceof Raw x) raw = x;
                    body = raw != null ? null : envelope(OK, "成功", data);
                }
            }
        } catch (ApiError e) {
            body = envelope(e.code, e.getMessage(), null);
        } catch (RuntimeException e) {
            e.printStackTrace();
            status = 500;
            body = envelope(500, "服务器异常：" + e, null);
        }
        byte[] out = raw != null ? raw.body() : GSON.toJson(body).getBytes(StandardCharsets.UTF_8);
        ex.getResponseHeaders().set("Content-Type", raw != null ? raw.contentType() : "application/json; charset=utf-8");
        ex.sendResponseHeaders(raw != null ? raw.status() : status, out.length);
        try (OutputStream os = ex.getResponseBody()) {
            os.write(out);
        }
    }

    private void loadParts() {
        for (String name : PARTS) {
            Class<?> c;
            try {
                c = Class.forName(Backend.class.getPackageName() + "." + name);
            } catch (ClassNotFoundException e) {
                continue;
            }
            try {
                ((Routes) c.getDeclaredConstructor().newInstance()).register(this);
            } catch (ReflectiveOperationException e) {
                throw new IllegalStateException("cannot load " + name, e);
            }
        }
    }

    /** Starts on 127.0.0.1:port (0 = ephemeral). */
    public synchronized void listen(int port) throws IOException {
        loadParts();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", this::serve);
        pool = Executors.newFixedThreadPool(4, r -> {
            Thread t = new Thread(r, "backend-stand-in");
            t.setDaemon(true);
            return t;
        });
        server.setExecutor(pool);
        server.start();
    }

    public synchronized void close() {
        if (server != null) {
            server.stop(0);
            pool.shutdownNow();
            server = null;
        }
    }

    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort();
    }

    // ---------------------------------------------------------------- for tests and the start command

    /** Starts one server on an ephemeral port with the shipped data set (once), sets the system property {@code backend.url}. */
    public static synchronized Backend start() {
        return start(lastPort);
    }

    public static synchronized Backend start(int port) {
        if (running == null) {
            Backend b = new Backend(Store.load());
            try {
                b.listen(port);
            } catch (IOException e) {
                throw new IllegalStateException(e);
            }
            running = b;
            lastPort = b.server.getAddress().getPort();
            System.setProperty("backend.url", b.url());
            // the image store's form upload (the Qiniu SDK stand-in posts there): UploadRoutes
            System.setProperty("qiniu.upload.url", b.url() + "/" + UploadRoutes.UPLOAD_PATH);
        }
        return running;
    }

    public static synchronized void stop() {
        if (running != null) {
            running.close();
            running = null;
            System.clearProperty("backend.url");
            System.clearProperty("qiniu.upload.url");
        }
    }

    /** The running server, or null. */
    public static synchronized Backend current() {
        return running;
    }

    /** Base URL of the running server, e.g. http://127.0.0.1:40123 (no trailing slash). */
    public static synchronized String baseUrl() {
        if (running == null) throw new IllegalStateException("backend stand-in not started");
        return running.url();
    }

    /** Usage: {@code Backend [port] [--paths]}: prints the base URL (and with --paths every path served), then serves until killed. */
    public static void main(String[] args) throws Exception {
        int port = 0;
        boolean listPaths = false;
        for (String a : args) {
            if ("--paths".equals(a)) listPaths = true;
            else port = Integer.parseInt(a);
        }
        Backend b = start(port);
        System.out.println(b.url());
        if (listPaths) b.paths().forEach(System.out::println);
        System.out.flush();
        Thread.currentThread().join();
    }
}
