/*
 * Stand-in for the ad server of the com.dalnerio SDK, which is not part of this checkout. A small HTTP server on
 * 127.0.0.1 (JDK com.sun.net.httpserver, free port) that makes its own RSA key pair at start and hands the SDK, via the
 * native-dalnerio-common stand-in's settings, its config URL (dalnerio.native.d) and its Base64 X.509 public key
 * (dalnerio.native.Ab; Aa and A blank). It answers:
 *  POST /config  the encrypted config call of http/request/RequestTask: checks x-adm-sign, unwraps x-adm-st with its
 *                private key, decrypts the body, and answers {code, data{tag, updated, detail}} AES-encrypted with a
 *                fresh key that it wraps with its private key (headers x-adm-content-encrypt: true, x-adm-st).
 *  GET  /ad      the signed getAd call of HttpClientFactory: unwraps apiSecret, decrypts apiInfo, checks
 *                sign = md5(ts + token) and answers the ads of the data file (ads.json) for the posId.
 *  any  /track/  records the hit (path and query) and answers 200.
 * Faults a test may set: configFault = "plain" (answer without the encryption header) or "code:<n>" (config code).
 */
package adserver;

import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.math.BigInteger;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.security.Key;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.TreeMap;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

public final class AdServer {
    public static final List<JsonObject> configRequests = Collections.synchronizedList(new ArrayList<>());
    public static final List<JsonObject> adRequests = Collections.synchronizedList(new ArrayList<>());
    public static final List<String> trackHits = Collections.synchronizedList(new ArrayList<>());
    public static volatile String configFault;
    static final SecureRandom RANDOM = new SecureRandom();
    static HttpServer server;
    static KeyPair keys;
    static JsonObject data;
    static String base;

    private AdServer() {
    }

    /** Starts once per JVM (the SDK keeps its key and URL); returns the base URL, e.g. http://127.0.0.1:PORT/ */
    public static synchronized String start() throws Exception {
        if (server == null) {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            keys = generator.generateKeyPair();
            data = JsonParser.parseString(new String(Files.readAllBytes(Paths.get(
                    System.getProperty("adserver.data", "stubs/java/adserver/ads.json"))), StandardCharsets.UTF_8)).getAsJsonObject();
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", AdServer::handle);
            server.start();
            base = "http://127.0.0.1:" + server.getAddress().getPort() + "/";
        }
        System.setProperty("dalnerio.native.d", base + "config");
        System.setProperty("dalnerio.native.Ab", Base64.getEncoder().encodeToString(keys.getPublic().getEncoded()));
        System.setProperty("dalnerio.native.Aa", "");
        System.setProperty("dalnerio.native.A", "");
        return base;
    }

    public static void reset() {
        configRequests.clear();
        adRequests.clear();
        trackHits.clear();
        configFault = null;
    }

    static void handle(HttpExchange ex) throws IOException {
        String path = ex.getRequestURI().getPath();
        byte[] body = ex.getRequestBody().readAllBytes();
        try {
            if (path.equals("/config")) {
                config(ex, new String(body, StandardCharsets.UTF_8));
            } else if (path.equals("/ad")) {
                ad(ex);
            } else if (path.startsWith("/track/")) {
                trackHits.add(ex.getRequestURI().getRawPath() + "?" + ex.getRequestURI().getRawQuery());
                send(ex, 200, "");
            } else {
                send(ex, 404, "");
            }
        } catch (Exception e) {
            send(ex, 500, String.valueOf(e));
        }
    }

    static void config(HttpExchange ex, String body) throws Exception {
        // signature: x-adm-* headers (but the sign) sorted, "k=v" joined by "&", then "::" + query + "|" + body
        Map<String, String> signed = new TreeMap<>();
        for (Map.Entry<String, List<String>> h : ex.getRequestHeaders().entrySet()) {
            String name = h.getKey().toLowerCase();
            if (name.startsWith("x-adm-") && !name.equals("x-adm-sign")) {
                signed.put(name, h.getValue().get(0));
            }
        }
        StringBuilder sb = new StringBuilder();
        for (Map.Entry<String, String> h : signed.entrySet()) {
            sb.append(sb.length() == 0 ? "" : "&").append(h.getKey()).append('=').append(h.getValue());
        }
        String query = ex.getRequestURI().getRawQuery();
        String expected = md5(sb + "::" + (query == null ? "" : query) + "|" + body).toUpperCase();
        if (!expected.equals(ex.getRequestHeaders().getFirst("x-adm-sign"))) {
            sendEncrypted(ex, "{\"code\":-1002,\"msg\":\"bad sign\"}");
            return;
        }
        String aesKey = new String(rsa(Cipher.DECRYPT_MODE, keys.getPrivate(),
                Base64.getDecoder().decode(signed.get("x-adm-st"))), StandardCharsets.UTF_8);
        JsonObject request = JsonParser.parseString(aes(Cipher.DECRYPT_MODE, aesKey, body)).getAsJsonObject();
        configRequests.add(request);
        String fault = configFault;
        if (fault != null && fault.startsWith("code:")) {
            sendEncrypted(ex, "{\"code\":" + fault.substring(5) + "}");
            return;
        }
        JsonObject app = data.getAsJsonObject("app");
        String tag = app.get("tag").getAsString();
        JsonObject answer = new JsonObject();
        answer.addProperty("tag", tag);
        boolean updated = !request.has("dataTag") || !tag.equals(request.get("dataTag").getAsString());
        answer.addProperty("updated", updated);
        if (updated) {
            answer.add("detail", app);
        }
        JsonObject envelope = new JsonObject();
        envelope.addProperty("code", 200);
        envelope.add("data", answer);
        if ("plain".equals(fault)) {
            send(ex, 200, envelope.toString());
        } else {
            sendEncrypted(ex, envelope.toString());
        }
    }

    static void ad(HttpExchange ex) throws Exception {
        Map<String, String> params = new TreeMap<>();
        String query = ex.getRequestURI().getRawQuery();
        for (String pair : query == null ? new String[0] : query.split("&")) {
            int eq = pair.indexOf('=');
            params.put(URLDecoder.decode(pair.substring(0, eq), "UTF-8"), URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
        String aesKey = new String(rsa(Cipher.DECRYPT_MODE, keys.getPrivate(),
                Base64.getDecoder().decode(params.get("apiSecret"))), StandardCharsets.UTF_8);
        JsonObject info = JsonParser.parseString(aes(Cipher.DECRYPT_MODE, aesKey, params.get("apiInfo"))).getAsJsonObject();
        adRequests.add(info);
        JsonObject app = data.getAsJsonObject("app");
        JsonObject out = new JsonObject();
        boolean signOk = info.has("sign") && app.get("appId").getAsString().equals(info.get("appid").getAsString())
                && md5(info.get("ts").getAsString() + app.get("token").getAsString()).equals(info.get("sign").getAsString());
        if (!signOk) {
            out.addProperty("code", -1002);
            out.addProperty("msg", "bad sign");
            send(ex, 200, out.toString());
            return;
        }
        JsonArray ads = new JsonArray();
        for (JsonElement ad : data.getAsJsonArray("ads")) {
            if (!info.has("posId") || info.get("posId").getAsString().equals(ad.getAsJsonObject().get("posId").getAsString())) {
                ads.add(JsonParser.parseString(ad.toString().replace("{server}", base)));
            }
        }
        out.addProperty("code", 200);
        out.add("data", ads);
        send(ex, 200, out.toString());
    }

    static void sendEncrypted(HttpExchange ex, String json) throws Exception {
        StringBuilder key = new StringBuilder();
        while (key.length() < 16) {
            key.append("abcdefghijklmnopqrstuvwxyz0123456789".charAt(RANDOM.nextInt(36)));
        }
        ex.getResponseHeaders().add("x-adm-content-encrypt", "true");
        ex.getResponseHeaders().add("x-adm-st", Base64.getEncoder().encodeToString(
                rsa(Cipher.ENCRYPT_MODE, keys.getPrivate(), key.toString().getBytes(StandardCharsets.UTF_8))));
        send(ex, 200, aes(Cipher.ENCRYPT_MODE, key.toString(), json));
    }

    static byte[] rsa(int mode, Key key, byte[] in) throws Exception {
        Cipher cipher = Cipher.getInstance("RSA/ECB/PKCS1Padding");
        cipher.init(mode, key);
        return cipher.doFinal(in);
    }

    static String aes(int mode, String key, String in) throws Exception {
        Cipher cipher = Cipher.getInstance("AES/ECB/PKCS5Padding");
        cipher.init(mode, new SecretKeySpec(key.getBytes(StandardCharsets.UTF_8), "AES"));
        if (mode == Cipher.ENCRYPT_MODE) {
            return Base64.getEncoder().encodeToString(cipher.doFinal(in.getBytes(StandardCharsets.UTF_8)));
        }
        return new String(cipher.doFinal(Base64.getDecoder().decode(in)), StandardCharsets.UTF_8);
    }

    static String md5(String text) throws Exception {
        byte[] digest = MessageDigest.getInstance("MD5").digest(text.getBytes(StandardCharsets.UTF_8));
        return String.format("%032x", new BigInteger(1, digest));
    }

    static void send(HttpExchange ex, int code, String text) throws IOException {
        byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
        ex.sendResponseHeaders(code, bytes.length == 0 ? -1 : bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }
}
