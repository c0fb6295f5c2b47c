/*
 * Stands in for the app's own server (the hosts named by SugarVariable: base/api, base/ow, base/sys,
 * app/api, shop/api, filesys, behaviordn). An in-process HTTP server on a free loopback port over an
 * in-memory store seeded from backend/seed.json. Replies use the wrapper the app's beans read:
 * {"code":0,"msg":..., <payload key>: ...}; 401 means "log in again".
 */
package backend;

import com.dradafen.xgzh.xgzh_user_side.SugarVariable;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonNull;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.security.SecureRandom;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.format.DateTimeFormatter;
import java.time.temporal.ChronoUnit;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.zip.CRC32;
import java.util.zip.Deflater;

public final class BackendServer {

    /** Prefixes the app's Retrofit factories put in front of a path; routes are matched without them. */
    private static final String[] PREFIXES = {"base/api/", "base/ow/", "base/sys/", "base/app/", "base/xg/", "shop/api/"};
    private static final String[] WEEK = {"周一", "周二", "周三", "周四", "周五", "周六", "周日"};
    private static final Gson GSON = new GsonBuilder().disableHtmlEscaping().create();
    private static final SecureRandom RANDOM = new SecureRandom();

    private static HttpServer server;
    private static String baseUrl;
    static JsonObject db;
    private static final Map<String, String> tokens = new ConcurrentHashMap<>();
    private static final Map<String, String> smsCodes = new ConcurrentHashMap<>();
    static final Map<String, Route> routes = new HashMap<>();
    /** Further seed files (under backend/), read after seed.json by reset(). */
    static final List<String> seeds = new ArrayList<>();

    private BackendServer() {
    }

    /** Starts the server (once) on a free loopback port, points SugarVariable at it and returns the base URL. */
    public static synchronized String start() {
        if (server == null) {
            try {
                server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            } catch (IOException e) {
                throw new IllegalStateException("backend stand-in: cannot bind a loopback port", e);
            }
            server.createContext("/", BackendServer::serve);
            server.setExecutor(Executors.newCachedThreadPool(r -> {
                Thread t = new Thread(r, "backend-stand-in");
                t.setDaemon(true);
                return t;
            }));
            // the dispatcher thread takes its daemon flag from the thread that starts it: a daemon,
            // so the stand-in never keeps a finished run's JVM alive
            Thread starter = new Thread(server::start);
            starter.setDaemon(true);
            starter.start();
            try {
                starter.join();
            } catch (InterruptedException e) {
                Thread.currentThread().interrupt();
            }
            baseUrl = "http://" + server.getAddress().getAddress().getHostAddress() + ":" + server.getAddress().getPort() + "/";
            registerRoutes();
            reset();
        }
        pointApp();
        return baseUrl;
    }

    public static synchronized void stop() {
        if (server != null) {
            server.stop(0);
            server = null;
        }
    }

    /** Reloads the seed data and forgets issued tokens and sent codes. */
    public static synchronized void reset() {
        db = JsonParser.parseString(readSeed("seed.json").replace("{base}", baseUrl)).getAsJsonObject();
        // each part's routes may bring a seed file of their own: its collections join the store
        for (String name : seeds) {
            JsonObject more = JsonParser.parseString(readSeed(name).replace("{base}", baseUrl)).getAsJsonObject();
            for (Map.Entry<String, JsonElement> e : more.entrySet()) {
                if (db.has(e.getKey()) && db.get(e.getKey()).isJsonArray() && e.getValue().isJsonArray()) {
                    db.getAsJsonArray(e.getKey()).addAll(e.getValue().getAsJsonArray());
                } else {
                    db.add(e.getKey(), e.getValue());
                }
            }
        }
        tokens.clear();
        smsCodes.clear();
    }

    public static String baseUrl() {
        return baseUrl;
    }

    /** The stand-in's SMS outbox: the last code sent to a phone number (null if none). */
    public static String lastCode(String mobile) {
        return smsCodes.get(mobile);
    }

    /** Points the app's URL fields (and the ones derived from them) at the stand-in. */
    static void pointApp() {
        SugarVariable.prodApiUrl = baseUrl;
        SugarVariable.testApiUrl = baseUrl;
        SugarVariable.apiBaseUrl = baseUrl + "base/api/";
        SugarVariable.owApiUrl = baseUrl + "base/ow/";
        SugarVariable.appApiUrl = baseUrl + "base/app/";
        SugarVariable.xgApiUrl = baseUrl + "base/xg/";
        SugarVariable.sysApiUrl = baseUrl + "base/sys/";
        SugarVariable.shopApiUrl = baseUrl + "shop/api/";
        SugarVariable.fileSysUrl = baseUrl + "filesys/";
        SugarVariable.testH5Url = baseUrl + "h5/";
        SugarVariable.testShopUrl = baseUrl + "h5/shop/";
        SugarVariable.h5Url = baseUrl + "h5/";
        SugarVariable.h5ShopUrl = baseUrl + "h5/shop/";
        SugarVariable.shougeUrl = SugarVariable.h5Url + "webapp/#/shouge?id=";
        SugarVariable.contentUrl = SugarVariable.h5Url + "webapp/#/content?id=";
        SugarVariable.videosUrl = SugarVariable.h5Url + "webapp/#/videos?id=";
        SugarVariable.bannerUrl = SugarVariable.h5Url + "webapp/#/banner?id=";
        SugarVariable.defaultUrl = SugarVariable.contentUrl;
    }

    static String readSeed(String name) {
        try (InputStream in = BackendServer.class.getResourceAsStream("/backend/" + name)) {
            if (in != null) {
                return new String(readAll(in), StandardCharsets.UTF_8);
            }
            return new String(Files.readAllBytes(new File("stubs/backend/" + name).toPath()), StandardCharsets.UTF_8);
        } catch (IOException e) {
            throw new IllegalStateException("backend stand-in: " + name + " not found", e);
        }
    }

    // ---------------------------------------------------------------- HTTP

    enum Auth { NONE, OPTIONAL, REQUIRED }

    interface Handler {
        JsonObject handle(Req r);
    }

    static final class Route {
        final Auth auth;
        final Handler handler;

        Route(Auth auth, Handler handler) {
            this.auth = auth;
            this.handler = handler;
        }
    }

    /** One request: query parameters, the JSON body, and the member the `token` header names. */
    static final class Req {
        final Map<String, String> query = new LinkedHashMap<>();
        JsonObject body = new JsonObject();
        String token;
        JsonObject member;

        String s(String key) {
            String v = query.get(key);
            if (v == null && body.has(key) && !body.get(key).isJsonNull()) {
                v = body.get(key).getAsString();
            }
            return v == null || v.isEmpty() ? null : v;
        }

        int i(String key, int def) {
            try {
                String v = s(key);
                return v == null ? def : Integer.parseInt(v.trim());
            } catch (NumberFormatException e) {
                return def;
            }
        }
    }

    static void get(String path, Auth auth, Handler h) {
        routes.put("GET " + key(path), new Route(auth, h));
    }

    static void post(String path, Auth auth, Handler h) {
        routes.put("POST " + key(path), new Route(auth, h));
    }

    static String key(String path) {
        String p = path.startsWith("/") ? path.substring(1) : path;
        for (boolean again = true; again; ) {
            again = false;
            for (String prefix : PREFIXES) {
                if (p.startsWith(prefix)) {
                    p = p.substring(prefix.length());
                    again = true;
                }
            }
        }
        return p;
    }

    static void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            String method = ex.getRequestMethod();
            byte[] in = readAll(ex.getRequestBody());
            if (path.startsWith("/img/")) {
                send(ex, 200, "image/png", png(path));
                return;
            }
            if (path.startsWith("/h5/")) {
                send(ex, 200, "text/html; charset=utf-8",
                        "<html><head><meta charset=\"utf-8\"><title>信鸽纵横</title></head><body><p>信鸽纵横</p></body></html>"
                                .getBytes(StandardCharsets.UTF_8));
                return;
            }
            Route route = routes.get(method + " " + key(path));
            String pathId = null;
            if (route == null && path.lastIndexOf('/') > 0) {
                // a path ending in an id ("…/delete/12"): the route registered for "…/delete/", the id as pathId
                pathId = path.substring(path.lastIndexOf('/') + 1);
                route = routes.get(method + " " + key(path.substring(0, path.lastIndexOf('/') + 1)));
            }
            JsonObject reply;
            if (route == null) {
                reply = fail(404, "接口不存在: " + path);
            } else {
                Req r = new Req();
                parseQuery(ex.getRequestURI().getRawQuery(), r.query);
                if (pathId != null) {
                    r.query.put("pathId", pathId);
                }
                if (in.length > 0) {
                    try {
                        JsonElement e = JsonParser.parseString(new String(in, StandardCharsets.UTF_8));
                        if (e.isJsonObject()) {
                            r.body = e.getAsJsonObject();
                        } else if (e.isJsonArray()) {
                            // a bare array body (a list of ids, e.g. pigeon/applyBind) is read as body "ids"
                            r.body.add("ids", e);
                        }
                    } catch (RuntimeException ignored) {
                        // not a JSON body (e.g. multipart): only query parameters count
                    }
                }
                r.token = ex.getRequestHeaders().getFirst("token");
                synchronized (BackendServer.class) {
                    String id = r.token == null ? null : tokens.get(r.token);
                    r.member = id == null ? null : find("members", "id", id);
                    if (route.auth == Auth.REQUIRED && r.member == null) {
                        reply = fail(401, "登录已过期，请重新登录");
                    } else {
                        reply = route.handler.handle(r);
                    }
                }
            }
            send(ex, 200, "application/json; charset=utf-8", GSON.toJson(reply).getBytes(StandardCharsets.UTF_8));
        } catch (RuntimeException e) {
            send(ex, 200, "application/json; charset=utf-8",
                    GSON.toJson(fail(500, "服务器异常: " + e)).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length);
        try (OutputStream out = ex.getResponseBody()) {
            out.write(bytes);
        }
    }

    static void parseQuery(String raw, Map<String, String> into) {
        if (raw == null) {
            return;
        }
        for (String pair : raw.split("&")) {
            int eq = pair.indexOf('=');
            try {
                String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
                into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
            } catch (IOException ignored) {
                // UTF-8 is always there
            }
        }
    }

    static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) {
            out.write(buf, 0, n);
        }
        return out.toByteArray();
    }

    /** A 48x48 PNG of one colour picked from the file name, so different images tell apart. */
    static byte[] png(String name) throws IOException {
        int size = 48;
        int rgb = 0x404040 | (name.hashCode() & 0xBFBFBF);
        byte[] raw = new byte[size * (1 + size * 3)];
        for (int y = 0, p = 0; y < size; y++) {
            raw[p++] = 0;
            for (int x = 0; x < size; x++) {
                raw[p++] = (byte) (rgb >> 16);
                raw[p++] = (byte) (rgb >> 8);
                raw[p++] = (byte) rgb;
            }
        }
        Deflater deflater = new Deflater();
        deflater.setInput(raw);
        deflater.finish();
        ByteArrayOutputStream z = new ByteArrayOutputStream();
        byte[] buf = new byte[4096];
        while (!deflater.finished()) {
            z.write(buf, 0, deflater.deflate(buf));
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(new byte[]{(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1A, '\n'});
        chunk(out, "IHDR", new byte[]{0, 0, 0, (byte) size, 0, 0, 0, (byte) size, 8, 2, 0, 0, 0});
        chunk(out, "IDAT", z.toByteArray());
        chunk(out, "IEND", new byte[0]);
        return out.toByteArray();
    }

    static void chunk(ByteArrayOutputStream out, String type, byte[] data) throws IOException {
        byte[] t = type.getBytes(StandardCharsets.US_ASCII);
        out.write(int32(data.length));
        out.write(t);
        out.write(data);
        CRC32 crc = new CRC32();
        crc.update(t);
        crc.update(data);
        out.write(int32((int) crc.getValue()));
    }

    private static byte[] int32(int v) {
        return new byte[]{(byte) (v >> 24), (byte) (v >> 16), (byte) (v >> 8), (byte) v};
    }

    // ---------------------------------------------------------------- replies and store helpers

    static JsonObject ok() {
        JsonObject o = new JsonObject();
        o.addProperty("code", 0);
        o.addProperty("msg", "success");
        return o;
    }

    static JsonObject ok(String key, Object payload) {
        JsonObject o = ok();
        o.add(key, payload instanceof JsonElement ? (JsonElement) payload : GSON.toJsonTree(payload));
        return o;
    }

    static JsonObject fail(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    static List<JsonObject> all(String collection) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonElement e : db.getAsJsonArray(collection)) {
            list.add(e.getAsJsonObject());
        }
        return list;
    }

    static List<JsonObject> where(String collection, Predicate<JsonObject> test) {
        List<JsonObject> list = new ArrayList<>();
        for (JsonObject o : all(collection)) {
            if (test.test(o)) {
                list.add(o);
            }
        }
        return list;
    }

    static JsonObject find(String collection, String field, String value) {
        for (JsonObject o : all(collection)) {
            if (value != null && value.equals(str(o, field))) {
                return o;
            }
        }
        return null;
    }

    static String str(JsonObject o, String field) {
        JsonElement e = o == null ? null : o.get(field);
        return e == null || e.isJsonNull() ? null : e.getAsString();
    }

    static int num(JsonObject o, String field) {
        JsonElement e = o.get(field);
        return e == null || e.isJsonNull() ? 0 : e.getAsInt();
    }

    static boolean has(JsonObject o, String arrayField, String value) {
        if (o == null || !o.has(arrayField)) {
            return false;
        }
        for (JsonElement e : o.getAsJsonArray(arrayField)) {
            if (e.getAsString().equals(value)) {
                return true;
            }
        }
        return false;
    }

    /** A new object holding only the named fields of src (the bean's shape). */
    static JsonObject pick(JsonObject src, String... fields) {
        JsonObject o = new JsonObject();
        for (String f : fields) {
            if (src.has(f)) {
                o.add(f, src.get(f).deepCopy());
            }
        }
        return o;
    }

    static JsonArray array(List<JsonObject> items) {
        JsonArray a = new JsonArray();
        items.forEach(a::add);
        return a;
    }

    static boolean contains(JsonObject o, String field, String keyword) {
        return keyword == null || (str(o, field) != null && str(o, field).contains(keyword));
    }

    /** BasePageBean {currPage,pageSize,totalCount,totalPage,list}; pages count from 1. */
    static JsonObject page(List<JsonObject> items, int page, int size) {
        page = Math.max(page, 1);
        size = size > 0 ? size : 10;
        JsonObject o = new JsonObject();
        o.addProperty("currPage", page);
        o.addProperty("pageSize", size);
        o.addProperty("totalCount", items.size());
        o.addProperty("totalPage", (items.size() + size - 1) / size);
        o.add("list", array(slice(items, page, size)));
        return o;
    }

    /** Spring-style BaseContentBean {content,number,size,first,last,totalPages,totalElements}; the app asks from page 1. */
    static JsonObject content(List<JsonObject> items, int page, int size) {
        page = Math.max(page, 1);
        size = size > 0 ? size : 10;
        int totalPages = (items.size() + size - 1) / size;
        JsonObject o = new JsonObject();
        o.add("content", array(slice(items, page, size)));
        o.addProperty("number", page - 1);
        o.addProperty("size", size);
        o.addProperty("first", page == 1);
        o.addProperty("last", page >= totalPages);
        o.addProperty("totalPages", totalPages);
        o.addProperty("totalElements", items.size());
        return o;
    }

    static List<JsonObject> slice(List<JsonObject> items, int page, int size) {
        int from = Math.min((page - 1) * size, items.size());
        return items.subList(from, Math.min(from + size, items.size()));
    }

    static LocalDate day(JsonObject o) {
        return LocalDate.now().plusDays(num(o, "day"));
    }

    static JsonObject newToken(JsonObject member) {
        byte[] b = new byte[16];
        RANDOM.nextBytes(b);
        StringBuilder sb = new StringBuilder();
        for (byte x : b) {
            sb.append(String.format("%02x", x));
        }
        tokens.put(sb.toString(), str(member, "id"));
        JsonObject o = ok();
        o.addProperty("token", sb.toString());
        o.addProperty("expire", "604800");
        return o;
    }

    static boolean codeMatches(Req r) {
        String sent = smsCodes.get(String.valueOf(r.s("mobile")));
        return sent != null && sent.equals(r.s("code"));
    }

    static JsonObject memberView(JsonObject m) {
        return pick(m, "id", "mobile", "nickName", "name", "avatar", "area", "weixinNickName", "unionId");
    }

    // ---------------------------------------------------------------- endpoints

    static void registerRoutes() {
        // ---- login and account (LoginService, LoginVerficationCodeService, LoginChangePasswordService,
        // LoginRegisterService, LoginBindService, LoginUserInfoService, PersonalInfoService, CancelAccountService)
        post("base/api/member/login", Auth.NONE, r -> {
            JsonObject m = find("members", "mobile", r.s("mobile"));
            if (m == null) {
                return fail(500, "该手机号暂未注册");
            }
            if (!str(m, "password").equals(r.s("password"))) {
                return fail(500, "账号或密码错误");
            }
            return newToken(m);
        });
        post("base/api/member/sendCode", Auth.NONE, r -> {
            String mobile = r.s("mobile");
            if (mobile == null || !mobile.matches("1\\d{10}")) {
                return fail(500, "手机号不合法");
            }
            smsCodes.put(mobile, String.format("%06d", RANDOM.nextInt(1000000)));
            JsonObject o = ok();
            o.addProperty("msg", "验证码已发送");
            // flag "1": a registered number logs in with the code; "0": a new number goes on to register
            o.addProperty("flag", find("members", "mobile", mobile) != null ? "1" : "0");
            return o;
        });
        post("base/api/member/acLogin", Auth.NONE, r -> {
            if (!codeMatches(r)) {
                return fail(500, "验证码错误");
            }
            JsonObject m = find("members", "mobile", r.s("mobile"));
            return m == null ? fail(500, "该手机号暂未注册") : newToken(m);
        });
        post("base/api/member/checkCode", Auth.NONE, r -> codeMatches(r) ? ok() : fail(500, "验证码错误"));
        post("base/api/member/register", Auth.NONE, r -> {
            if (!codeMatches(r)) {
                return fail(500, "验证码错误");
            }
            if (find("members", "mobile", r.s("mobile")) != null) {
                return fail(500, "该手机号已注册");
            }
            if (r.s("password") == null || r.s("password").length() < 6) {
                return fail(500, "密码不能少于6位");
            }
            JsonObject m = newMember(r.s("mobile"));
            m.addProperty("password", r.s("password"));
            smsCodes.remove(r.s("mobile"));
            return newToken(m);
        });
        post("base/api/member/chgPwd", Auth.NONE, r -> {
            JsonObject m = find("members", "mobile", r.s("mobile"));
            if (m == null) {
                return fail(500, "该手机号暂未注册");
            }
            if (!codeMatches(r)) {
                return fail(500, "验证码错误");
            }
            if (r.s("password") == null || !r.s("password").equals(r.s("repassword"))) {
                return fail(500, "两次输入的密码不一致");
            }
            m.addProperty("password", r.s("password"));
            smsCodes.remove(r.s("mobile"));
            return ok();
        });
        post("base/api/member/bingMobile", Auth.NONE, r -> {
            if (!codeMatches(r)) {
                return fail(500, "验证码错误");
            }
            JsonObject m = find("members", "mobile", r.s("mobile"));
            if (m == null) {
                m = newMember(r.s("mobile"));
            }
            m.addProperty("openid", r.s("openid") == null ? "" : r.s("openid"));
            m.addProperty("unionId", r.s("openid") == null ? "" : r.s("openid"));
            return newToken(m);
        });
        get("base/api/member/memberInfo", Auth.REQUIRED, r -> ok("member", memberView(r.member)));
        post("base/api/member/update", Auth.REQUIRED, r -> {
            for (String f : new String[]{"nickName", "name", "avatar", "area"}) {
                if (r.s(f) != null) {
                    String v = r.s(f);
                    // an avatar comes back as an upload's object key: serve it from here
                    r.member.addProperty(f, f.equals("avatar") && !v.startsWith("http") ? baseUrl + "img/" + v : v);
                }
            }
            return ok("member", memberView(r.member));
        });
        post("base/api/member/logoff", Auth.REQUIRED, r -> {
            String id = str(r.member, "id");
            db.getAsJsonArray("members").remove(r.member);
            tokens.values().removeIf(id::equals);
            return ok("data", "注销成功");
        });
        post("base/api/push/member/bind", Auth.REQUIRED, r -> {
            r.member.addProperty("regId", r.i("bind", 1) == 1 && r.s("regId") != null ? r.s("regId") : "");
            return ok();
        });
        post("base/api/push/device/reg", Auth.NONE, r -> {
            if (!db.has("devices")) {
                db.add("devices", new JsonArray());
            }
            db.getAsJsonArray("devices").add(r.body);
            return ok();
        });
        get("filesys/sign/getSts", Auth.NONE, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("AccessKeyId", "STS." + Long.toHexString(RANDOM.nextLong()));
            o.addProperty("AccessKeySecret", Long.toHexString(RANDOM.nextLong()));
            o.addProperty("SecurityToken", Long.toHexString(RANDOM.nextLong()));
            o.addProperty("Expiration", LocalDateTime.now().plusHours(1).format(DateTimeFormatter.ISO_LOCAL_DATE_TIME) + "Z");
            o.addProperty("bucketName", "xgzh");
            o.addProperty("uploadFilePath", "upload/" + (r.s("uploadType") == null ? "file" : r.s("uploadType")) + "/");
            o.addProperty("host", baseUrl + "oss/");
            o.addProperty("aliyunDomainDefault", baseUrl + "img/");
            return ok("data", o);
        });

        post("base/api/personal/feedback", Auth.REQUIRED, r -> {
            if (r.s("content") == null) {
                return fail(500, "反馈内容不能为空");
            }
            if (!db.has("feedbacks")) {
                db.add("feedbacks", new JsonArray());
            }
            JsonObject f = r.body.deepCopy();
            f.addProperty("memberId", str(r.member, "id"));
            db.getAsJsonArray("feedbacks").add(f);
            return ok();
        });

        // ---- start and home (UpdateVersionService, PageDurationService, HomeService, BuryModel, MainService,
        // HintModel, HomeVideoModel, HomeNewModel)
        get("base/sys/appVersion/queryNewestVersion", Auth.NONE, r -> {
            String type = r.s("type") == null ? "0" : r.s("type");
            JsonObject newest = where("versions", v -> type.equals(str(v, "type"))).stream()
                    .max(Comparator.comparingInt(v -> num(v, "versionCode"))).orElse(null);
            return newest == null ? fail(500, "暂无版本信息") : ok("map", newest);
        });
        post("behaviordn/api/pageLength/taskBegin", Auth.NONE, r -> pageTask(r, true));
        post("behaviordn/api/pageLength/taskEnd", Auth.NONE, r -> pageTask(r, false));
        get("base/ow/carousel/list", Auth.NONE, r -> {
            String region = r.s("region");
            List<JsonObject> list = where("banners", b -> region == null || region.equals(str(b, "region")));
            list.sort(Comparator.comparingInt(b -> Integer.parseInt(str(b, "sort"))));
            return ok("list", array(list));
        });
        get("base/api/kingKongArea/list", Auth.NONE, r -> ok("list", db.get("kingKong")));
        post("base/api/kingKongArea/addClickCount", Auth.NONE, r -> countClick("kingKong", r));
        get("base/api/cardNavigation/listNew", Auth.OPTIONAL, r -> ok("list", db.get("cards")));
        post("base/api/cardNavigation/addClickCount", Auth.NONE, r -> countClick("cards", r));
        get("base/api/home/liveMatches", Auth.OPTIONAL, r -> {
            JsonArray live = new JsonArray();
            JsonArray preview = new JsonArray();
            for (JsonObject round : all("rounds")) {
                long later = ChronoUnit.DAYS.between(LocalDate.now(), day(round));
                JsonObject o = matchView(round, r.member);
                if (later == 0 && round.get("live").getAsBoolean()) {
                    o.addProperty("collectPigeon", num(round, "collectPigeon"));
                    o.addProperty("homingPigeon", num(round, "homingPigeon"));
                    o.addProperty("homingRate", rate(round));
                    live.add(o);
                } else if (later > 0) {
                    o.addProperty("laterDays", later);
                    preview.add(o);
                }
            }
            JsonObject data = new JsonObject();
            data.add("liveListEvents", live);
            data.add("previewListEvents", preview);
            data.addProperty("total", live.size() + preview.size());
            return ok("data", data);
        });
        get("base/api/index/liveVideoTab", Auth.NONE, r -> ok("data", videoTabs()));
        get("base/api/index/v3.3.0/liveVideoTab", Auth.NONE, r -> {
            JsonObject data = new JsonObject();
            JsonObject next = where("lives", l -> "0".equals(str(l, "status"))).stream()
                    .min(Comparator.comparing(BackendServer::day)).orElse(null);
            data.add("livePreview", next == null ? JsonNull.INSTANCE : livePreview(next));
            data.add("liveVideoTabs", videoTabs());
            return ok("data", data);
        });
        get("base/api/index/information", Auth.OPTIONAL, r -> {
            String kw = r.s("keywords");
            List<JsonObject> list = where("articles", a -> contains(a, "title", kw));
            list.sort(Comparator.comparingInt(a -> -num(a, "isAllTop")));
            return ok("data", content(list, r.i("page", 1), r.i("limit", 10)));
        });
        get("base/api/index/recommendedShed", Auth.OPTIONAL, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject s : where("lofts", s -> s.get("recommended").getAsBoolean())) {
                JsonObject o = pick(s, "backgroundImage", "matchName", "operationLevel", "shedId", "shedName",
                        "subscript", "totalBonus", "weightOrder");
                o.addProperty("followers", Integer.parseInt(str(s, "numberOfFans")));
                out.add(o);
            }
            return ok("data", out);
        });
        get("base/api/message/noReadMsgNum", Auth.OPTIONAL, r -> {
            JsonObject o = new JsonObject();
            o.addProperty("num", r.member == null ? "0" : String.valueOf(num(r.member, "unreadMsgNum")));
            return ok("data", o);
        });
        get("base/api/index/functionGuidance/tab", Auth.OPTIONAL, r -> ok("data", db.get("guidance")));
        get("app/api/match/entryFile", Auth.REQUIRED, r -> {
            // year: 0 all, 1 this year, 2 earlier years (HomeMarryPopBottom)
            int year = r.i("year", 0), thisYear = LocalDate.now().getYear();
            List<JsonObject> mine = where("entries", e -> str(e, "memberId").equals(str(r.member, "id"))
                    && (year == 0 || year == 1 && num(e, "year") == thisYear || year == 2 && num(e, "year") < thisYear));
            JsonObject o = new JsonObject();
            o.addProperty("matchNum", String.valueOf(mine.size()));
            o.addProperty("pigeonNum", String.valueOf(mine.stream().mapToInt(e -> num(e, "pigeons")).sum()));
            return ok("data", o);
        });
        get("base/api/index/popUpsFloatingBall", Auth.NONE, r -> ok("data", pick(db.getAsJsonObject("adv"),
                "id", "popUpsUrl", "floatingBallUrl", "landPageLink", "showTimes", "times", "isShare",
                "shareSwitch", "shareTitle", "shareContent", "shareImage")));
        post("base/api/index/addHits", Auth.OPTIONAL, r -> {
            JsonObject adv = db.getAsJsonObject("adv");
            if (!str(adv, "id").equals(r.s("id"))) {
                return fail(500, "广告不存在");
            }
            adv.addProperty("hits", num(adv, "hits") + 1);
            return ok("data", "ok");
        });
        get("base/api/index/video", Auth.NONE, r -> {
            String kw = r.s("keywords");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject l : where("lives", l -> "1".equals(str(l, "status")) && contains(l, "name", kw))) {
                JsonObject o = pick(l, "id", "coverUrl", "shedLogo", "shedName", "screenDirection");
                o.addProperty("title", str(l, "name"));
                o.addProperty("isLive", "1");
                o.addProperty("readNum", "0");
                list.add(o);
            }
            for (JsonObject v : where("videos", v -> contains(v, "title", kw))) {
                JsonObject o = pick(v, "id", "coverUrl", "shedLogo", "shedName", "title", "readNum", "screenDirection");
                o.addProperty("isLive", "0");
                list.add(o);
            }
            return ok("data", content(list, r.i("page", 1), r.i("limit", 10)));
        });

        // ---- loft tab (ShedCityService, LoftNewSearchService)
        get("app/api/sponsor/regionStatistics", Auth.NONE, r -> {
            String type = r.s("type");
            String here = r.s("locationCode");
            List<JsonObject> out = new ArrayList<>();
            for (JsonObject region : all("regions")) {
                long n = where("lofts", s -> str(s, "code").equals(str(region, "code"))
                        && (type == null || "0".equals(type) || type.equals(str(s, "type")))).size();
                JsonObject o = pick(region, "code", "name");
                o.addProperty("num", String.valueOf(n));
                if (region.get("code").getAsString().equals(here)) {
                    out.add(0, o);
                } else {
                    out.add(o);
                }
            }
            return ok("data", array(out));
        });
        get("app/api/sponsor/page", Auth.NONE, r -> {
            String type = r.s("type");
            String code = r.s("code");
            String kw = r.s("keyword");
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject s : where("lofts", s -> (type == null || "0".equals(type) || type.equals(str(s, "type")))
                    && (code == null || code.equals(str(s, "code"))) && contains(s, "shedName", kw))) {
                list.add(pick(s, "shedId", "shedName", "character", "numberOfFans", "tell"));
            }
            JsonObject p = page(list, r.i("pageNo", 1), r.i("pageSize", 10));
            p.addProperty("sponsorType", type == null ? 0 : Integer.parseInt(type));
            return ok("data", p);
        });

        // ---- competition tab (CompetitonNewService, CompetitionService)
        get("app/api/roundLive/positionCn", Auth.OPTIONAL, r -> {
            int type = r.i("matchType", 0);
            String here = r.s("code");
            JsonArray out = new JsonArray();
            for (JsonObject region : all("regions")) {
                String code = str(region, "code");
                List<JsonObject> today = where("rounds", x -> code.equals(str(x, "code")) && num(x, "day") == 0
                        && (type == 0 || type == num(x, "matchType")));
                JsonObject o = new JsonObject();
                o.addProperty("code", code);
                o.addProperty("value", str(region, "name"));
                o.addProperty("matchLiveNum", today.size());
                o.addProperty("focusCount", (int) today.stream().filter(x -> has(r.member, "attentionRounds", str(x, "roundId"))).count());
                o.addProperty("location", code.equals(here));
                o.addProperty("selected", code.equals(here));
                out.add(o);
            }
            return ok("data", out);
        });
        get("app/api/match/todayMatchLive", Auth.OPTIONAL, r -> {
            List<JsonObject> rounds = competitionRounds(r, 0);
            JsonObject o = dayGroup(LocalDate.now(), r.i("matchType", 0), "今日赛事");
            o.add("todayMatch", roundViews(rounds, r.member));
            o.addProperty("focusCount", (int) rounds.stream().filter(x -> has(r.member, "attentionRounds", str(x, "roundId"))).count());
            return ok("data", o);
        });
        get("app/api/match/historyMatchLive", Auth.OPTIONAL, r -> {
            Map<Integer, List<JsonObject>> byDay = new java.util.TreeMap<>(Comparator.reverseOrder());
            for (JsonObject x : competitionRounds(r, -1)) {
                byDay.computeIfAbsent(num(x, "day"), d -> new ArrayList<>()).add(x);
            }
            List<JsonObject> groups = new ArrayList<>();
            for (Map.Entry<Integer, List<JsonObject>> e : byDay.entrySet()) {
                JsonObject g = dayGroup(LocalDate.now().plusDays(e.getKey()), r.i("matchType", 0), "历史赛事");
                g.add("historyMatch", roundViews(e.getValue(), r.member));
                groups.add(g);
            }
            return ok("data", page(groups, r.i("pageNo", 1), r.i("pageSize", 20)));
        });

        // ---- pigeon world tab (ZHLiveModel, LivePopularRecommendModel)
        get("base/api/index/horizonLive/authorsIFollow", Auth.REQUIRED, r -> {
            JsonArray out = new JsonArray();
            for (JsonObject l : where("lives", l -> has(r.member, "followLofts", str(l, "shedId")))) {
                JsonObject o = pick(l, "authorship");
                o.addProperty("id", str(l, "shedId"));
                o.addProperty("logo", str(l, "shedLogo"));
                o.addProperty("liveFlag", str(l, "status"));
                o.addProperty("startTime", day(l) + " " + str(l, "time"));
                out.add(o);
            }
            return ok("data", out);
        });
        get("base/api/index/horizonLive/popularRecommend", Auth.OPTIONAL, r -> {
            List<JsonObject> list = new ArrayList<>();
            for (JsonObject l : all("lives")) {
                JsonObject o = pick(l, "authorship", "coverUrl", "id", "name", "shedId", "shedLogo", "shedName",
                        "videoUrl", "screenDirection");
                o.addProperty("status", "1".equals(str(l, "status")) ? "2" : "1");
                o.addProperty("date", day(l).toString());
                o.addProperty("startTime", day(l) + " " + str(l, "time"));
                o.addProperty("duration", "");
                o.addProperty("attentionFlag", has(r.member, "followLofts", str(l, "shedId")) ? "1" : "0");
                list.add(o);
            }
            for (JsonObject v : all("videos")) {
                JsonObject o = pick(v, "coverUrl", "id", "shedId", "shedLogo", "shedName", "videoUrl", "duration", "screenDirection");
                o.addProperty("name", str(v, "title"));
                o.addProperty("authorship", str(v, "shedName"));
                o.addProperty("status", "4");
                o.addProperty("date", day(v).toString());
                o.addProperty("startTime", day(v) + " 00:00:00");
                o.addProperty("attentionFlag", has(r.member, "followLofts", str(v, "shedId")) ? "1" : "0");
                list.add(o);
            }
            return ok("data", content(list, r.i("page", 1), r.i("limit", 10)));
        });

        // ---- my tab (StoreDetailsModel, StoreCellPhoneModel)
        get("shop/api/shops/detail", Auth.REQUIRED, r -> {
            JsonObject shop = find("shops", "memberId", str(r.member, "id"));
            if (shop == null) {
                JsonObject none = new JsonObject();
                none.addProperty("status", "-1");
                none.addProperty("isCheck", -1);
                return ok("data", none);
            }
            JsonObject o = shop.deepCopy();
            o.remove("memberId");
            return ok("data", o);
        });
        post("shop/api/shops/initialization", Auth.REQUIRED, r -> {
            JsonObject shop = find("shops", "memberId", str(r.member, "id"));
            if (shop == null || !str(shop, "shopId").equals(r.s("shopId"))) {
                return fail(500, "店铺不存在");
            }
            if (r.s("mobile") == null || !r.s("mobile").matches("1\\d{10}")) {
                return fail(500, "手机号不合法");
            }
            shop.addProperty("mobile", r.s("mobile"));
            shop.addProperty("isInit", 1);
            return ok();
        });
        // the routes of further parts, each in a class of its own in this package
        MatchRoutes.register();
        CompetitionRoutes.register();
        AccountRoutes.register();
        LedgerRoutes.register();
        AuctionRoutes.register();
        PayRoutes.register();
        LoftRoutes.register();
        InfoRoutes.register();
    }

    static JsonObject newMember(String mobile) {
        int id = 1;
        for (JsonObject m : all("members")) {
            id = Math.max(id, Integer.parseInt(str(m, "id")) + 1);
        }
        JsonObject m = new JsonObject();
        m.addProperty("id", String.valueOf(id));
        m.addProperty("mobile", mobile);
        m.addProperty("password", "");
        m.addProperty("nickName", "鸽友" + mobile.substring(mobile.length() - 4));
        m.addProperty("name", "");
        m.addProperty("avatar", baseUrl + "img/avatar" + id + ".png");
        m.addProperty("area", "");
        m.addProperty("weixinNickName", "");
        m.addProperty("unionId", "");
        m.addProperty("unreadMsgNum", 0);
        m.add("attentionRounds", new JsonArray());
        m.add("followLofts", new JsonArray());
        db.getAsJsonArray("members").add(m);
        return m;
    }

    static JsonObject pageTask(Req r, boolean begin) {
        if (r.s("taskId") == null) {
            return fail(500, "taskId不能为空");
        }
        if (!db.has("pageTasks")) {
            db.add("pageTasks", new JsonObject());
        }
        JsonObject task = db.getAsJsonObject("pageTasks").getAsJsonObject(r.s("taskId"));
        if (task == null) {
            task = r.body.deepCopy();
            db.getAsJsonObject("pageTasks").add(r.s("taskId"), task);
        }
        task.addProperty(begin ? "begin" : "end", System.currentTimeMillis());
        return ok();
    }

    static JsonObject countClick(String collection, Req r) {
        JsonObject item = find(collection, "id", r.s("id"));
        if (item == null) {
            return fail(500, "入口不存在");
        }
        item.addProperty("clickCount", num(item, "clickCount") + 1);
        return ok("data", "ok");
    }

    static String rate(JsonObject round) {
        int collected = num(round, "collectPigeon");
        return collected == 0 ? "0.00%" : String.format("%.2f%%", 100.0 * num(round, "homingPigeon") / collected);
    }

    static JsonObject matchView(JsonObject round, JsonObject member) {
        JsonObject match = find("matches", "matchId", str(round, "matchId"));
        JsonObject o = pick(round, "roundId", "roundName", "matchId", "ullage");
        o.addProperty("matchName", str(match, "matchName"));
        o.addProperty("shedId", str(match, "shedId"));
        o.addProperty("flyTime", day(round).format(DateTimeFormatter.ofPattern("yyyy.MM.dd")) + " " + str(round, "time"));
        o.addProperty("isAttention", has(member, "attentionRounds", str(round, "roundId")) ? 1 : 0);
        return o;
    }

    /** Rounds of the asked type and region: today's (when == 0) or past ones (when < 0). */
    static List<JsonObject> competitionRounds(Req r, int when) {
        int type = r.i("matchType", 0);
        String code = r.s("code");
        List<JsonObject> list = where("rounds", x -> (when == 0 ? num(x, "day") == 0 : num(x, "day") < 0)
                && (type == 0 || type == num(x, "matchType")) && (code == null || code.equals(str(x, "code"))));
        list.sort(Comparator.comparing(x -> str(x, "time")));
        return list;
    }

    static JsonObject dayGroup(LocalDate date, int matchType, String label) {
        JsonObject o = new JsonObject();
        o.addProperty("date", date.format(DateTimeFormatter.ofPattern("MM月dd日")));
        o.addProperty("week", WEEK[date.getDayOfWeek().getValue() - 1]);
        o.addProperty("label", label);
        o.addProperty("matchType", matchType);
        return o;
    }

    static JsonArray roundViews(List<JsonObject> rounds, JsonObject member) {
        JsonArray out = new JsonArray();
        for (JsonObject x : rounds) {
            JsonObject shed = find("lofts", "shedId", str(find("matches", "matchId", str(x, "matchId")), "shedId"));
            JsonObject o = pick(x, "roundId", "roundName", "ullage");
            o.addProperty("attention", has(member, "attentionRounds", str(x, "roundId")));
            o.addProperty("flyTime", day(x) + " " + str(x, "time"));
            o.addProperty("homingNum", String.valueOf(num(x, "homingPigeon")));
            o.addProperty("homingCount", String.valueOf(num(x, "collectPigeon")));
            o.addProperty("homingRate", rate(x));
            o.addProperty("shedLogo", str(shed, "logo"));
            o.addProperty("shedName", str(shed, "shedName"));
            out.add(o);
        }
        return out;
    }

    /** HomeVideoTypeBean list: live rooms on air first, then recent videos. */
    static JsonArray videoTabs() {
        JsonArray out = new JsonArray();
        for (JsonObject l : where("lives", l -> "1".equals(str(l, "status")))) {
            JsonObject o = pick(l, "id", "videoUrl", "shedLogo", "shedName", "screenDirection");
            o.addProperty("title", str(l, "name"));
            o.addProperty("coverImage", str(l, "coverUrl"));
            o.addProperty("type", "直播");
            o.addProperty("isLive", 1);
            out.add(o);
        }
        for (JsonObject v : all("videos")) {
            JsonObject o = pick(v, "id", "videoUrl", "shedLogo", "shedName", "title", "screenDirection");
            o.addProperty("coverImage", str(v, "coverUrl"));
            o.addProperty("type", str(v, "category"));
            o.addProperty("isLive", 0);
            out.add(o);
        }
        return out;
    }

    static JsonObject livePreview(JsonObject l) {
        JsonObject o = pick(l, "authorship", "coverUrl", "name", "shedId", "shedLogo", "shedName");
        o.addProperty("liveId", str(l, "id"));
        o.addProperty("startTime", day(l) + " " + str(l, "time"));
        return o;
    }
}
