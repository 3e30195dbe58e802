// Stand-in for the game server (not rebuilt here): a small HTTP server on this machine that answers
// every endpoint of the app's ApiService from in-memory state (GameState), decrypting the "param"
// form field with the app's EncryptUtil scheme (AES/CBC, key = SHA-256 of the key setting, IV before
// the cipher text, Base64). It also serves uploaded files, placeholder PNGs (/img/NAME.png), plain
// web pages (/web/NAME.html) and game resource zips (/res/MD5, with Range) that it builds itself.
//
// Start: GameServer.start(0, key) takes a free port; url() is the base URL to give
// the app (UrlConfig.baseUrl).
package server;

import com.google.gson.Gson;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.IOException;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.util.Arrays;
import java.util.Base64;
import java.util.HashMap;
import java.util.Map;
import java.util.concurrent.Executors;

import javax.crypto.Cipher;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public final class GameServer {
    private final HttpServer http;
    private final byte[] key;
    /** The accounts, games and counters; tests and runs may set its server-side switches. */
    public final GameState state = new GameState();

    private GameServer(HttpServer http, String keySetting) throws Exception {
        this.http = http;
        this.key = Arrays.copyOf(MessageDigest.getInstance("SHA-256")
                .digest(keySetting.getBytes(StandardCharsets.UTF_8)), 16);
        http.createContext("/", this::handle);
        http.setExecutor(Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "game-server");
            t.setDaemon(true);
            return t;
        }));
    }

    /** Starts on the loopback interface; port 0 picks a free one. */
    public static GameServer start(int port, String keySetting) {
        try {
            HttpServer http = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
            GameServer server = new GameServer(http, keySetting);
            http.start();
            return server;
        } catch (Exception e) {
            throw new IllegalStateException("game server did not start", e);
        }
    }

    public String url() {
        return "http://localhost:" + http.getAddress().getPort() + "/";
    }

    public void stop() {
        http.stop(0);
    }

    private void handle(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String host = ex.getRequestHeaders().getFirst("Host");
            String base = host == null ? url() : "http://" + host + "/";
            if (path.startsWith("/api/")) {
                api(ex, path.substring(5), base);
            } else if (path.startsWith("/img/") || path.startsWith("/files/")) {
                byte[] png = path.startsWith("/files/") ? state.file(path.substring(7)) : Placeholders.png(path.substring(5));
                send(ex, png == null ? 404 : 200, "image/png", png == null ? new byte[0] : png);
            } else if (path.startsWith("/web/")) {
                send(ex, 200, "text/html; charset=utf-8", Placeholders.page(path.substring(5)).getBytes(StandardCharsets.UTF_8));
            } else if (path.startsWith("/res/")) {
                byte[] zip = state.resourceZip(path.substring(5));
                if (zip == null) send(ex, 404, "text/plain", new byte[0]);
                else if (state.ranges) sendRange(ex, zip);
                else send(ex, 200, "application/zip", zip);
            } else {
                send(ex, 404, "text/plain", new byte[0]);
            }
        } catch (Exception e) {
            send(ex, 500, "text/plain", String.valueOf(e).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private void api(HttpExchange ex, String endpoint, String base) throws Exception {
        byte[] body = ex.getRequestBody().readAllBytes();
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
        JsonObject param = new JsonObject();
        byte[] upload = null;
        if (type.startsWith("multipart/")) {
            upload = Multipart.firstFile(body, type);
        } else {
            String encrypted = form(new String(body, StandardCharsets.UTF_8)).get("param");
            if (encrypted != null) param = JsonParser.parseString(decrypt(encrypted)).getAsJsonObject();
        }
        String token = ex.getRequestHeaders().getFirst("token");
        GameState.Reply reply = state.call(endpoint, token, param, upload, base);
        JsonObject out = new JsonObject();
        out.addProperty("code", reply.code);
        out.addProperty("message", reply.message);
        if (reply.data != null) out.add("data", reply.data);
        send(ex, 200, "application/json; charset=utf-8", new Gson().toJson(out).getBytes(StandardCharsets.UTF_8));
    }

    /** The inverse of the app's EncryptUtil.encryptParam. */
    String decrypt(String text) throws Exception {
        byte[] all = Base64.getDecoder().decode(text);
        Cipher cipher = Cipher.getInstance("AES/CBC/PKCS5Padding");
        cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"), new IvParameterSpec(all, 0, 16));
        return new String(cipher.doFinal(all, 16, all.length - 16), StandardCharsets.UTF_8);
    }

    private static Map<String, String> form(String body) {
        Map<String, String> map = new HashMap<>();
        for (String pair : body.split("&")) {
            int eq = pair.indexOf('=');
            if (eq > 0) map.put(URLDecoder.decode(pair.substring(0, eq), StandardCharsets.UTF_8),
                    URLDecoder.decode(pair.substring(eq + 1), StandardCharsets.UTF_8));
        }
        return map;
    }

    /** Whole body, or the one "bytes=a-b" range asked for (206), or 416 past the end. */
    private static void sendRange(HttpExchange ex, byte[] data) throws IOException {
        ex.getResponseHeaders().set("Accept-Ranges", "bytes");
        String range = ex.getRequestHeaders().getFirst("Range");
        if (range == null || !range.startsWith("bytes=")) {
            send(ex, 200, "application/zip", data);
            return;
        }
        String[] ends = range.substring(6).split("-", -1);
        long start, end;
        if (ends[0].isEmpty()) {
            start = Math.max(0, data.length - Long.parseLong(ends[1]));
            end = data.length - 1;
        } else {
            start = Long.parseLong(ends[0]);
            end = ends[1].isEmpty() ? data.length - 1 : Math.min(Long.parseLong(ends[1]), data.length - 1);
        }
        if (start >= data.length || start > end) {
            ex.getResponseHeaders().set("Content-Range", "bytes */" + data.length);
            send(ex, 416, "application/zip", new byte[0]);
            return;
        }
        ex.getResponseHeaders().set("Content-Range", "bytes " + start + "-" + end + "/" + data.length);
        send(ex, 206, "application/zip", Arrays.copyOfRange(data, (int) start, (int) end + 1));
    }

    private static void send(HttpExchange ex, int status, String type, byte[] body) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        boolean head = "HEAD".equals(ex.getRequestMethod());
        ex.sendResponseHeaders(status, head || body.length == 0 ? -1 : body.length);
        if (!head && body.length > 0) {
            try (OutputStream out = ex.getResponseBody()) {
                out.write(body);
            }
        }
    }
}
