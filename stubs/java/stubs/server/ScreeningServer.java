// Stand-in for the vision-screening business server the app reaches through RestProxy (domain lookup,
// /auth, /business, /student/face ...), plus the GETs behind scanned QR URLs and face image URLs.
// In-memory store seeded from /stubs/server/seed.json; every answer is computed from the request and the store.
package stubs.server;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;

import javax.imageio.ImageIO;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.UncheckedIOException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.net.URLEncoder;
import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.Period;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Base64;
import java.util.Collections;
import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.TreeSet;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class ScreeningServer {
    interface Route { Object handle(Req r) throws Exception; }

    static class Fail extends Exception {
        final int code;
        Fail(int code, String message) { super(message); this.code = code; }
    }

    static class Req {
        final Map<String, String> q = new HashMap<>();
        JsonObject body = new JsonObject();
        byte[] file;
        JsonObject user;

        String p(String... names) {
            for (String n : names) {
                String v = s(body, n);
                if (v == null) v = q.get(n);
                if (!empty(v)) return v;
            }
            return null;
        }

        int i(String name, int def) {
            Double d = num(p(name));
            return d == null ? def : d.intValue();
        }
    }

    private static final Pattern PART_NAME = Pattern.compile("(?i)\\bname=\"([^\"]*)\"");
    private static final DateTimeFormatter TIME = DateTimeFormatter.ofPattern("yyyy-MM-dd HH:mm:ss");
    private static final double FACE_THRESHOLD = 14.0;

    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final HttpServer http;
    private final ExecutorService pool;
    private final String origin;
    private final Map<String, Route> routes = new LinkedHashMap<>();
    private final Map<String, JsonObject> accounts = new LinkedHashMap<>();
    private final Map<String, String> tokens = new HashMap<>();
    private final Map<String, JsonObject> tasks = new LinkedHashMap<>();
    private final Map<String, JsonObject> classes = new LinkedHashMap<>();
    private final Map<String, JsonObject> students = new LinkedHashMap<>();
    private final Map<String, JsonObject> records = new HashMap<>();
    private final Map<String, JsonObject> recordsById = new HashMap<>();
    private final Map<String, String> reasons = new HashMap<>();
    private final Map<String, byte[]> faces = new HashMap<>();
    private final Map<String, int[]> faceSigs = new HashMap<>();
    private final Map<String, String> qrCache = new HashMap<>();
    private JsonArray deviceTypes, devices;
    private int seq = 5000;

    public static ScreeningServer start(int port) {
        try {
            return new ScreeningServer(port);
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    public static void main(String[] args) throws InterruptedException {
        ScreeningServer server = start(args.length > 0 ? Integer.parseInt(args[0]) : 0);
        System.out.println(server.origin());
        Thread.currentThread().join();
    }

    private ScreeningServer(int port) throws IOException {
        seed();
        routes();
        http = HttpServer.create(new InetSocketAddress(InetAddress.getByName("127.0.0.1"), port), 0);
        origin = "http://127.0.0.1:" + http.getAddress().getPort();
        pool = Executors.newCachedThreadPool(r -> {
            Thread t = new Thread(r, "screening-server");
            t.setDaemon(true);
            return t;
        });
        http.setExecutor(pool);
        http.createContext("/", this::serve);
        http.start();
    }

    public String origin() { return origin; }

    public void stop() {
        http.stop(0);
        pool.shutdownNow();
    }

    // ---------------------------------------------------------------- seed and routes

    private void seed() throws IOException {
        JsonObject seed;
        try (InputStreamReader in = new InputStreamReader(
                ScreeningServer.class.getResourceAsStream("/stubs/server/seed.json"), StandardCharsets.UTF_8)) {
            seed = new JsonParser().parse(in).getAsJsonObject();
        }
        for (JsonElement e : seed.getAsJsonArray("accounts")) accounts.put(s(e.getAsJsonObject(), "account"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("tasks")) tasks.put(s(e.getAsJsonObject(), "taskId"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("classes")) classes.put(s(e.getAsJsonObject(), "classId"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("students")) students.put(s(e.getAsJsonObject(), "studentId"), e.getAsJsonObject());
        for (JsonElement e : seed.getAsJsonArray("reasons")) {
            JsonObject r = e.getAsJsonObject();
            reasons.put(key(s(r, "taskId"), s(r, "studentId")), s(r, "reason"));
        }
        for (JsonElement e : seed.getAsJsonArray("records")) {
            JsonObject r = e.getAsJsonObject();
            JsonObject rec = record(s(r, "taskId"), s(r, "studentId"), true);
            for (String part : new String[]{"sl", "qg", "ax"}) if (r.has(part)) rec.add(part, r.get(part));
        }
        deviceTypes = seed.getAsJsonArray("deviceTypes");
        devices = seed.getAsJsonArray("devices");
    }

    private void on(String path, Route route) { routes.put(path, route); }

    private void routes() {
        on("/dataCenter/getDomainName", this::domain);
        on("/auth/system/appLogin", this::login);
        on("/auth/system/appUserInfo", this::userInfo);
        on("/auth/system/editAppUserInfo", this::editUser);
        on("/auth/system/resetPwdInApp", this::resetPassword);
        on("/business/queryTaskList", this::taskList);
        on("/business/isTaskStarted", r -> state(task(r)));
        on("/business/isShow", r -> o("other", hasOther(task(r)), "Axis", axis(task(r))));
        on("/business/planYearList", this::planYears);
        on("/basicweb/screening/task/v3/getTaskCode", this::taskImg);
        on("/business/generate2DC", this::inviteCode);
        on("/business/acceptTask", this::accept);
        on("/qr/task", this::resolveTaskQr);
        on("/qr/student", r -> o("type", 10, "sid", s(student(r), "studentId"), "tid", r.p("tid", "taskId")));
        on("/business/queryTaskClassList", this::classList);
        on("/business/queryStudentList", this::studentList);
        on("/business/notExamReason", this::notExamReason);
        on("/business/clearStudentInfo", this::clear);
        on("/business/queryStudentInfoSL", r -> info(r, "sl"));
        on("/business/queryStudentInfoQG", r -> info(r, "qg"));
        on("/business/AddStudentInfoSL", r -> save(r, "sl", false));
        on("/business/EditStudentInfoSL", r -> save(r, "sl", true));
        on("/business/AddStudentInfoQG", r -> save(r, "qg", false));
        on("/business/EditStudentInfoQG", r -> save(r, "qg", true));
        on("/business/getStudentSEQ", this::seq);
        on("/business/getEyeVisionByBiology", this::biology);
        on("/business/addEyeVisionDataByBiology", r -> save(r, "ax", false));
        on("/business/getOtherExamineOptions", this::otherOptions);
        on("/business/addStudentInfoQt", this::saveOther);
        on("/business/editStudentInfoQt", this::saveOther);
        on("/student/face/classLists", this::faceClasses);
        on("/student/face/studentsLists", this::faceStudents);
        on("/student/face/getStudentInfos", r -> base(task(r), student(r)));
        on("/student/face/collectionStuFace", r -> storeFace(r, false));
        on("/student/face/resetStuFace", r -> storeFace(r, true));
        on("/student/face/identifyStuFace", this::identifyFace);
        on("/business/v3/getDeviceTypeList", this::deviceTypes);
        on("/business/v3/queryDevicesV3", this::devices);
        on("/student/validChangeStu", this::validStudent);
        on("/business/addStudent", this::saveStudent);
    }

    private static boolean isPublic(String route) {
        return route.equals("/dataCenter/getDomainName") || route.equals("/auth/system/appLogin");
    }

    // ---------------------------------------------------------------- HTTP plumbing

    private void serve(HttpExchange ex) throws IOException {
        try {
            String path = ex.getRequestURI().getPath();
            Req r = new Req();
            query(ex.getRequestURI().getRawQuery(), r.q);
            if (path.endsWith("/face/img")) {
                byte[] img;
                synchronized (this) { img = faces.get(r.q.get("sid")); }
                send(ex, img == null ? 404 : 200, "image/jpeg", img == null ? new byte[0] : img);
                return;
            }
            JsonObject env = new JsonObject();
            try {
                body(ex, r);
                String route = null;
                for (String k : routes.keySet()) if (path.endsWith(k)) route = k;
                if (route == null) throw new Fail(404, "接口不存在");
                Object data;
                synchronized (this) {
                    if (!isPublic(route)) {
                        String token = ex.getRequestHeaders().getFirst("Authorization");
                        if (token != null && token.startsWith("Bearer ")) token = token.substring(7);
                        String account = token == null ? null : tokens.get(token.trim());
                        if (account == null) throw new Fail(600, "登录已失效");
                        r.user = accounts.get(account);
                    }
                    data = routes.get(route).handle(r);
                }
                env.addProperty("code", 200);
                env.addProperty("success", true);
                env.addProperty("message", "ok");
                env.add("data", gson.toJsonTree(data));
            } catch (Fail f) {
                error(env, f.code, f.getMessage());
            } catch (Exception e) {
                error(env, 500, "服务器异常：" + e);
            }
            send(ex, 200, "application/json;charset=UTF-8", gson.toJson(env).getBytes(StandardCharsets.UTF_8));
        } finally {
            ex.close();
        }
    }

    private static void error(JsonObject env, int code, String message) {
        env.addProperty("code", code);
        env.addProperty("success", false);
        env.addProperty("message", message);
        env.add("data", null);
    }

    private static void send(HttpExchange ex, int status, String type, byte[] bytes) throws IOException {
        ex.getResponseHeaders().set("Content-Type", type);
        ex.sendResponseHeaders(status, bytes.length == 0 ? -1 : bytes.length);
        if (bytes.length > 0) ex.getResponseBody().write(bytes);
    }

    private static void query(String raw, Map<String, String> into) throws IOException {
        if (raw == null) return;
        for (String pair : raw.split("&")) {
            if (pair.isEmpty()) continue;
            int eq = pair.indexOf('=');
            String k = URLDecoder.decode(eq < 0 ? pair : pair.substring(0, eq), "UTF-8");
            into.put(k, eq < 0 ? "" : URLDecoder.decode(pair.substring(eq + 1), "UTF-8"));
        }
    }

    private static void body(HttpExchange ex, Req r) throws Exception {
        byte[] b = ex.getRequestBody().readAllBytes();
        if (b.length == 0) return;
        String type = String.valueOf(ex.getRequestHeaders().getFirst("Content-Type")).toLowerCase();
        if (type.startsWith("multipart/")) {
            multipart(b, ex.getRequestHeaders().getFirst("Content-Type"), r);
        } else if (type.startsWith("image/") || type.startsWith("application/octet-stream")) {
            r.file = b;
        } else if (type.contains("x-www-form-urlencoded")) {
            query(new String(b, StandardCharsets.UTF_8), r.q);
        } else {
            try {
                r.body = new JsonParser().parse(new String(b, StandardCharsets.UTF_8)).getAsJsonObject();
            } catch (RuntimeException e) {
                throw new Fail(400, "请求格式错误");
            }
        }
    }

    private static void multipart(byte[] b, String type, Req r) {
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)\"?").matcher(type);
        if (!bm.find()) return;
        String s = new String(b, StandardCharsets.ISO_8859_1), delim = "--" + bm.group(1);
        int pos = s.indexOf(delim);
        while (pos >= 0) {
            int start = pos + delim.length(), next = s.indexOf(delim, start), headEnd = s.indexOf("\r\n\r\n", start);
            if (s.startsWith("--", start) || next < 0) break;
            if (headEnd > 0 && headEnd < next) {
                String head = s.substring(start, headEnd);
                byte[] data = Arrays.copyOfRange(b, headEnd + 4, Math.max(headEnd + 4, next - 2));
                Matcher nm = PART_NAME.matcher(head);
                String name = nm.find() ? nm.group(1) : "";
                if (head.toLowerCase().contains("filename=") || name.equals("file")) r.file = data;
                else r.q.put(name, new String(data, StandardCharsets.UTF_8));
            }
            pos = next;
        }
    }

    // ---------------------------------------------------------------- JSON and store helpers

    private JsonObject o(Object... kv) {
        JsonObject j = new JsonObject();
        for (int i = 0; i < kv.length; i += 2) {
            Object v = kv[i + 1];
            j.add((String) kv[i], v instanceof JsonElement ? (JsonElement) v : gson.toJsonTree(v));
        }
        return j;
    }

    static String s(JsonObject j, String k) {
        JsonElement e = j == null ? null : j.get(k);
        if (e == null || e.isJsonNull()) return null;
        return e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    static boolean empty(String v) { return v == null || v.trim().isEmpty() || v.equals("null"); }

    static Double num(String v) {
        try {
            return empty(v) ? null : Double.valueOf(v.trim());
        } catch (NumberFormatException e) {
            return null;
        }
    }

    private static String key(String taskId, String studentId) { return taskId + "|" + studentId; }

    private static String or(String v, String def) { return empty(v) ? def : v; }

    private String nextId() { return String.valueOf(++seq); }

    private static String now() { return LocalDateTime.now().format(TIME); }

    private static <T> List<T> page(List<T> all, int pageNum, int pageSize) {
        int from = pageSize <= 0 ? 0 : (Math.max(pageNum, 1) - 1) * pageSize;
        int to = pageSize <= 0 ? all.size() : Math.min(all.size(), from + pageSize);
        return from >= to ? new ArrayList<>() : new ArrayList<>(all.subList(from, to));
    }

    private JsonObject task(Req r) throws Fail {
        JsonObject t = tasks.get(r.p("taskId", "tid"));
        if (t == null) throw new Fail(500, "任务不存在");
        return t;
    }

    private JsonObject taskOrNull(Req r) throws Fail {
        String id = r.p("taskId");
        return empty(id) || id.equals("0") ? null : task(r);
    }

    private JsonObject student(Req r) throws Fail {
        JsonObject st = students.get(r.p("studentId", "sid"));
        if (st == null) throw new Fail(500, "学生不存在");
        return st;
    }

    private JsonObject user(String userId) {
        for (JsonObject a : accounts.values()) if (s(a, "userId").equals(userId)) return a;
        return null;
    }

    private JsonObject classOf(JsonObject st) { return classes.get(s(st, "classId")); }

    private String className(JsonObject c) { return c == null ? "" : s(c, "grade") + s(c, "className"); }

    private List<JsonObject> studentsOf(JsonObject t, Predicate<JsonObject> filter) {
        List<JsonObject> out = new ArrayList<>();
        for (JsonObject st : students.values()) {
            JsonObject c = classOf(st);
            if ((t == null || s(c, "orgId").equals(s(t, "taskOrgId"))) && filter.test(st)) out.add(st);
        }
        return out;
    }

    private JsonObject record(String taskId, String studentId, boolean create) {
        JsonObject rec = records.get(key(taskId, studentId));
        if (rec == null && create) {
            rec = o("id", nextId(), "taskId", taskId, "studentId", studentId, "qt", new JsonObject());
            records.put(key(taskId, studentId), rec);
            recordsById.put(s(rec, "id"), rec);
        }
        return rec;
    }

    private JsonObject part(JsonObject t, JsonObject st, String part) {
        JsonObject rec = t == null ? null : record(s(t, "taskId"), s(st, "studentId"), false);
        return rec != null && rec.has(part) && rec.get(part).isJsonObject() ? rec.getAsJsonObject(part) : null;
    }

    private boolean hasOther(JsonObject t) { return t.has("otherOptions") && t.getAsJsonArray("otherOptions").size() > 0; }

    private boolean axis(JsonObject t) { return t.has("axis") && t.get("axis").getAsBoolean(); }

    private boolean isWorker(JsonObject t, String userId) {
        if (userId.equals(s(t, "userId"))) return true;
        for (JsonElement w : t.getAsJsonArray("workers")) if (w.getAsString().equals(userId)) return true;
        return false;
    }

    /** 0 not started, 1 running, 2 ended (by the dates). */
    private int state(JsonObject t) {
        LocalDate today = LocalDate.now();
        if (today.isBefore(LocalDate.parse(s(t, "startDate")))) return 0;
        return today.isAfter(LocalDate.parse(s(t, "endDate"))) ? 2 : 1;
    }

    private String qr(String text) throws Exception {
        String cached = qrCache.get(text);
        if (cached != null) return cached;
        Map<EncodeHintType, Object> hints = new HashMap<>();
        hints.put(EncodeHintType.MARGIN, 2);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, 240, 240, hints);
        BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
        for (int y = 0; y < m.getHeight(); y++)
            for (int x = 0; x < m.getWidth(); x++) img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(img, "png", out);
        String b64 = Base64.getEncoder().encodeToString(out.toByteArray());
        qrCache.put(text, b64);
        return b64;
    }

    private static String enc(String v) throws IOException { return URLEncoder.encode(v == null ? "" : v, "UTF-8"); }

    // ---------------------------------------------------------------- account

    private Object domain(Req r) throws Fail {
        if (!accounts.containsKey(r.p("account"))) throw new Fail(500, "账号不存在");
        return origin;
    }

    private Object login(Req r) throws Fail {
        JsonObject a = accounts.get(r.p("username", "account", "userName"));
        if (a == null || !s(a, "password").equals(r.p("password"))) throw new Fail(500, "账号或密码错误");
        String token = UUID.randomUUID().toString().replace("-", "");
        tokens.put(token, s(a, "account"));
        return o("token", token, "permission", a.get("permission"), "userId", s(a, "userId"), "realName", s(a, "realName"));
    }

    private Object userInfo(Req r) {
        JsonObject u = r.user.deepCopy();
        u.remove("password");
        u.remove("permission");
        return u;
    }

    private Object editUser(Req r) {
        for (String k : new String[]{"realName", "phone", "sex", "email"}) {
            String v = s(r.body, k) != null ? s(r.body, k) : r.q.get(k);
            if (v != null) r.user.addProperty(k, v);
        }
        return null;
    }

    private Object resetPassword(Req r) throws Fail {
        if (!s(r.user, "password").equals(r.p("oldPassword", "oldPwd"))) throw new Fail(500, "原密码错误");
        String pw = r.p("newPassword", "newPwd");
        if (empty(pw)) throw new Fail(500, "新密码不能为空");
        r.user.addProperty("password", pw);
        return null;
    }

    // ---------------------------------------------------------------- tasks and QR codes

    private JsonObject taskRow(JsonObject t) {
        List<String> names = new ArrayList<>();
        for (JsonElement w : t.getAsJsonArray("workers")) {
            JsonObject u = user(w.getAsString());
            if (u != null) names.add(s(u, "realName"));
        }
        String check = "视力,屈光" + (axis(t) ? ",眼轴" : "") + (hasOther(t) ? ",其他" : "");
        return o("taskId", s(t, "taskId"), "userId", s(t, "userId"), "taskOrgId", s(t, "taskOrgId"), "taskOrgName", s(t, "taskOrgName"),
                "checkOption", check, "taskTime", s(t, "startDate") + " 至 " + s(t, "endDate"), "workers", String.join("、", names),
                "status", state(t) == 2 ? "1" : "0", "planName", s(t, "planName"), "planType", s(t, "planType"), "planYear", s(t, "planYear"));
    }

    private Object taskList(Req r) {
        String status = r.p("status"), name = r.p("taskName"), id = r.p("taskId"), year = r.p("planYear"), type = r.p("planType");
        String who = or(r.p("userId"), s(r.user, "userId"));
        List<JsonObject> hits = new ArrayList<>();
        for (JsonObject t : tasks.values()) {
            if (!isWorker(t, who) || (id != null && !id.equals(s(t, "taskId")))) continue;
            if (status != null && !status.equals(state(t) == 2 ? "1" : "0")) continue;
            if (name != null && !s(t, "planName").contains(name) && !s(t, "taskOrgName").contains(name)) continue;
            if (year != null && !year.equals(s(t, "planYear"))) continue;
            if (type != null && !type.equals("0") && !type.equals(s(t, "planType"))) continue;
            hits.add(taskRow(t));
        }
        int pageNum = Math.max(1, r.i("pageNum", 1)), pageSize = r.i("pageSize", 10);
        return o("list", page(hits, pageNum, pageSize <= 0 ? 10 : pageSize), "total", hits.size(), "pageNum", pageNum);
    }

    private Object planYears(Req r) {
        TreeSet<String> years = new TreeSet<>(Collections.reverseOrder());
        for (JsonObject t : tasks.values()) if (isWorker(t, s(r.user, "userId"))) years.add(s(t, "planYear"));
        return new ArrayList<>(years);
    }

    private String taskQrUrl(JsonObject t, String userId) throws IOException {
        return origin + "/qr/task?taskId=" + enc(s(t, "taskId")) + "&userId=" + enc(userId);
    }

    private Object taskImg(Req r) throws Exception {
        JsonObject t = task(r);
        String userId = or(r.p("userId"), s(r.user, "userId"));
        JsonObject u = user(userId);
        return new ArrayList<>(Arrays.asList(o("taskName", s(t, "planName"), "workName", u == null ? "" : s(u, "realName"),
                "qrcodeImg", "data:image/png;base64," + qr(taskQrUrl(t, userId)))));
    }

    private Object inviteCode(Req r) throws Exception {
        JsonObject t = task(r);
        if (!r.user.getAsJsonArray("permission").toString().contains("\"1002\"")) throw new Fail(500, "您没有权限");
        if (state(t) == 2) throw new Fail(500, "任务已结束！");
        return "data:image/png;base64," + qr(taskQrUrl(t, s(r.user, "userId")));
    }

    private Object resolveTaskQr(Req r) throws Fail {
        JsonObject t = task(r), inviter = user(r.p("userId"));
        if (inviter == null || !isWorker(t, s(inviter, "userId"))) throw new Fail(500, "二维码已失效");
        return o("type", 1, "taskId", s(t, "taskId"), "userId", s(inviter, "userId"), "username", s(inviter, "realName"));
    }

    private Object accept(Req r) throws Fail {
        JsonObject t = task(r);
        String inviter = r.p("userId"), me = s(r.user, "userId");
        if (inviter != null && !isWorker(t, inviter)) throw new Fail(500, "邀请已失效");
        if (state(t) == 2) throw new Fail(500, "任务已结束！");
        if (!isWorker(t, me)) t.getAsJsonArray("workers").add(me);
        return null;
    }

    // ---------------------------------------------------------------- classes and students

    private boolean visionDone(JsonObject t, JsonObject st) { return part(t, st, "sl") != null; }

    private boolean diopterDone(JsonObject t, JsonObject st) { return part(t, st, "qg") != null; }

    private String reason(JsonObject t, JsonObject st) {
        return t == null ? null : reasons.get(key(s(t, "taskId"), s(st, "studentId")));
    }

    private boolean screened(JsonObject t, JsonObject c) {
        List<JsonObject> list = studentsOf(t, st -> s(st, "classId").equals(s(c, "classId")));
        for (JsonObject st : list) if (reason(t, st) == null && !(visionDone(t, st) && diopterDone(t, st))) return false;
        return !list.isEmpty();
    }

    private Object classList(Req r) throws Fail {
        JsonObject t = task(r);
        boolean wantScreened = r.i("status", 0) == 1;
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        int total = 0, done = 0;
        for (JsonObject c : classes.values()) {
            if (!s(c, "orgId").equals(s(t, "taskOrgId"))) continue;
            boolean ok = screened(t, c);
            total++;
            if (ok) done++;
            if (ok != wantScreened) continue;
            JsonObject g = groups.computeIfAbsent(s(c, "grade"), k -> o("grade", k, "orgId", s(c, "orgId"), "orgName", s(t, "taskOrgName"),
                    "prefx", c.get("prefx"), "type", c.get("prefx"), "classYear", s(c, "classYear"), "classArr", new JsonArray()));
            g.getAsJsonArray("classArr").add(o("classId", s(c, "classId"), "className", s(c, "className")));
        }
        return o("taskClassList", o("list", new ArrayList<>(groups.values())),
                "statisticsStr2", String.format("共%d个班级，已筛查%d个，待筛查%d个", total, done, total - done));
    }

    private boolean recheck(JsonObject t, JsonObject st) {
        JsonObject sl = part(t, st, "sl"), qg = part(t, st, "qg");
        if (sl == null || qg == null) return false;
        for (String eye : new String[]{"Od", "Os"}) {
            Double v = num(s(sl, eye.toLowerCase() + "Vision")), sph = num(s(qg, "dp" + eye + "Sph")), cyl = num(s(qg, "dp" + eye + "Cyl"));
            if (v == null || sph == null) continue;
            double se = sph + (cyl == null ? 0 : cyl) / 2;
            if ((v >= 5.0 && sph <= -1.0) || (v <= 4.6 && Math.abs(se) < 0.5)) return true;
        }
        return false;
    }

    private JsonObject studentRow(JsonObject t, JsonObject st) throws Exception {
        JsonObject c = classOf(st);
        String sid = s(st, "studentId");
        JsonObject rec = t == null ? null : record(s(t, "taskId"), sid, false);
        int isCheck = (visionDone(t, st) ? 1 : 0) + (diopterDone(t, st) ? 2 : 0);
        String url = origin + "/qr/student?sid=" + enc(sid) + (t == null ? "" : "&tid=" + enc(s(t, "taskId")));
        return o("studentId", sid, "studentName", s(st, "studentName"), "sex", s(st, "sex"), "birth", s(st, "birth"),
                "classId", s(st, "classId"), "prefx", s(c, "prefx"), "classNameStr", className(c),
                "studentSchoolDesc", (t == null ? "" : s(t, "taskOrgName")) + className(c), "isFinish", faces.containsKey(sid) ? 1 : 0,
                "faceImg", faceUrl(sid), "isCheck", isCheck, "notExamReason", reason(t, st),
                "checkAxis", rec != null && rec.has("ax"), "checkOther", rec != null && rec.getAsJsonObject("qt").size() > 0,
                "dataLegal", recheck(t, st), "deviceStudentCode", "data:image/png;base64," + qr(url));
    }

    private Object studentList(Req r) throws Exception {
        JsonObject t = taskOrNull(r);
        String classId = r.p("classId"), status = or(r.p("status"), "0"), name = r.p("studentName");
        List<JsonObject> scope = studentsOf(t, st -> classId == null || classId.equals(s(st, "classId")));
        List<JsonObject> rows = new ArrayList<>();
        int vision = 0, diopter = 0;
        for (JsonObject st : scope) {
            boolean v = visionDone(t, st), d = diopterDone(t, st);
            if (v) vision++;
            if (d) diopter++;
            if ((status.equals("1") && v) || (status.equals("2") && d)) continue;
            if (name != null && !s(st, "studentName").contains(name)) continue;
            rows.add(studentRow(t, st));
        }
        return o("className", classId == null ? "" : className(classes.get(classId)),
                "statisticsStr", String.format("共%d人，视力已查%d人，屈光已查%d人", scope.size(), vision, diopter),
                "axisOption", o("hasAxisExamineOption", t != null && axis(t)), "otherOption", o("hasOtherExamineOption", t != null && hasOther(t)),
                "classStudentList", o("list", page(rows, 1, r.i("pageSize", 0))));
    }

    private JsonObject checkedPair(Req r) throws Fail {
        JsonObject t = task(r), st = student(r);
        if (!s(classOf(st), "orgId").equals(s(t, "taskOrgId"))) throw new Fail(500, "该学生不在此任务中");
        return o("t", t, "st", st);
    }

    private Object notExamReason(Req r) throws Fail {
        JsonObject pair = checkedPair(r);
        String k = key(s(pair.getAsJsonObject("t"), "taskId"), s(pair.getAsJsonObject("st"), "studentId"));
        String reason = r.p("notExamReason", "reason");
        if (reason == null) reasons.remove(k);
        else reasons.put(k, reason);
        return reason;
    }

    private Object clear(Req r) throws Fail {
        JsonObject pair = checkedPair(r);
        JsonObject rec = record(s(pair.getAsJsonObject("t"), "taskId"), s(pair.getAsJsonObject("st"), "studentId"), false);
        String part;
        switch (String.valueOf(r.p("type"))) {
            case "0": part = "sl"; break;
            case "10": part = "qg"; break;
            case "30": part = "ax"; break;
            case "20": part = "qt"; break;
            default: throw new Fail(500, "清除类型错误");
        }
        if (rec != null) {
            rec.remove(part);
            if (part.equals("qt")) rec.add("qt", new JsonObject());
        }
        return null;
    }

    // ---------------------------------------------------------------- measurements

    private JsonObject base(JsonObject t, JsonObject st) {
        JsonObject c = classOf(st);
        return o("studentId", s(st, "studentId"), "studentName", s(st, "studentName"), "sex", s(st, "sex"), "birth", s(st, "birth"),
                "fullClassName", (t == null ? "" : s(t, "taskOrgName")) + className(c));
    }

    private Object info(Req r, String part) throws Fail {
        JsonObject pair = checkedPair(r), t = pair.getAsJsonObject("t"), st = pair.getAsJsonObject("st");
        JsonObject out = base(t, st), rec = record(s(t, "taskId"), s(st, "studentId"), false), data = part(t, st, part);
        out.addProperty("id", rec == null ? null : s(rec, "id"));
        out.addProperty("isContactlenses", "0");
        out.addProperty("isFrameglass", "0");
        out.addProperty("isOkglasses", "0");
        out.addProperty("checker", "");
        out.addProperty("checkedTime", "");
        if (data != null) for (Map.Entry<String, JsonElement> e : data.entrySet()) out.add(e.getKey(), e.getValue());
        if (part.equals("qg")) out.addProperty("remark", data == null ? null : s(data, "dpRemark"));
        if (part.equals("sl")) lastCheck(t, st, out);
        return out;
    }

    private void lastCheck(JsonObject t, JsonObject st, JsonObject out) {
        JsonObject best = null, bestTask = null;
        for (JsonObject other : tasks.values()) {
            JsonObject sl = part(other, st, "sl");
            if (other == t || sl == null || s(other, "startDate").compareTo(s(t, "startDate")) >= 0) continue;
            if (bestTask == null || s(other, "startDate").compareTo(s(bestTask, "startDate")) > 0) {
                best = sl;
                bestTask = other;
            }
        }
        LocalDate birth = LocalDate.parse(s(st, "birth"));
        out.addProperty("hasLastChecked", best == null ? 0 : 1);
        JsonObject lastInfo = o("age", String.valueOf(Period.between(birth, LocalDate.now()).getYears()));
        if (best != null) {
            String when = or(s(best, "checkedTime"), s(bestTask, "startDate"));
            out.addProperty("lastCheckedYear", when.substring(0, 4));
            out.addProperty("lastCheckedMonth", String.valueOf(Integer.parseInt(when.substring(5, 7))));
            out.addProperty("lastOdVision", or(s(best, "odVision"), "无记录"));
            out.addProperty("lastOsVision", or(s(best, "osVision"), "无记录"));
            lastInfo.addProperty("odVision", s(best, "odVision"));
            lastInfo.addProperty("osVision", s(best, "osVision"));
        }
        out.add("studentLastTaskInfo", lastInfo);
    }

    private Object save(Req r, String part, boolean byId) throws Fail {
        JsonObject rec;
        if (byId) {
            rec = recordsById.get(r.p("id"));
            if (rec == null) throw new Fail(500, "记录不存在");
        } else {
            JsonObject pair = checkedPair(r);
            rec = record(s(pair.getAsJsonObject("t"), "taskId"), s(pair.getAsJsonObject("st"), "studentId"), true);
        }
        JsonObject data = new JsonObject();
        for (Map.Entry<String, JsonElement> e : r.body.entrySet())
            if (!e.getValue().isJsonNull() && !Arrays.asList("id", "taskId", "studentId").contains(e.getKey())) data.add(e.getKey(), e.getValue());
        data.addProperty("checker", s(r.user, "realName"));
        data.addProperty("checkedTime", now());
        rec.add(part, data);
        if (part.equals("ax")) {
            for (String eye : new String[]{"od", "os"}) {
                Double al = num(s(data, eye + "Al"));
                if (al != null && (al < 18 || al > 30)) return true;
            }
            return false;
        }
        return recheck(tasks.get(s(rec, "taskId")), students.get(s(rec, "studentId")));
    }

    private static String seqOf(JsonObject qg, String eye) {
        Double sph = num(s(qg, "dp" + eye + "Sph")), cyl = num(s(qg, "dp" + eye + "Cyl"));
        return sph == null ? "" : String.format("%.2f", sph + (cyl == null ? 0 : cyl) / 2);
    }

    private Object seq(Req r) throws Fail {
        JsonObject pair = checkedPair(r), qg = part(pair.getAsJsonObject("t"), pair.getAsJsonObject("st"), "qg");
        return o("lSEQ", qg == null ? "" : seqOf(qg, "Os"), "rSEQ", qg == null ? "" : seqOf(qg, "Od"),
                "taskId", r.p("taskId"), "studentId", r.p("studentId"));
    }

    private Object biology(Req r) throws Fail {
        JsonObject pair = checkedPair(r), t = pair.getAsJsonObject("t"), st = pair.getAsJsonObject("st");
        JsonObject out = base(t, st), rec = record(s(t, "taskId"), s(st, "studentId"), false), ax = part(t, st, "ax");
        out.addProperty("id", rec == null ? null : s(rec, "id"));
        out.addProperty("other", hasOther(t));
        out.addProperty("Axis", axis(t));
        out.addProperty("checker", "");
        out.addProperty("checkedTime", "");
        if (ax != null) for (Map.Entry<String, JsonElement> e : ax.entrySet()) out.add(e.getKey(), e.getValue());
        return out;
    }

    private Object otherOptions(Req r) throws Fail {
        JsonObject pair = checkedPair(r), t = pair.getAsJsonObject("t"), st = pair.getAsJsonObject("st");
        JsonObject rec = record(s(t, "taskId"), s(st, "studentId"), false);
        JsonObject saved = rec == null ? new JsonObject() : rec.getAsJsonObject("qt");
        JsonArray list = new JsonArray();
        for (JsonElement e : t.getAsJsonArray("otherOptions")) {
            JsonObject opt = e.getAsJsonObject().deepCopy(), answer = saved.getAsJsonObject(s(opt, "optionId"));
            opt.addProperty("taskId", s(t, "taskId"));
            if (answer != null) for (Map.Entry<String, JsonElement> a : answer.entrySet()) opt.add(a.getKey(), a.getValue());
            list.add(opt);
        }
        JsonObject common = saved.has("common") ? saved.getAsJsonObject("common") : o("checker", "", "checkedTime", "", "remark", "");
        return o("OtherExamineOptionCommon", common, "otherExamineOptions", list);
    }

    private Object saveOther(Req r) throws Fail {
        JsonObject pair = checkedPair(r), t = pair.getAsJsonObject("t");
        JsonObject qt = record(s(t, "taskId"), s(pair.getAsJsonObject("st"), "studentId"), true).getAsJsonObject("qt");
        JsonElement items = r.body.get("dataList");
        if (items == null || !items.isJsonArray()) throw new Fail(500, "检查项数据为空");
        for (JsonElement e : items.getAsJsonArray()) {
            JsonObject item = e.getAsJsonObject();
            String optionId = s(item, "optionId");
            boolean known = false;
            for (JsonElement d : t.getAsJsonArray("otherOptions")) known |= s(d.getAsJsonObject(), "optionId").equals(optionId);
            if (!known) continue;
            JsonObject old = qt.getAsJsonObject(optionId), answer = o("id", old == null ? nextId() : s(old, "id"));
            for (String k : new String[]{"odData", "osData", "odRemark", "osRemark", "multipleChoiceQuery"})
                if (item.has(k) && !item.get(k).isJsonNull()) answer.add(k, item.get(k));
            qt.add(optionId, answer);
        }
        qt.add("common", o("checker", s(r.user, "realName"), "checkedTime", now(), "remark", or(r.p("remark"), "")));
        return false;
    }

    // ---------------------------------------------------------------- faces

    private String faceUrl(String sid) {
        return faces.containsKey(sid) ? origin + "/face/img?sid=" + sid + "&v=" + Arrays.hashCode(faces.get(sid)) : null;
    }

    /** Mean grey level of a 16x16 grid over the picture, or null if it is not an image. */
    private static int[] signature(byte[] jpeg) throws IOException {
        BufferedImage img = ImageIO.read(new ByteArrayInputStream(jpeg));
        if (img == null) return null;
        int w = img.getWidth(), h = img.getHeight(), step = Math.max(1, Math.min(w, h) / 128);
        long[] sum = new long[256], count = new long[256];
        for (int y = 0; y < h; y += step)
            for (int x = 0; x < w; x += step) {
                int rgb = img.getRGB(x, y), cell = (y * 16 / h) * 16 + x * 16 / w;
                sum[cell] += ((rgb >> 16 & 255) * 299 + (rgb >> 8 & 255) * 587 + (rgb & 255) * 114) / 1000;
                count[cell]++;
            }
        int[] out = new int[256];
        for (int i = 0; i < 256; i++) out[i] = count[i] == 0 ? 0 : (int) (sum[i] / count[i]);
        return out;
    }

    private Object storeFace(Req r, boolean reset) throws Exception {
        JsonObject st = student(r);
        String sid = s(st, "studentId");
        if (reset && !faces.containsKey(sid)) throw new Fail(500, "该学生尚未采集人脸");
        if (r.file == null) throw new Fail(500, "请上传人脸照片");
        int[] sig = signature(r.file);
        if (sig == null) throw new Fail(500, "照片无法识别");
        faces.put(sid, r.file);
        faceSigs.put(sid, sig);
        return o("faceId", sid, "studentId", sid, "faceImg", faceUrl(sid));
    }

    private Object identifyFace(Req r) throws Exception {
        JsonObject t = taskOrNull(r);
        if (r.file == null) throw new Fail(500, "请上传人脸照片");
        int[] sig = signature(r.file);
        if (sig == null) throw new Fail(500, "照片无法识别");
        JsonObject best = null;
        double bestDiff = FACE_THRESHOLD;
        for (JsonObject st : studentsOf(t, st -> faceSigs.containsKey(s(st, "studentId")))) {
            int[] other = faceSigs.get(s(st, "studentId"));
            double diff = 0;
            for (int i = 0; i < 256; i++) diff += Math.abs(sig[i] - other[i]);
            if ((diff /= 256) < bestDiff) {
                bestDiff = diff;
                best = st;
            }
        }
        if (best == null) throw new Fail(500, "未找到匹配的学生");
        String sid = s(best, "studentId");
        return o("faceId", sid, "studentId", sid, "faceImg", faceUrl(sid), "studentName", s(best, "studentName"));
    }

    private boolean matchesFinish(String isFinish, boolean finished) {
        return isFinish == null || (isFinish.equals("1") == finished);
    }

    private Object faceClasses(Req r) throws Fail {
        JsonObject t = taskOrNull(r);
        String isFinish = r.p("isFinish");
        Map<String, JsonObject> groups = new LinkedHashMap<>();
        int total = 0, done = 0;
        for (JsonObject c : classes.values()) {
            if (t != null && !s(c, "orgId").equals(s(t, "taskOrgId"))) continue;
            List<JsonObject> list = studentsOf(t, st -> s(st, "classId").equals(s(c, "classId")));
            int collected = 0;
            for (JsonObject st : list) if (faces.containsKey(s(st, "studentId"))) collected++;
            total += list.size();
            done += collected;
            boolean finished = !list.isEmpty() && collected == list.size();
            if (!matchesFinish(isFinish, finished)) continue;
            JsonObject g = groups.computeIfAbsent(s(c, "grade"), k -> o("prefxName", k, "classList", new JsonArray()));
            g.getAsJsonArray("classList").add(o("classId", s(c, "classId"), "className", s(c, "className"), "isFinish", finished ? 1 : 0,
                    "prefxName", s(c, "grade"), "type", c.get("prefx")));
        }
        List<JsonObject> list = page(new ArrayList<>(groups.values()), r.i("pageNum", 1), r.i("pageSize", 0));
        return o("faceDesc", String.format("共%d人，已采集%d人，未采集%d人", total, done, total - done), "pageInfo", o("list", list));
    }

    private Object faceStudents(Req r) throws Exception {
        JsonObject t = taskOrNull(r);
        String classId = r.p("classId"), name = r.p("studentName"), isFinish = r.p("isFinish");
        List<JsonObject> scope = studentsOf(t, st -> classId == null || classId.equals(s(st, "classId")));
        List<JsonObject> rows = new ArrayList<>();
        int collected = 0;
        for (JsonObject st : scope) {
            String sid = s(st, "studentId");
            boolean has = faces.containsKey(sid);
            if (has) collected++;
            if (!matchesFinish(isFinish, has) || (name != null && !s(st, "studentName").contains(name))) continue;
            rows.add(o("studentId", sid, "studentName", s(st, "studentName"), "sex", s(st, "sex"), "birth", s(st, "birth"),
                    "classId", s(st, "classId"), "classNameStr", className(classOf(st)), "isFinish", has ? 1 : 0, "faceImg", faceUrl(sid)));
        }
        return o("desc", classId == null ? (t == null ? "" : s(t, "taskOrgName")) : className(classes.get(classId)),
                "studentDesc", String.format("已采集%d人/共%d人", collected, scope.size()),
                "pageInfo", o("list", page(rows, r.i("pageNum", 1), r.i("pageSize", 0))));
    }

    // ---------------------------------------------------------------- devices, students, dead paths

    private Object deviceTypes(Req r) {
        JsonArray out = new JsonArray();
        for (JsonElement e : deviceTypes) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            d.addProperty("id", s(d, "typeId"));
            out.add(d);
        }
        return out;
    }

    private Object devices(Req r) {
        Double type = num(r.p("deviceType"));
        JsonArray out = new JsonArray();
        for (JsonElement e : devices) {
            JsonObject d = e.getAsJsonObject().deepCopy();
            if (type != null && !type.equals(num(s(d, "typeId")))) continue;
            d.addProperty("name", s(d, "deviceModelName"));
            d.addProperty("isDelete", "0");
            out.add(d);
        }
        return out;
    }

    private String studentProblem(String name, String idCard, String classId) {
        if (empty(name)) return "学生姓名不能为空";
        if (classId != null && !classes.containsKey(classId)) return "班级不存在";
        if (!empty(idCard)) for (JsonObject st : students.values())
            if (idCard.equalsIgnoreCase(s(st, "idCard"))) return "身份证号已存在";
        return null;
    }

    private Object validStudent(Req r) {
        String problem = studentProblem(r.p("name", "studentName"), r.p("idcard", "idCard"), r.p("classId"));
        return o("canChange", problem == null ? 1 : 0, "errorMsg", problem == null ? "" : problem);
    }

    private Object saveStudent(Req r) throws Fail {
        String name = r.p("name", "studentName"), idCard = r.p("idcard", "idCard"), classId = r.p("classId");
        String problem = studentProblem(name, idCard, classId == null ? "" : classId);
        if (problem != null) throw new Fail(500, problem);
        String id = nextId();
        students.put(id, o("studentId", id, "classId", classId, "studentName", name.trim(), "sex", or(r.p("sex"), ""),
                "birth", or(r.p("birth"), LocalDate.now().toString()), "idCard", or(idCard, "")));
        return null;
    }
}
