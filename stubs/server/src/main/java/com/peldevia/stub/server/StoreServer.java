// Stand-in for the app's backend (the store API behind APPConst's base URL), written for this project.
// It answers the app's plain-mode calls: POST <base>/<path> with a form field "data" holding JSON
// (multipart when files are sent), and replies {code, msg, data}. State lives in memory, seeded from
// seed.json; uploaded files and generated one-colour PNGs are served back under /files/.
package com.peldevia.stub.server;

import static com.peldevia.stub.server.J.*;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.gson.JsonPrimitive;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import java.awt.Color;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import javax.imageio.ImageIO;

public final class StoreServer {
    interface Handler {
        JsonElement handle(Req r) throws Exception;
    }

    record Route(boolean auth, Handler h) {}

    /** A refusal the app shows: any code but 200, with msg. */
    static final class No extends RuntimeException {
        final int code;

        No(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    static No no(String msg) {
        return new No(400, msg);
    }

    /** One call: the JSON in "data", the file parts, and the user its token belongs to. */
    final class Req {
        final JsonObject d;
        final Map<String, byte[]> files = new HashMap<>();
        final Map<String, String> fileNames = new HashMap<>();
        JsonObject user;

        Req(JsonObject d) {
            this.d = d;
        }

        String s(String k) {
            return J.s(d, k);
        }

        String s(String k, String def) {
            String v = s(k);
            return v == null || v.isBlank() ? def : v;
        }

        int i(String k, int def) {
            String v = s(k);
            try {
                return v == null || v.isBlank() ? def : (int) Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        double n(String k, double def) {
            String v = s(k);
            try {
                return v == null || v.isBlank() ? def : Double.parseDouble(v);
            } catch (NumberFormatException e) {
                return def;
            }
        }

        JsonArray arr(String k) {
            return J.arr(d, k);
        }

        JsonObject obj(String k) {
            return J.obj(d, k);
        }

        String need(String k, String msg) {
            String v = s(k);
            if (v == null || v.isBlank()) throw no(msg);
            return v.trim();
        }

        /** Ids from a comma list such as "3,5," or from a JSON array. */
        List<Integer> ids(String k) {
            List<Integer> r = new ArrayList<>();
            JsonElement e = d.get(k);
            if (e != null && e.isJsonArray()) e.getAsJsonArray().forEach(x -> r.add(x.getAsInt()));
            else if (s(k) != null)
                for (String p : s(k).split(",")) if (!p.isBlank()) r.add((int) Double.parseDouble(p.trim()));
            return r;
        }

        JsonObject user() {
            if (user == null) throw new No(403, "请先登录");
            return user;
        }

        String uname() {
            return J.s(user(), "username");
        }

        int page() {
            return Math.max(1, i("page", 1));
        }

        int size() {
            return Math.max(1, i("page_size", 20));
        }

        /** One page of items as a ListItem: the items under field, plus count and page numbers. */
        JsonObject page(List<? extends JsonElement> all, String field) {
            int from = Math.min(all.size(), (page() - 1) * size());
            List<? extends JsonElement> part = all.subList(from, Math.min(all.size(), from + size()));
            JsonObject o = o("count", all.size(), "page", page(), "current_page", page(),
                    "total_page", (all.size() + size() - 1) / size(), "page_size", size(), field, part);
            if (!o.has("list")) o.add("list", new JsonArray());
            return o;
        }
    }

    static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();

    final Map<String, Route> routes = new HashMap<>();
    final JsonObject st;
    final Map<String, byte[]> uploads = new HashMap<>();
    final List<String> outbox = new ArrayList<>();
    final SecureRandom rnd = new SecureRandom();
    final Accounts acc;
    final Catalog cat;
    final Shop shop;
    final Looks looks;
    private final HttpServer http;

    private StoreServer(int port) throws IOException {
        try (InputStream in = StoreServer.class.getResourceAsStream("/seed.json")) {
            st = JsonParser.parseReader(new InputStreamReader(in, StandardCharsets.UTF_8)).getAsJsonObject();
        }
        for (String k : new String[] {"carts", "bags", "orders", "look_orders", "addresses", "collects",
                "footprints", "user_coupons", "integral_log", "wallet_log", "codes", "feedback", "customers",
                "templates", "comments", "look_comments", "pay_bills"})
            if (!st.has(k)) st.add(k, new JsonArray());
        st.add("sessions", new JsonObject());
        st.add("refresh", new JsonObject());
        st.add("seq", new JsonObject());
        acc = new Accounts(this);
        cat = new Catalog(this);
        shop = new Shop(this);
        looks = new Looks(this);
        http = HttpServer.create(new InetSocketAddress("127.0.0.1", port), 0);
        http.createContext("/", this::serve);
        http.start();
    }

    public static void main(String[] args) {
        StoreServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 8080);
        System.out.println("store server: http://127.0.0.1:" + s.port() + "/api/");
    }

    public static StoreServer start(int port) {
        try {
            return new StoreServer(port);
        } catch (IOException e) {
            throw new IllegalStateException(e);
        }
    }

    public void stop() {
        http.stop(0);
    }

    public int port() {
        return http.getAddress().getPort();
    }

    /** Every code the server has "sent", as "to type code", oldest first. */
    public synchronized List<String> outbox() {
        return new ArrayList<>(outbox);
    }

    /** The last code sent to a mobile number or email address, or null. */
    public synchronized String lastCode(String to) {
        return objs(list("codes")).filter(c -> to.equals(J.s(c, "to"))).map(c -> J.s(c, "code"))
                .reduce((a, b) -> b).orElse(null);
    }

    /** A copy of the whole state: seed data, users, carts, orders, wallets, logs. */
    public synchronized JsonObject state() {
        return st.deepCopy();
    }

    public synchronized JsonObject user(String username) {
        JsonObject u = find(list("users"), "username", username);
        return u == null ? null : u.deepCopy();
    }

    public synchronized JsonArray orders(String username) {
        return a(objs(list("orders")).filter(o -> username.equals(J.s(o, "user"))).map(JsonObject::deepCopy));
    }

    public synchronized JsonArray lookOrders(String username) {
        return a(objs(list("look_orders")).filter(o -> username.equals(J.s(o, "user"))).map(JsonObject::deepCopy));
    }

    /** The warehouse hands a paid order (fabric order_no or processing main_number) to the carrier. */
    public synchronized boolean ship(String orderNo) {
        return Shop.ship(this, orderNo) || Looks.ship(this, orderNo);
    }

    /** A new Android version is published (what get-android-latest-version answers from now on). */
    public synchronized void release(int versionCode, String versionNumber, String content) {
        JsonObject v = st.getAsJsonObject("version");
        v.addProperty("version_code", versionCode);
        v.addProperty("version_number", versionNumber);
        v.addProperty("update_content", content);
    }

    /** The factory calls a processing order's received garments back for repair (main_number). */
    public synchronized boolean repair(String orderNo) {
        return Looks.repair(this, orderNo);
    }

    void pub(String path, Handler h) {
        routes.put(path, new Route(false, h));
    }

    void auth(String path, Handler h) {
        routes.put(path, new Route(true, h));
    }

    JsonArray list(String name) {
        if (!st.has(name)) st.add(name, new JsonArray());
        return st.getAsJsonArray(name);
    }

    int next(String seq) {
        JsonObject s = st.getAsJsonObject("seq");
        int v = s.has(seq) ? s.get(seq).getAsInt() + 1 : 1;
        s.addProperty(seq, v);
        return v;
    }

    String now() {
        return LocalDateTime.now().format(TIME);
    }

    String today() {
        return LocalDate.now().toString();
    }

    long sec() {
        return System.currentTimeMillis() / 1000;
    }

    String token() {
        byte[] b = new byte[16];
        rnd.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) sb.append(String.format("%02x", x));
        return sb.toString();
    }

    String serial(String prefix) {
        return prefix + LocalDateTime.now().format(DateTimeFormatter.ofPattern("yyyyMMddHHmmss")) + next(prefix);
    }

    JsonObject userByName(String name) {
        return find(list("users"), "username", name);
    }

    /** Stores a code for a mobile number or email address and "sends" it (stdout and outbox). */
    void sendCode(String to, String type) {
        String code = String.format("%06d", rnd.nextInt(1_000_000));
        list("codes").add(o("to", to, "type", type, "code", code, "at", sec()));
        String line = to + " " + type + " " + code;
        outbox.add(line);
        System.out.println("code sent: " + line);
    }

    /** Checks and uses up the newest code of this type sent to that address within 10 minutes. */
    void useCode(String to, String type, String code) {
        JsonObject c = objs(list("codes")).filter(x -> String.valueOf(to).equals(J.s(x, "to"))
                && type.equals(J.s(x, "type"))).reduce((a, b) -> b).orElse(null);
        if (c == null || code == null || !code.equals(J.s(c, "code")) || sec() - J.d(c, "at") > 600
                || c.has("used")) throw no("验证码错误或已过期");
        c.addProperty("used", true);
    }

    // ---- HTTP ----

    private void serve(HttpExchange ex) throws IOException {
        try (ex) {
            String p = ex.getRequestURI().getPath();
            if ("GET".equals(ex.getRequestMethod()) && p.startsWith("/files/")) {
                byte[] b = file(p.substring(7));
                String mime = java.net.URLConnection.guessContentTypeFromName(p);
                ex.getResponseHeaders().add("Content-Type", mime == null ? "application/octet-stream" : mime);
                ex.sendResponseHeaders(b == null ? 404 : 200, b == null ? -1 : b.length);
                if (b != null) ex.getResponseBody().write(b);
                return;
            }
            int at = p.indexOf("/api/");
            String path = (at >= 0 ? p.substring(at + 5) : p).replace(" ", "").replaceAll("/+", "/")
                    .replaceAll("^/|/$", "");
            byte[] body = ex.getRequestBody().readAllBytes();
            String host = ex.getRequestHeaders().getFirst("Host");
            JsonObject env = handle(path, body, ex.getRequestHeaders().getFirst("Content-Type"));
            byte[] out = GSON.toJson(withHost(env, "http://" + (host == null ? "127.0.0.1:" + port() : host)))
                    .getBytes(StandardCharsets.UTF_8);
            ex.getResponseHeaders().add("Content-Type", "application/json; charset=utf-8");
            ex.sendResponseHeaders(200, out.length);
            ex.getResponseBody().write(out);
        }
    }

    synchronized JsonObject handle(String path, byte[] body, String type) {
        Route route = routes.get(path);
        if (route == null) return o("code", 404, "msg", "没有这个接口: " + path, "status_code", 404);
        try {
            Req r = parse(body, type == null ? "" : type);
            String tok = r.s("token");
            String name = tok == null || tok.isBlank() ? null : J.s(st.getAsJsonObject("sessions"), tok);
            r.user = name == null ? null : userByName(name);
            if (route.auth()) r.user();
            JsonElement data = route.h().handle(r);
            if (data == null || data.isJsonNull()) data = new JsonObject();
            String msg = data.isJsonObject() && data.getAsJsonObject().has("msg")
                    ? J.s(data.getAsJsonObject(), "msg") : "success";
            return o("code", 200, "msg", msg, "data", data);
        } catch (No e) {
            return o("code", e.code, "msg", e.getMessage());
        } catch (Exception e) {
            e.printStackTrace();
            return o("code", 500, "msg", "服务异常: " + e, "status_code", 500);
        }
    }

    private Req parse(byte[] body, String type) {
        Map<String, String> fields = new HashMap<>();
        Req r;
        Map<String, byte[]> files = new HashMap<>();
        Map<String, String> names = new HashMap<>();
        if (type.startsWith("multipart/")) {
            String boundary = "--" + type.replaceAll(".*boundary=\"?([^\";]+)\"?.*", "$1");
            String all = new String(body, StandardCharsets.ISO_8859_1);
            for (String part : all.split(java.util.regex.Pattern.quote(boundary))) {
                int h = part.indexOf("\r\n\r\n");
                if (h < 0) continue;
                String head = part.substring(0, h);
                String val = part.substring(h + 4).replaceAll("\r\n$", "");
                String name = head.replaceAll("(?s).*?[; ]name=\"([^\"]*)\".*", "$1");
                if (head.contains("filename=")) {
                    files.put(name, val.getBytes(StandardCharsets.ISO_8859_1));
                    names.put(name, head.replaceAll("(?s).*filename=\"([^\"]*)\".*", "$1"));
                } else fields.put(name, new String(val.getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8));
            }
        } else {
            for (String kv : new String(body, StandardCharsets.UTF_8).split("&")) {
                int eq = kv.indexOf('=');
                if (eq > 0) fields.put(URLDecoder.decode(kv.substring(0, eq), StandardCharsets.UTF_8),
                        URLDecoder.decode(kv.substring(eq + 1), StandardCharsets.UTF_8));
            }
        }
        String data = fields.get("data");
        JsonObject d;
        try {
            d = data == null || data.isBlank() ? new JsonObject() : JsonParser.parseString(data).getAsJsonObject();
        } catch (RuntimeException e) {
            throw no("data 不是 JSON (本服务只接受明文模式)");
        }
        fields.forEach((k, v) -> {
            if (!k.equals("data") && !d.has(k)) d.addProperty(k, v);
        });
        r = new Req(d);
        r.files.putAll(files);
        r.fileNames.putAll(names);
        return r;
    }

    /** Paths of stored or generated files ("/files/...") become full URLs of this server. */
    static JsonElement withHost(JsonElement e, String base) {
        if (e.isJsonObject()) {
            JsonObject o = new JsonObject();
            e.getAsJsonObject().entrySet().forEach(x -> o.add(x.getKey(), withHost(x.getValue(), base)));
            return o;
        }
        if (e.isJsonArray()) {
            JsonArray a = new JsonArray();
            e.getAsJsonArray().forEach(x -> a.add(withHost(x, base)));
            return a;
        }
        if (e.isJsonPrimitive() && e.getAsJsonPrimitive().isString() && e.getAsString().startsWith("/files/"))
            return new JsonPrimitive(base + e.getAsString());
        return e;
    }

    /** Strips this server's address from a file URL the app hands back. */
    static String fileKey(String url) {
        if (url == null) return null;
        int at = url.indexOf("/files/");
        return at < 0 ? url : url.substring(at + 7);
    }

    String store(String dir, String name, byte[] b) {
        String ext = name != null && name.contains(".") ? name.substring(name.lastIndexOf('.')) : ".png";
        String key = dir + "/" + token().substring(0, 12) + ext;
        uploads.put(key, b);
        return "/files/" + key;
    }

    synchronized byte[] file(String key) throws IOException {
        if (uploads.containsKey(key)) return uploads.get(key);
        if (!key.endsWith(".png") || key.contains("/")) return null;
        BufferedImage img = new BufferedImage(64, 64, BufferedImage.TYPE_INT_RGB);
        Color c = colour(key);
        for (int x = 0; x < 64; x++) for (int y = 0; y < 64; y++) img.setRGB(x, y, c.getRGB());
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        return out.toByteArray();
    }

    /** The colour of a generated picture, taken from its name. */
    static Color colour(String name) {
        String key = fileKey(name);
        return Color.getHSBColor((key.hashCode() & 0xffff) / 65535f, 0.55f, 0.85f);
    }
}
