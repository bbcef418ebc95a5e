/*
 * Stand-in for the app's backend service, which is not part of this checkout. A small HTTP server on 127.0.0.1
 * (JDK com.sun.net.httpserver) that answers the calls the app makes: the stand-in paths "api/<n>" handed out by the
 * libnative stand-in (n = the index tools/HttpUtil passes; the table is Api.java) and the app's fixed paths. Answers
 * are computed from the request and an in-memory store seeded from seed.json, always in the envelope
 * {code, message, data, count} of base/ResponseData. Settings (system properties): jx.backend.port (default 18080),
 * jx.backend.seed (seed file, default stubs/java/backend/seed.json under the working dir), jx.backend.version
 * (announce this version as the latest), jx.backend.updateType, jx.backend.apk (file served as the update download).
 */
package backend;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.SecureRandom;
import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Calendar;
import java.util.Collection;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public final class Backend {
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    static final SecureRandom RANDOM = new SecureRandom();
    static final Map<String, List<JsonObject>> db = new LinkedHashMap<>();
    static JsonObject conf = new JsonObject();
    static final Map<String, String> tokens = new HashMap<>();   // token -> account id
    static final Map<String, byte[]> files = new HashMap<>();    // uploaded / served files by name
    static HttpServer server;
    static int seq = 1000;

    private Backend() {
    }

    public static void main(String[] args) throws IOException {
        int port = start(Integer.getInteger("jx.backend.port", 18080));
        System.out.println("backend stand-in listening on http://127.0.0.1:" + port + "/");
    }

    /** Starts on the port setting (default 18080). */
    public static int start() throws IOException {
        return start(Integer.getInteger("jx.backend.port", 18080));
    }

    /** Starts (or restarts with a fresh store) on port; 0 = any free port. Returns the bound port. */
    public static synchronized int start(int port) throws IOException {
        stop();
        load();
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        server.createContext("/", Backend::handle);
        server.start();
        return server.getAddress().getPort();
    }

    public static synchronized void stop() {
        if (server != null) server.stop(0);
        server = null;
    }

    // ---- accessors for tests ----

    /** The last SMS code sent to phone (any type), or null. */
    public static synchronized String captcha(String phone) {
        return rows("captchas").filter(c -> phone.equals(str(c, "phone")))
                .reduce((a, b) -> b).map(c -> str(c, "code")).orElse(null);
    }

    /** Marks the pending part of a registration order paid (payment stand-ins stay unpaid otherwise). */
    public static synchronized boolean pay(String trainingOrderId) {
        JsonObject o = one("trainingOrders", "trainingOrderId", trainingOrderId);
        return o != null && Api.payPart(o);
    }

    /** A copy of one collection of the store, for assertions. */
    public static synchronized List<JsonObject> table(String name) {
        return all(name).stream().map(JsonObject::deepCopy).collect(Collectors.toList());
    }

    /** Adds a copy of row to one collection of the store (tests that need more rows than the seed). */
    public static synchronized void insert(String name, JsonObject row) {
        add(name, row.deepCopy());
    }

    // ---- store ----

    static void load() throws IOException {
        String path = System.getProperty("jx.backend.seed", "stubs/java/backend/seed.json");
        JsonObject seed = JsonParser.parseString(Files.readString(Paths.get(path), StandardCharsets.UTF_8))
                .getAsJsonObject();
        dates(seed, System.currentTimeMillis());
        db.clear();
        tokens.clear();
        files.clear();
        conf = seed.has("config") ? seed.getAsJsonObject("config") : new JsonObject();
        if (seed.has("files")) seed.getAsJsonObject("files").entrySet()   // seeded files, base64 by name
                .forEach(e -> files.put(e.getKey(), Base64.getDecoder().decode(e.getValue().getAsString())));
        for (Map.Entry<String, JsonElement> e : seed.entrySet()) {
            if (!e.getValue().isJsonArray()) continue;
            List<JsonObject> list = new ArrayList<>();
            e.getValue().getAsJsonArray().forEach(x -> list.add(x.getAsJsonObject()));
            db.put(e.getKey(), list);
        }
    }

    static final Pattern REL = Pattern.compile("@(-?\\d+)([dhm])(?::([ds]))?");

    /** Seed dates are relative to start-up: "@-2d" = epoch ms two days ago, "@3h:s" = text, "@-1d:d" = date. */
    static JsonElement dates(JsonElement e, long now) {
        if (e.isJsonObject()) {
            for (Map.Entry<String, JsonElement> en : e.getAsJsonObject().entrySet()) en.setValue(dates(en.getValue(), now));
        } else if (e.isJsonArray()) {
            JsonArray a = e.getAsJsonArray();
            for (int i = 0; i < a.size(); i++) a.set(i, dates(a.get(i), now));
        } else if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString()) {
            Matcher m = REL.matcher(e.getAsString());
            if (m.matches()) {
                long unit = m.group(2).equals("d") ? 86_400_000L : m.group(2).equals("h") ? 3_600_000L : 60_000L;
                long t = now + Long.parseLong(m.group(1)) * unit;
                if (m.group(3) == null) return new JsonPrimitive(t);
                return new JsonPrimitive(format(t, m.group(3).equals("d") ? "yyyy-MM-dd" : "yyyy-MM-dd HH:mm:ss"));
            }
        }
        return e;
    }

    static List<JsonObject> all(String c) {
        return db.computeIfAbsent(c, k -> new ArrayList<>());
    }

    static Stream<JsonObject> rows(String c) {
        return all(c).stream();
    }

    static JsonObject one(String c, String f, Object v) {
        return v == null ? null : rows(c).filter(o -> String.valueOf(v).equals(str(o, f))).findFirst().orElse(null);
    }

    static JsonObject must(String c, String f, Object v, String msg) {
        JsonObject o = one(c, f, v);
        if (o == null) throw fail(1, msg);
        return o;
    }

    static JsonObject add(String c, JsonObject o) {
        all(c).add(o);
        return o;
    }

    static String newId(String prefix) {
        return prefix + (++seq);
    }

    static int nextNum(String c, String f) {
        return (int) rows(c).mapToLong(o -> num(o, f)).max().orElse(0) + 1;
    }

    static String str(JsonObject o, String f) {
        JsonElement e = o == null ? null : o.get(f);
        return e == null || e.isJsonNull() ? null : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static long num(JsonObject o, String f) {
        String s = str(o, f);
        try {
            return s == null || s.isEmpty() ? 0 : (long) Double.parseDouble(s);
        } catch (NumberFormatException x) {
            return 0;
        }
    }

    /** Filter test: a null wanted value matches everything. */
    static boolean eq(JsonObject o, String f, Object want) {
        return want == null || String.valueOf(want).equals(str(o, f));
    }

    static boolean like(JsonObject o, String q, String... fs) {
        if (q == null || q.isEmpty()) return true;
        for (String f : fs) {
            String v = str(o, f);
            if (v != null && v.contains(q)) return true;
        }
        return false;
    }

    /** Whether the time field (epoch ms or date text) lies in [start, end]; a date-only end covers that day. */
    static boolean within(JsonObject o, String f, String start, String end) {
        long t = time(str(o, f), false);
        return (start == null || t >= time(start, false)) && (end == null || t <= time(end, true));
    }

    static long time(String s, boolean endOfDay) {
        if (s == null || s.isEmpty()) return 0;
        if (s.matches("\\d{9,}")) return Long.parseLong(s);
        for (String p : new String[]{"yyyy-MM-dd HH:mm:ss", "yyyy-MM-dd HH:mm", "yyyy-MM-dd", "yyyy-MM"}) {
            try {
                SimpleDateFormat f = new SimpleDateFormat(p);
                f.setLenient(false);
                long t = f.parse(s).getTime();
                if (endOfDay && p.equals("yyyy-MM-dd")) t += 86_399_999L;
                return t;
            } catch (ParseException ignored) {
                // next pattern
            }
        }
        throw fail(1, "时间格式错误: " + s);
    }

    static String format(long t, String pattern) {
        return new SimpleDateFormat(pattern).format(new Date(t));
    }

    static long startOfToday() {
        return time(format(System.currentTimeMillis(), "yyyy-MM-dd"), false);
    }

    static long startOfMonth() {
        Calendar c = Calendar.getInstance();
        c.setTimeInMillis(startOfToday());
        c.set(Calendar.DAY_OF_MONTH, 1);
        return c.getTimeInMillis();
    }

    static List<JsonObject> sorted(Stream<JsonObject> s, String f, boolean desc) {
        Comparator<JsonObject> c = Comparator.comparingLong(o -> time(str(o, f), false));
        return s.sorted(desc ? c.reversed() : c).collect(Collectors.toList());
    }

    /** Pages a list by the request's pageIndex/pageSize (all rows when no pageIndex is sent); count = total. */
    static <T> List<T> page(Req r, List<T> l) {
        r.count = l.size();
        Integer index = r.i("pageIndex");
        if (index == null) return l;
        int size = r.i("pageSize") == null ? 20 : r.i("pageSize");
        int from = Math.max(0, (index - 1) * size);
        return from >= l.size() ? new ArrayList<>() : l.subList(from, Math.min(l.size(), from + size));
    }

    static JsonObject pick(JsonObject o, String... fs) {
        JsonObject p = new JsonObject();
        for (String f : fs) if (o != null && o.has(f)) p.add(f, o.get(f));
        return p;
    }

    static JsonObject obj(Object... kv) {
        JsonObject o = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) put(o, (String) kv[i], kv[i + 1]);
        return o;
    }

    static void put(JsonObject o, String f, Object v) {
        o.add(f, v instanceof JsonElement ? (JsonElement) v : v == null ? JsonNull.INSTANCE : GSON.toJsonTree(v));
    }

    static JsonArray arr(Collection<? extends JsonElement> l) {
        JsonArray a = new JsonArray();
        l.forEach(a::add);
        return a;
    }

    static long sum(Stream<JsonObject> s, String f) {
        return s.mapToLong(o -> num(o, f)).sum();
    }

    static Predicate<JsonObject> by(String f, Object v) {
        return o -> eq(o, f, v);
    }

    /** Stores an uploaded base64 file and returns its URL on this server. */
    static String saveFile(Req r, String base64, String suffix) {
        if (base64 == null || base64.isEmpty()) throw fail(1, "文件内容为空");
        byte[] bytes;
        try {
            bytes = Base64.getMimeDecoder().decode(base64.replaceFirst("^data:[^,]*,", ""));
        } catch (IllegalArgumentException x) {
            throw fail(1, "文件格式错误");
        }
        if (bytes.length == 0) throw fail(1, "文件内容为空");
        String name = newId("f") + "." + (suffix == null ? "jpg" : suffix.toLowerCase());
        files.put(name, bytes);
        return r.base() + "files/" + name;
    }

    static boolean isUpload(String url) {
        return url != null && url.contains("/files/") && files.containsKey(url.substring(url.lastIndexOf('/') + 1));
    }

    // ---- HTTP ----

    static final class Fail extends RuntimeException {
        final int code;
        final JsonElement data;

        Fail(int code, String message, JsonElement data) {
            super(message, null, false, false);
            this.code = code;
            this.data = data;
        }
    }

    static Fail fail(int code, String message) {
        return new Fail(code, message, JsonNull.INSTANCE);
    }

    /** A non-envelope answer (pages, files, redirects). */
    static final class Raw {
        final int status;
        final String type;
        final byte[] body;
        final String location;

        Raw(int status, String type, byte[] body, String location) {
            this.status = status;
            this.type = type;
            this.body = body;
            this.location = location;
        }

        static Raw html(String s) {
            return new Raw(200, "text/html;charset=utf-8", s.getBytes(StandardCharsets.UTF_8), null);
        }
    }

    static final class Req {
        final HttpExchange ex;
        final String path;
        final String method;
        final JsonObject p = new JsonObject();
        JsonElement body = JsonNull.INSTANCE;
        JsonObject user;
        Integer count;

        Req(HttpExchange ex, String path) throws IOException {
            this.ex = ex;
            this.path = path;
            this.method = ex.getRequestMethod();
            form(ex.getRequestURI().getRawQuery());
            String text = new String(ex.getRequestBody().readAllBytes(), StandardCharsets.UTF_8).trim();
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            if (text.isEmpty()) return;
            if (type.contains("x-www-form-urlencoded")) {
                form(text);
            } else {
                try {
                    body = JsonParser.parseString(text);
                } catch (RuntimeException x) {
                    throw fail(1, "请求体不是JSON");
                }
                if (body.isJsonObject()) body.getAsJsonObject().entrySet().forEach(e -> p.add(e.getKey(), e.getValue()));
            }
        }

        private void form(String raw) {
            if (raw == null || raw.isEmpty()) return;
            for (String kv : raw.split("&")) {
                int i = kv.indexOf('=');
                String k = URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8);
                p.addProperty(k, i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        String s(String k) {
            String v = str(p, k);
            return v == null || v.isEmpty() ? null : v;
        }

        String need(String k) {
            String v = s(k);
            if (v == null) throw fail(1, "缺少参数" + k);
            return v;
        }

        Integer i(String k) {
            String v = s(k);
            try {
                return v == null ? null : (int) Double.parseDouble(v);
            } catch (NumberFormatException x) {
                throw fail(1, "参数" + k + "格式错误");
            }
        }

        Double d(String k) {
            String v = s(k);
            try {
                return v == null ? null : Double.parseDouble(v);
            } catch (NumberFormatException x) {
                throw fail(1, "参数" + k + "格式错误");
            }
        }

        String base() {
            String host = ex.getRequestHeaders().getFirst("Host");
            return "http://" + (host != null ? host : "127.0.0.1:" + server.getAddress().getPort()) + "/";
        }
    }

    static void handle(HttpExchange ex) throws IOException {
        Raw raw;
        synchronized (Backend.class) {
            raw = answer(ex);
        }
        if (raw.location != null) ex.getResponseHeaders().set("Location", raw.location);
        ex.getResponseHeaders().set("Content-Type", raw.type);
        ex.sendResponseHeaders(raw.status, raw.body.length == 0 ? -1 : raw.body.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(raw.body);
        }
    }

    static Raw answer(HttpExchange ex) {
        String path = ex.getRequestURI().getPath().replaceFirst("^/+", "");
        Api.Route route = Api.route(path);
        if (route == null) return envelope(404, 404, "接口不存在: " + path, JsonNull.INSTANCE, null);
        try {
            Req r = new Req(ex, path);
            if (!route.open) {
                String account = tokens.get(String.valueOf(ex.getRequestHeaders().getFirst("token")));
                r.user = one("accounts", "id", account);
                if (r.user == null) throw fail(401, "登录已失效，请重新登录");
            }
            Object data = route.handler.run(r);
            if (data instanceof Raw) return (Raw) data;
            return envelope(200, 0, "操作成功", data instanceof JsonElement ? (JsonElement) data : GSON.toJsonTree(data), r.count);
        } catch (Fail f) {
            return envelope(200, f.code, f.getMessage(), f.data, null);
        } catch (Exception x) {
            return envelope(500, 500, "服务器错误(" + route.name + "): " + x, JsonNull.INSTANCE, null);
        }
    }

    static Raw envelope(int status, int code, String message, JsonElement data, Integer count) {
        JsonObject o = obj("code", code, "message", message, "data", data);
        if (count != null) o.addProperty("count", count);
        return new Raw(status, "application/json;charset=utf-8", GSON.toJson(o).getBytes(StandardCharsets.UTF_8), null);
    }
}
