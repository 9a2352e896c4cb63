// Stand-in for the app's backend server (and its app-version server): answers from an in-memory Store.
package stubserver;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonArray;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.sun.net.httpserver.HttpExchange;
import com.sun.net.httpserver.HttpServer;
import stubserver.Store.Alarm;
import stubserver.Store.Attribute;
import stubserver.Store.Cover;
import stubserver.Store.Device;
import stubserver.Store.Photo;
import stubserver.Store.Record;
import stubserver.Store.Road;
import stubserver.Store.User;
import stubserver.Store.Version;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;
import java.net.BindException;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.URLDecoder;
import java.nio.charset.StandardCharsets;
import java.nio.file.Paths;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.function.Function;
import java.util.function.Predicate;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class BackendServer {
    /** The port of the app's version check (utils/UpdataAppUtill). */
    public static final int VERSION_PORT = 47005;

    public final Store store;
    private final HttpServer api;
    private HttpServer ver;
    private final ExecutorService pool = Executors.newSingleThreadExecutor();
    private final Gson gson = new GsonBuilder().serializeNulls().disableHtmlEscaping().create();
    private final Map<String, Function<Req, Object>> routes = new HashMap<>();
    private final Set<String> open = new HashSet<>();
    private int uploads;

    static class Req {
        HttpExchange x;
        String key, arg, text, token;
        byte[] body;
        Map<String, String> q;
        User user;
    }

    /** Seeds from stubs/server/seed.json (or -Dstubserver.seed) and listens on port (0: any) and on VERSION_PORT. */
    public static BackendServer start(int port) throws IOException { return start(port, VERSION_PORT); }

    /** versionPort 0: any free port, -1: none. When versionPort is busy the server runs without it (versionPort() is -1). */
    public static BackendServer start(int port, int versionPort) throws IOException {
        return new BackendServer(Store.load(Paths.get(System.getProperty("stubserver.seed", "stubs/server/seed.json"))), port, versionPort);
    }

    public BackendServer(Store store, int port, int versionPort) throws IOException {
        this.store = store;
        routes();
        api = listen(port);
        if (versionPort >= 0) {
            try {
                ver = listen(versionPort);
            } catch (BindException e) {
                System.err.println("version port " + versionPort + " busy: version check not served");
            }
        }
    }

    public int port() { return api.getAddress().getPort(); }

    public int versionPort() { return ver == null ? -1 : ver.getAddress().getPort(); }

    public void stop() {
        api.stop(0);
        if (ver != null) ver.stop(0);
        pool.shutdown();
    }

    public static void main(String[] args) throws IOException {
        BackendServer s = start(args.length > 0 ? Integer.parseInt(args[0]) : 0, args.length > 1 ? Integer.parseInt(args[1]) : VERSION_PORT);
        System.out.println("port " + s.port());
        System.out.println("version port " + s.versionPort());
    }

    private HttpServer listen(int port) throws IOException {
        // Binds to the loopback address only, so only clients on this machine can connect, unlike
        // a backend that phones reach over the network.
        HttpServer s = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), port), 0);
        s.createContext("/", this::handle);
        s.setExecutor(pool);
        s.start();
        return s;
    }

    private void handle(HttpExchange x) throws IOException {
        Req r = new Req();
        r.x = x;
        r.body = readAll(x.getRequestBody());
        r.text = new String(r.body, StandardCharsets.UTF_8);
        Object out;
        try {
            String path = dec(x.getRequestURI().getRawPath().substring(1));
            r.q = query(x.getRequestURI().getRawQuery());
            r.key = x.getRequestMethod() + " " + path;
            int i = path.lastIndexOf('/');
            if (!routes.containsKey(r.key) && i >= 0) {
                r.key = x.getRequestMethod() + " " + path.substring(0, i + 1) + "*";
                r.arg = path.substring(i + 1);
            }
            String auth = x.getRequestHeaders().getFirst("Authorization");
            r.token = auth != null && auth.startsWith("Bearer ") ? auth.substring(7).trim() : "";
            Integer uid = store.tokens.get(r.token);
            r.user = uid == null ? null : find(store.users, u -> u.userId == uid);
            Function<Req, Object> h = routes.get(r.key);
            out = h == null ? null : r.user == null && !open.contains(r.key) ? code(401, "登录状态已过期，请重新登录") : h.apply(r);
        } catch (RuntimeException e) {
            out = code(500, "请求错误: " + e);
        }
        byte[] b = out instanceof byte[] ? (byte[]) out : out == null ? null : gson.toJson((JsonElement) out).getBytes(StandardCharsets.UTF_8);
        if (b == null) {
            x.sendResponseHeaders(404, -1);
        } else {
            x.getResponseHeaders().set("Content-Type", out instanceof byte[] ? type(r.q.get("fileName")) : "application/json;charset=utf-8");
            x.sendResponseHeaders(200, b.length == 0 ? -1 : b.length);
            x.getResponseBody().write(b);
        }
        x.close();
    }

    private void on(String key, Function<Req, Object> h) { routes.put(key, h); }

    private void routes() {
        // 登录、令牌
        open.add("POST auth/app/login");
        on("POST auth/app/login", r -> {
            JsonObject b = json(r);
            String name = js(b, "username"), pass = js(b, "password");
            User u = find(store.users, x -> x.username.equals(name) && x.password.equals(pass));
            if (u == null) return code(500, "用户名或密码错误");
            String t = UUID.randomUUID().toString().replace("-", "");
            store.tokens.put(t, u.userId);
            JsonObject d = new JsonObject();
            d.addProperty("userId", u.userId);
            d.addProperty("name", u.name);
            d.addProperty("deptName", u.deptName);
            d.addProperty("access_token", t);
            d.add("roles", gson.toJsonTree(u.roles));
            return with(code(200, "登录成功"), "data", d);
        });
        open.add("POST auth/refresh");
        on("POST auth/refresh", r -> r.user != null ? code(200, "操作成功") : code(401, "令牌已过期"));
        open.add("DELETE auth/logout");
        on("DELETE auth/logout", r -> {
            store.tokens.remove(r.token);
            return code(200, "退出成功");
        });
        on("POST system/user-client/add", r -> {
            Store.Client c = gson.fromJson(r.text, Store.Client.class);
            store.clients.removeIf(x -> eq(x.clientid, c.clientid));
            store.clients.add(c);
            return code(200, "操作成功");
        });
        open.add("POST system/user-client/delete");
        on("POST system/user-client/delete", r -> {
            Store.Client c = gson.fromJson(r.text, Store.Client.class);
            store.clients.removeIf(x -> eq(x.clientid, c.clientid) && eq(x.userId, c.userId));
            return code(200, "操作成功");
        });

        // 字典、区域、路段、用途
        on("GET system/dict/data/selectDictByDictType", r -> {
            List<Store.Dict> l = filter(store.dicts, d -> d.dictType.equals(qs(r, "dictType")));
            l.sort(Comparator.comparingInt(d -> d.dictSort));
            return data(l);
        });
        on("GET hole/app/area/listAll", r -> data(store.areas));
        on("GET hole/app/road/listByAreaKey/*", r -> {
            List<Road> l = filter(store.roads, x -> x.areaKey == Integer.parseInt(r.arg));
            return with(with(code(200, ""), "total", gson.toJsonTree(l.size())), "rows", gson.toJsonTree(l));
        });
        on("GET hole/app/road/listAllByDept", r -> data(store.roads));
        on("POST hole/app/road/add", r -> {
            Road x = gson.fromJson(r.text, Road.class);
            if (find(store.areas, a -> a.areaKey == x.areaKey) == null) return code(500, "区域不存在");
            x.sectionKey = store.roads.stream().mapToInt(o -> o.sectionKey).max().orElse(0) + 1;
            store.roads.add(x);
            return code(200, "新增成功");
        });
        on("GET hole/app/use/listAll", r -> data(store.uses));

        // 井盖
        on("GET hole/app/info/list4App", r -> {
            int use = qi(r, "holeUse", -1), sec = qi(r, "sectionId", -1);
            String pro = qs(r, "protect"), ct = qs(r, "holeCoverType"), no = qs(r, "holeNo");
            List<Cover> l = filter(store.covers, c -> (use == -1 || c.holeUse == use) && (sec == -1 || c.sectionId == sec)
                    && (pro.isEmpty() || c.protect.equals(pro)) && (ct.isEmpty() || c.holeCoverType.equals(ct)) && c.holeNo.contains(no));
            l.sort(Comparator.comparingInt((Cover c) -> c.holeKey).reversed());
            return rows(l, r, this::coverJson);
        });
        on("GET hole/app/info/detail4App/*", r -> {
            Cover c = cover(Integer.parseInt(r.arg));
            if (c == null) return code(500, "井盖不存在");
            JsonArray devs = new JsonArray();
            for (Device d : filter(store.devices, d -> eq(d.holeId, c.holeKey))) devs.add(devJson(d));
            return data(with(coverJson(c), "devices", devs));
        });
        on("GET hole/app/info/holeDataOverview", r -> {
            JsonArray a = new JsonArray();
            int alarm = 0;
            for (Cover c : store.covers) {
                int st = filter(store.devices, d -> eq(d.holeId, c.holeKey) && !d.devStatus.equals("0")).isEmpty() ? 0 : 1;
                alarm += st;
                JsonObject o = new JsonObject(), t = (JsonObject) gson.toJsonTree(c);
                o.addProperty("status", st);
                for (String k : new String[]{"holeKey", "holeBelong", "lat", "lng", "x", "y"}) o.add(k, t.get(k));
                a.add(o);
            }
            JsonObject d = new JsonObject();
            d.addProperty("normalSize", store.covers.size() - alarm);
            d.addProperty("alarmSize", alarm);
            d.add("result", a);
            return data(d);
        });
        on("GET hole/app/info/checkHoleNo", r -> {
            int k = qi(r, "holeKey", -1);
            return data(find(store.covers, c -> c.holeNo.equals(qs(r, "holeNo")) && c.holeKey != k) != null ? 1 : 0);
        });
        on("POST hole/app/info/add", r -> saveCover(r, false));
        on("POST hole/app/info/edit", r -> saveCover(r, true));
        on("POST hole/app/info/protectHole", r -> {
            JsonObject b = json(r);
            String p = js(b, "protect");
            if (!p.equals("0") && !p.equals("1")) return code(500, "布防状态无效");
            int n = 0;
            for (JsonElement e : b.getAsJsonArray("holeKeys")) {
                Cover c = cover(e.getAsInt());
                if (c != null) { c.protect = p; n++; }
            }
            return n == 0 ? code(500, "井盖不存在") : code(200, "操作成功");
        });

        // 设备
        on("GET device/app/deviceInfo/realTimeDatalist", r -> {
            String type = qs(r, "devType"), st = qs(r, "devStatus"), no = qs(r, "devNo");
            return rows(filter(store.devices, d -> (type.isEmpty() || d.devType.equals(type)) && (st.isEmpty() || (st.equals("2") ? d.holeId == null : d.devStatus.equals(st)))
                    && (d.devNo.contains(no) || d.deviceId.contains(no) || d.ccid.contains(no))), r, this::devRow);
        });
        on("GET device/app/deviceInfo/list", r -> rows(filter(store.devices, d -> eq(d.holeId, qi(r, "holeId", -1))), r, this::devRow));
        on("POST device/app/deviceInfo/selectHoleDeviceDetailById", r -> {
            Device d = device(qi(r, "devKey", -1));
            if (d == null) return code(500, "设备不存在");
            Cover c = d.holeId == null ? null : cover(d.holeId);
            JsonObject o = c == null ? with(devJson(d), "holeNo", gson.toJsonTree("")) : merge(devJson(d), coverJson(c));
            o.addProperty("lat", c == null ? null : num(c.lat));
            o.addProperty("lng", c == null ? null : num(c.lng));
            return data(o);
        });
        on("GET device/app/deviceInfo/infoNo/*", r -> {
            Device d = find(store.devices, x -> x.devNo.equals(r.arg));
            return d == null ? code(500, "设备不存在") : data(devJson(d));
        });
        on("POST device/app/deviceInfo/edit", r -> {
            JsonObject b = json(r);
            int k = ji(b, "devKey", 0);
            String no = js(b, "devNo");
            Device d = find(store.devices, x -> x.devKey == k);
            if (d == null) d = find(store.devices, x -> x.devNo.equals(no));
            if (d == null) return code(500, "设备不存在");
            Cover c = cover(ji(b, "holeId", -1));
            if (c == null) return code(500, "井盖不存在");
            if (d.holeId != null && d.holeId != c.holeKey) return code(500, "设备已使用");
            d.holeId = c.holeKey;
            d.installMan = r.user.userId;
            d.installManName = js(b, "installManName");
            d.installAddr = js(b, "installAddr");
            d.installLat = js(b, "installLat");
            d.installLng = js(b, "installLng");
            d.photos = js(b, "photos");
            d.installTime = Store.now();
            store.addPhotos(c.holeKey, "photos", "设备安装照片", d.photos, r.user.name, d.installTime);
            return code(200, "绑定成功");
        });
        on("GET device/app/deviceInfo/deleteBinding/*", r -> {
            Device d = device(Integer.parseInt(r.arg));
            if (d == null) return code(500, "设备不存在");
            if (d.holeId == null) return code(500, "设备未绑定");
            d.holeId = null;
            d.installMan = null;
            d.installManName = d.installTime = d.installAddr = d.installLat = d.installLng = d.photos = "";
            return code(200, "停用成功");
        });
        on("POST dataAccess/attribute/assueAngleAdjustValue", r -> {
            String no = js(json(r), "deviceCode");
            Device d = find(store.devices, x -> x.devNo.equals(no));
            if (d == null) return code(500, "设备不存在");
            d.newDataTime = Store.now();
            for (Attribute a : d.attributes) {
                if (a.attributeName.contains("角")) { a.attributeValue = "0"; a.attributeValueFlag = "0"; a.attributeValueTime = d.newDataTime; }
            }
            return code(200, "校准成功");
        });
        on("GET device/app/returnNormal/*", r -> {
            Device d = device(Integer.parseInt(r.arg));
            if (d == null) return code(500, "设备不存在");
            d.devStatus = "0";
            for (Attribute a : d.attributes) a.attributeValueFlag = "0";
            for (Alarm a : store.alarms) if (a.devKey == d.devKey && a.recoveryTime.isEmpty()) a.recoveryTime = Store.now();
            return code(200, "恢复成功");
        });

        // 告警
        Comparator<Alarm> newest = Comparator.comparing((Alarm a) -> a.alarmNewTime).thenComparingInt(a -> a.alarmKey).reversed();
        on("GET device/app/alarm/list", r -> {
            int deal = qi(r, "isDeal", -1);
            List<Alarm> l = filter(store.alarms, a -> deal == -1 || a.isDeal == deal);
            l.sort(newest);
            return rows(l, r, this::alarmJson);
        });
        on("POST device/statistics/getIsDealNumAndUnIsDealNum", r -> counts(store.alarms));
        on("GET device/app/alarm/*", r -> {
            Alarm a = find(store.alarms, x -> x.alarmKey == Integer.parseInt(r.arg));
            if (a == null) return code(500, "告警不存在");
            Cover c = cover(a.holeId);
            JsonObject o = alarmJson(a);
            o.addProperty("lat", c == null ? null : num(c.lat));
            o.addProperty("lng", c == null ? null : num(c.lng));
            return data(o);
        });
        on("POST device/app/alarm/edit", r -> {
            JsonObject b = json(r);
            Alarm a = find(store.alarms, x -> x.alarmKey == ji(b, "alarmKey", -1));
            if (a == null) return code(500, "告警不存在");
            a.isDeal = 1;
            a.dealTime = Store.now();
            a.dealContent = js(b, "dealContent");
            a.dealResult = js(b, "dealResult");
            a.dealPic = js(b, "dealPic");
            a.dealer = r.user.userId;
            store.addPhotos(a.holeId, "dealPic", "告警处理照片", a.dealPic, r.user.name, a.dealTime);
            return code(200, "处理成功");
        });
        on("POST device/app/alarm/selectAlarmStaticByHoleId", r -> counts(filter(store.alarms, a -> a.holeId == qi(r, "holeId", -1))));
        on("POST device/app/alarm/selectAlarmTableByHoleId", r -> {
            int deal = qi(r, "isDeal", -1);
            List<Alarm> l = filter(store.alarms, a -> a.holeId == qi(r, "holeId", -1) && (deal == -1 || a.isDeal == deal));
            l.sort(newest);
            return rows(l, r, a -> a);
        });

        // 巡查养护记录、照片追溯
        on("POST hole/app/record/add", r -> {
            Record x = gson.fromJson(r.text, Record.class);
            if (cover(x.holeKey) == null) return code(500, "井盖不存在");
            x.recordKey = store.records.stream().mapToInt(o -> o.recordKey).max().orElse(0) + 1;
            x.addTime = Store.now();
            store.records.add(x);
            store.addPhotos(x.holeKey, "opPic", "1".equals(x.opType) ? "巡查照片" : "养护照片", x.opPic, r.user.name, x.addTime);
            return code(200, "提交成功");
        });
        on("GET hole/app/record/list", r -> {
            List<Record> l = filter(store.records, x -> x.holeKey == qi(r, "holeKey", -1));
            l.sort(Comparator.comparing((Record x) -> x.addTime).thenComparingInt(x -> x.recordKey).reversed());
            return rows(l, r, x -> x);
        });
        on("GET hole/app/hisPic/list", r -> {
            List<Photo> l = filter(store.photos, x -> x.holeKey == qi(r, "holeKey", -1));
            l.sort(Comparator.comparing((Photo x) -> x.addTime).thenComparingInt(x -> x.id).reversed());
            return rows(l, r, x -> x);
        });

        // 文件
        on("POST file/uploadFile", this::upload);
        open.add("GET file/download");
        on("GET file/download", r -> store.files.get(qs(r, "fileName")));

        // 版本检查 (UpdataAppUtill)
        open.add("GET BLL/Ajax/Public/PublicBLL.ajax");
        on("GET BLL/Ajax/Public/PublicBLL.ajax", r -> {
            if (!"GetLatestAppVersion".equals(r.q.get("action"))) return null;
            Version best = null;
            for (Version v : store.versions) {
                if (v.fileextendpackage.equals(qs(r, "fileextendpackage")) && "1".equals(v.fileextendstatus)
                        && (best == null || Integer.parseInt(v.fileextendversionnum) > Integer.parseInt(best.fileextendversionnum))) best = v;
            }
            JsonArray a = new JsonArray();
            if (best != null) {
                String host = r.x.getRequestHeaders().getFirst("Host");
                if (host == null) host = "127.0.0.1:" + r.x.getLocalAddress().getPort();
                JsonObject o = (JsonObject) gson.toJsonTree(best);
                o.remove("apk");
                o.addProperty("fileextendpath", "http://" + host + "/file/download?fileName=" + best.apk);
                a.add(o);
            }
            JsonObject kv = new JsonObject();
            kv.add("rows", a);
            JsonObject o = new JsonObject();
            o.addProperty("KeyValue", gson.toJson(kv));
            return o;
        });
    }

    private Object saveCover(Req r, boolean edit) {
        Cover c = gson.fromJson(r.text, Cover.class), old = edit ? cover(c.holeKey) : null;
        if (edit && old == null) return code(500, "井盖不存在");
        if (find(store.covers, x -> x.holeNo.equals(c.holeNo) && x != old) != null) return code(500, "井盖编号已存在");
        if (edit) {
            c.addTime = old.addTime;
            c.protect = old.protect;
            c.alarmLevel = old.alarmLevel;
            store.covers.set(store.covers.indexOf(old), c);
        } else {
            c.holeKey = store.covers.stream().mapToInt(x -> x.holeKey).max().orElse(0) + 1;
            c.addTime = Store.now();
            c.protect = "0";
            c.alarmLevel = 0;
            store.covers.add(c);
        }
        c.x = c.y = "";
        store.coverPics(c, old, r.user.name, Store.now());
        return code(200, "操作成功");
    }

    private Object upload(Req r) {
        String ct = r.x.getRequestHeaders().getFirst("Content-Type");
        Matcher bm = Pattern.compile("boundary=\"?([^\";]+)").matcher(ct == null ? "" : ct);
        if (!bm.find()) return code(500, "未选择文件");
        String body = new String(r.body, StandardCharsets.ISO_8859_1);
        for (String part : body.split(Pattern.quote("--" + bm.group(1)))) {
            int h = part.indexOf("\r\n\r\n");
            if (h < 0 || !Pattern.compile("[; ]name=\"file\"").matcher(part.substring(0, h)).find()) continue;
            Matcher fm = Pattern.compile("filename=\"([^\"]*)\"").matcher(part.substring(0, h));
            String fn = fm.find() ? new String(fm.group(1).getBytes(StandardCharsets.ISO_8859_1), StandardCharsets.UTF_8) : "";
            String ext = fn.lastIndexOf('.') >= 0 ? fn.substring(fn.lastIndexOf('.')).replaceAll("[^A-Za-z0-9.]", "") : ".jpg";
            String dir = qs(r, "filePath").replaceAll("[^A-Za-z0-9_./-]", "");
            String name = (dir.isEmpty() ? "" : dir + "/") + new SimpleDateFormat("yyyyMMddHHmmssSSS").format(new Date()) + "_" + (++uploads) + ext;
            store.files.put(name, part.substring(h + 4, part.length() - 2).getBytes(StandardCharsets.ISO_8859_1));
            JsonObject d = new JsonObject();
            d.addProperty("url", name);
            d.addProperty("name", fn);
            return with(code(200, "上传成功"), "data", d);
        }
        return code(500, "未选择文件");
    }

    // 拼装应答

    private JsonObject coverJson(Cover c) {
        JsonObject o = (JsonObject) gson.toJsonTree(c);
        o.addProperty("holeTypeName", label("hole_type", c.holeType));
        o.addProperty("holeCoverTypeName", label("hole_lid_type", c.holeCoverType));
        o.addProperty("holeBelongName", label("hole_belong_type", c.holeBelong));
        o.addProperty("holePositionName", label("hole_addr_type", c.holePosition));
        Store.Use u = find(store.uses, x -> x.useKey == c.holeUse);
        o.addProperty("holeUseName", u == null ? "" : u.useName);
        Store.Area a = find(store.areas, x -> x.areaKey == c.areaId);
        o.addProperty("areaName", a == null ? "" : a.areaName);
        Road s = find(store.roads, x -> x.sectionKey == c.sectionId);
        o.addProperty("sectionName", s == null ? "" : s.sectionName);
        o.addProperty("installcount", filter(store.devices, d -> eq(d.holeId, c.holeKey)).size());
        return o;
    }

    private JsonObject devJson(Device d) {
        return with((JsonObject) gson.toJsonTree(d), "devTypeName", gson.toJsonTree(label("base_device_type", d.devType)));
    }

    /** A device row of the device lists: the device with its cover's fields, in that bean's types. */
    private JsonObject devRow(Device d) {
        Cover c = d.holeId == null ? null : cover(d.holeId);
        JsonObject o = c == null ? with(devJson(d), "holeNo", gson.toJsonTree("")) : merge(coverJson(c), devJson(d));
        for (String k : new String[]{"lat", "lng", "x", "y", "protect", "proofNet"}) o.addProperty(k, c == null ? null : num(o.get(k).getAsString()));
        return o;
    }

    /** An alarm with its device and cover. */
    private JsonObject alarmJson(Alarm a) {
        Device d = device(a.devKey);
        Cover c = cover(a.holeId);
        JsonObject o = merge(d == null ? null : devJson(d), c == null ? null : coverJson(c), (JsonObject) gson.toJsonTree(a));
        o.addProperty("dealResultName", label("alarm_deal_result", a.dealResult));
        return o;
    }

    private JsonObject counts(List<Alarm> l) {
        int dealt = filter(l, a -> a.isDeal == 1).size();
        JsonObject o = code(200, "");
        o.addProperty("totalNum", l.size());
        o.addProperty("unIsDealNum", l.size() - dealt);
        o.addProperty("isDealNum", dealt);
        return o;
    }

    private <T> JsonObject rows(List<T> all, Req r, Function<T, Object> f) {
        int n = qi(r, "pageNum", 1), size = qi(r, "pageSize", 10);
        JsonArray a = new JsonArray();
        for (int i = Math.max(0, (n - 1) * size); i < Math.min(all.size(), n * size); i++) a.add(gson.toJsonTree(f.apply(all.get(i))));
        JsonObject o = code(200, "");
        o.addProperty("total", all.size());
        o.add("rows", a);
        return o;
    }

    private JsonObject data(Object d) { return with(code(200, ""), "data", gson.toJsonTree(d)); }

    private static JsonObject code(int code, String msg) {
        JsonObject o = new JsonObject();
        o.addProperty("code", code);
        o.addProperty("msg", msg);
        return o;
    }

    private static JsonObject with(JsonObject o, String k, JsonElement v) {
        o.add(k, v);
        return o;
    }

    private static JsonObject merge(JsonObject... parts) {
        JsonObject o = new JsonObject();
        for (JsonObject p : parts) if (p != null) for (Map.Entry<String, JsonElement> e : p.entrySet()) o.add(e.getKey(), e.getValue());
        return o;
    }

    // 查找

    private String label(String type, String value) {
        Store.Dict d = find(store.dicts, x -> x.dictType.equals(type) && x.dictValue.equals(value));
        return d == null ? "" : d.dictLabel;
    }

    private Cover cover(int k) { return find(store.covers, c -> c.holeKey == k); }

    private Device device(int k) { return find(store.devices, d -> d.devKey == k); }

    private static <T> T find(List<T> l, Predicate<T> p) {
        for (T t : l) if (p.test(t)) return t;
        return null;
    }

    private static <T> List<T> filter(List<T> l, Predicate<T> p) {
        List<T> out = new ArrayList<>();
        for (T t : l) if (p.test(t)) out.add(t);
        return out;
    }

    private static boolean eq(Object a, Object b) { return a == null ? b == null : a.equals(b); }

    // 请求参数

    private static JsonObject json(Req r) { return JsonParser.parseString(r.text).getAsJsonObject(); }

    private static String js(JsonObject o, String k) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsString() : ""; }

    private static int ji(JsonObject o, String k, int def) { return o.has(k) && !o.get(k).isJsonNull() ? o.get(k).getAsInt() : def; }

    private static String qs(Req r, String k) { return r.q.containsKey(k) ? r.q.get(k) : ""; }

    private static int qi(Req r, String k, int def) { return qs(r, k).trim().isEmpty() ? def : Integer.parseInt(qs(r, k).trim()); }

    private static Number num(String s) {
        try {
            return s.matches("-?\\d+") ? (Number) Integer.valueOf(s) : Double.valueOf(s);
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static Map<String, String> query(String raw) {
        Map<String, String> m = new HashMap<>();
        if (raw != null) for (String kv : raw.split("&")) {
            int i = kv.indexOf('=');
            if (!kv.isEmpty()) m.put(dec(i < 0 ? kv : kv.substring(0, i)), i < 0 ? "" : dec(kv.substring(i + 1)));
        }
        return m;
    }

    /** %XX as UTF-8; '+' stays '+'. */
    private static String dec(String s) {
        try {
            return URLDecoder.decode(s.replace("+", "%2B"), "UTF-8");
        } catch (UnsupportedEncodingException e) {
            throw new IllegalStateException(e);
        }
    }

    private static String type(String name) {
        String n = name == null ? "" : name.toLowerCase();
        return n.endsWith(".png") ? "image/png" : n.endsWith(".jpg") || n.endsWith(".jpeg") ? "image/jpeg"
                : n.endsWith(".apk") ? "application/vnd.android.package-archive" : "application/octet-stream";
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buf = new byte[8192];
        for (int n; (n = in.read(buf)) > 0; ) out.write(buf, 0, n);
        return out.toByteArray();
    }
}
