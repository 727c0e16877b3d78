// Stand-in for the app's backend servers (API, file and pvuv hosts): a JDK HTTP server on 127.0.0.1 answering in the {"code","msg","data"} envelope.
package backend;

import com.alibaba.fastjson.JSON;
import com.alibaba.fastjson.JSONObject;
import com.framework.core.utils.SHAUtil;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.awt.Color;
import java.awt.Graphics2D;
import java.awt.image.BufferedImage;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UncheckedIOException;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.security.SecureRandom;
import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import javax.imageio.ImageIO;

/**
 * Start with {@code new Backend().start()}, point the app at {@link #baseUrl()} (system property
 * xunmiao.host), stop with {@link #stop()}. Each area registers its endpoints in the constructor as
 * small handlers that compute the answer from the request and the stored state.
 */
public class Backend {

    /** envelope codes: success (RDClient.SUCCESS), plain failure, forced logout, login needed */
    public static final int OK = 200, FAIL = 1001, KICKED = 1005, NEED_LOGIN = 8888;

    /** header names: the values of the app's fw_app_* strings */
    static final String USER = "appUserName", NET = "appNetType", TIME = "appTime",
            VERSION = "appVersion", SIGN = "appSign";

    public interface Handler {
        /** returns the envelope's data; throws Fail for an error answer */
        Object answer(Req r);
    }

    public static class Fail extends RuntimeException {
        final int code;

        public Fail(int code, String msg) {
            super(msg);
            this.code = code;
        }
    }

    /** one request: path without leading '/', user-name header, body (JSON, form or query fields) */
    public static class Req {
        public final String path, user;
        public final JSONObject body = new JSONObject();
        public final byte[] raw;
        final HttpExchange exchange;
        /** msg of a success answer */
        public String msg = "";

        Req(HttpExchange ex, String path, byte[] raw) {
            this.exchange = ex;
            this.path = path;
            this.raw = raw;
            this.user = header(USER);
            String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type"));
            String text = new String(raw, StandardCharsets.UTF_8);
            if (type.contains("json") && !text.isEmpty()) {
                body.putAll(JSON.parseObject(text));
            } else if (type.contains("form-urlencoded")) {
                fields(text);
            }
            fields(ex.getRequestURI().getRawQuery());
        }

        private void fields(String s) {
            if (s == null || s.isEmpty()) {
                return;
            }
            for (String kv : s.split("&")) {
                int i = kv.indexOf('=');
                body.put(URLDecoder.decode(i < 0 ? kv : kv.substring(0, i), StandardCharsets.UTF_8),
                        i < 0 ? "" : URLDecoder.decode(kv.substring(i + 1), StandardCharsets.UTF_8));
            }
        }

        public String header(String name) {
            return exchange.getRequestHeaders().getFirst(name);
        }
    }

    final JSONObject seed;
    /** per-user state keyed by phone (the user-name header) */
    final Map<String, JSONObject> users = new HashMap<>();
    /** last SMS code per phone and type */
    private final Map<String, String> sms = new HashMap<>();
    private final Map<String, Handler> handlers = new HashMap<>();
    private final Set<String> loginNeeded = new HashSet<>();
    private final Set<String> raw = new HashSet<>();
    private final SecureRandom random = new SecureRandom();
    private HttpServer server;

    public Backend() {
        try (InputStream in = Backend.class.getResourceAsStream("seed.json")) {
            seed = JSON.parseObject(new String(in.readAllBytes(), StandardCharsets.UTF_8));
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        JSONObject seedUsers = seed.getJSONObject("users");
        for (String phone : seedUsers.keySet()) {
            users.put(phone, seedUsers.getJSONObject(phone));
        }
        SystemEndpoints.register(this);
        UserEndpoints.register(this);
        BoneEndpoints.register(this);
        MallEndpoints.register(this);
        OrderEndpoints.register(this);
        AuthEndpoints.register(this);
        PayEndpoints.register(this);
        MsgEndpoints.register(this);
    }

    /** adds an endpoint; with login set, the request must be signed with the user's login token */
    public void on(String path, boolean login, Handler handler) {
        handlers.put(path, handler);
        if (login) {
            loginNeeded.add(path);
        }
    }

    /** adds an endpoint of an outside gateway: its data is the whole answer, without the envelope */
    public void onRaw(String path, Handler handler) {
        handlers.put(path, handler);
        raw.add(path);
    }

    /** the handler of path, or null: lets an area widen an endpoint another area registered */
    Handler handler(String path) {
        return handlers.get(path);
    }

    public Backend start() {
        try {
            server = HttpServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
        server.createContext("/", this::serve);
        server.start();
        return this;
    }

    public void stop() {
        server.stop(0);
    }

    public int port() {
        return server.getAddress().getPort();
    }

    public String baseUrl() {
        return "http://127.0.0.1:" + port() + "/";
    }

    /** the stored state of a user (live, tests may read and change it), or null */
    public synchronized JSONObject user(String phone) {
        return users.get(phone);
    }

    /** the last SMS code sent to phone for type (R, L, F, SL, P...), or null */
    public synchronized String smsCode(String phone, String type) {
        return sms.get(phone + "/" + type);
    }

    String sendSms(String phone, String type) {
        String code = String.format("%06d", random.nextInt(1000000));
        sms.put(phone + "/" + type, code);
        return code;
    }

    /** true when code is the last one sent to phone for type; a matched code is used up */
    boolean takeSms(String phone, String type, String code) {
        boolean ok = code != null && code.equals(sms.get(phone + "/" + type));
        if (ok) {
            sms.remove(phone + "/" + type);
        }
        return ok;
    }

    String newToken() {
        return Long.toHexString(random.nextLong()) + Long.toHexString(random.nextLong());
    }

    /** the app signs SHA(net, user, time, version + login token + sorted body pairs): recompute it */
    private void checkLogin(Req r) {
        JSONObject u = users.get(r.user);
        String token = u == null ? null : u.getString("token");
        if (token == null) {
            throw new Fail(NEED_LOGIN, "请先登录");
        }
        StringBuilder rule = new StringBuilder(NET + "=" + r.header(NET) + "&" + USER + "=" + r.user
                + "&" + TIME + "=" + r.header(TIME) + "&" + VERSION + "=" + r.header(VERSION) + token);
        List<String> keys = new ArrayList<>(r.body.keySet());
        Collections.sort(keys);
        for (String key : keys) {
            rule.append('&').append(key).append('=').append(r.body.get(key));
        }
        String sign;
        try {
            sign = SHAUtil.hash(rule.toString());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
        if (!sign.equals(r.header(SIGN))) {
            throw new Fail(KICKED, "登录已失效，请重新登录");
        }
    }

    private void serve(HttpExchange ex) throws IOException {
        // from the raw target: a path the app joins as "base/" + "/file/..." starts with "//"
        String path = ex.getRequestURI().toString().replaceFirst("\\?.*", "").replaceFirst("^/+", "");
        byte[] out;
        String type = "application/json; charset=utf-8";
        if (path.startsWith("img/")) {
            out = image(path);
            type = "image/png";
        } else {
            JSONObject envelope = new JSONObject();
            try {
                Req r = new Req(ex, path, ex.getRequestBody().readAllBytes());
                Handler handler = handlers.get(path);
                if (handler == null) {
                    throw new Fail(404, "no endpoint " + path);
                }
                Object data;
                synchronized (this) {
                    if (loginNeeded.contains(path)) {
                        checkLogin(r);
                    }
                    data = handler.answer(r);
                }
                envelope.put("code", OK);
                envelope.put("msg", r.msg);
                envelope.put("data", data);
            } catch (Fail f) {
                envelope.put("code", f.code);
                envelope.put("msg", f.getMessage());
            } catch (RuntimeException e) {
                envelope.put("code", 500);
                envelope.put("msg", String.valueOf(e));
            }
            Object body = raw.contains(path) && envelope.containsKey("data") ? envelope.get("data") : envelope;
            out = body instanceof byte[] ? (byte[]) body : JSON.toJSONBytes(body);
            type = body instanceof byte[] ? "application/octet-stream" : type;
        }
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(200, out.length);
        ex.getResponseBody().write(out);
        ex.close();
    }

    /** a plain picture for img/ paths (launch image, goods pictures): one colour taken from the path */
    private static byte[] image(String path) throws IOException {
        BufferedImage img = new BufferedImage(360, 640, BufferedImage.TYPE_INT_RGB);
        Graphics2D g = img.createGraphics();
        g.setColor(new Color(path.hashCode() & 0xffffff));
        g.fillRect(0, 0, img.getWidth(), img.getHeight());
        g.dispose();
        ByteArrayOutputStream bytes = new ByteArrayOutputStream();
        ImageIO.write(img, "png", bytes);
        return bytes.toByteArray();
    }
}
