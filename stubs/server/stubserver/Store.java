// Stand-in for the app's backend server: its in-memory data, seeded from stubs/server/seed.json.
package stubserver;

import com.google.gson.Gson;

import java.io.IOException;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Path;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Collectors;
import java.util.stream.Stream;

public class Store {
    public static final String[] SLOTS = {"holePic", "workWellPic", "nameplatePic", "fullViewPic", "devPic",
            "sectionEastPic", "sectionSouthPic", "sectionWestPic", "sectionNorthPic"};
    public static final String[] SLOT_NAMES = {"井盖照片", "工井照片", "铭牌照片", "全景照片", "设备照片",
            "东侧断面照片", "南侧断面照片", "西侧断面照片", "北侧断面照片"};

    public List<User> users = new ArrayList<>();
    public List<Dict> dicts = new ArrayList<>();
    public List<Area> areas = new ArrayList<>();
    public List<Road> roads = new ArrayList<>();
    public List<Use> uses = new ArrayList<>();
    public List<Cover> covers = new ArrayList<>();
    public List<Device> devices = new ArrayList<>();
    public List<Alarm> alarms = new ArrayList<>();
    public List<Record> records = new ArrayList<>();
    public List<Version> versions = new ArrayList<>();
    public transient List<Photo> photos = new ArrayList<>();
    /** token → userId */
    public transient Map<String, Integer> tokens = new HashMap<>();
    public transient List<Client> clients = new ArrayList<>();
    /** stored file name (as in data.url / fileName) → bytes */
    public transient Map<String, byte[]> files = new HashMap<>();

    public static class User { public int userId; public String username, password, name, deptName; public List<Role> roles = new ArrayList<>(); }
    public static class Role { public String roleName; }
    public static class Client { public String clientid, userId; }
    public static class Dict { public String dictType, dictValue, dictLabel; public int dictSort; }
    public static class Area { public int areaKey; public String areaName; }
    public static class Road {
        public int sectionKey, areaKey;
        public String sectionName = "", sectionNo = "", sectionLength = "", lanesNum = "", sectionDir = "", locationInfo = "";
    }
    public static class Use { public int useKey; public String useName; }
    public static class Cover {
        public int holeKey, holeUse, areaId, sectionId, alarmLevel;
        public String holeNo = "", holeName = "", holeType = "", holeCoverType = "", holeBelong = "", holePosition = "",
                addr = "", lat = "", lng = "", x = "", y = "", subordinateUnits = "", installMan = "", addTime = "",
                protect = "0", proofNet = "0", remark = "", holePic = "", workWellPic = "", nameplatePic = "",
                fullViewPic = "", devPic = "", sectionEastPic = "", sectionSouthPic = "", sectionWestPic = "", sectionNorthPic = "";

        public String[] pics() {
            return new String[]{holePic, workWellPic, nameplatePic, fullViewPic, devPic,
                    sectionEastPic, sectionSouthPic, sectionWestPic, sectionNorthPic};
        }
    }
    public static class Device {
        public int devKey, signalData, deptId;
        public double voltage;
        public Integer holeId, installMan;
        public String devNo = "", deviceId = "", ccid = "", devType = "", devFrom = "", devStatus = "0", newDataTime = "",
                addTime = "", remark = "", installManName = "", installTime = "", installAddr = "", installLat = "",
                installLng = "", photos = "";
        public List<Attribute> attributes = new ArrayList<>();
    }
    public static class Attribute {
        public int id, devId, attributeThresholdFlag;
        public String devNo = "", attributeChannel = "", attributeFlag = "", attributeName = "", attributeValueType = "",
                attributeValue = "", attributeValueUnit = "", attributeValueTime = "", attributeValueFlag = "0",
                attributeThreshold = "", addTime = "";
    }
    public static class Alarm {
        public int alarmKey, devKey, holeId, alarmDuration, isDeal;
        public Integer dealer;
        public String sid = "", alarmType = "", alarmTypeName = "", alarmDataType = "", alarmData = "", alarmDataUnit = "",
                alarmTime = "", alarmNewTime = "", recoveryTime = "", alarmInfo = "", dealTime = "", dealContent = "",
                dealResult = "", dealPic = "";
    }
    public static class Record { public int recordKey, holeKey; public String opType = "", opName = "", opMan = "", opContent = "", opPic = "", addTime = ""; }
    public static class Photo { public int id, holeKey; public String photoType, photoTypeName, photoPath, addMan, addTime; }
    public static class Version { public String fileextendpackage, fileextendversionnum, apk, fileextenddesc, fileextendforcedupdating, fileextendstatus; }

    /** Reads the seed file and the files in the folder "files" beside it. */
    public static Store load(Path seed) throws IOException {
        Store s = new Gson().fromJson(new String(Files.readAllBytes(seed), StandardCharsets.UTF_8), Store.class);
        Path dir = seed.toAbsolutePath().resolveSibling("files");
        if (Files.isDirectory(dir)) {
            try (Stream<Path> w = Files.walk(dir)) {
                for (Path p : w.filter(Files::isRegularFile).collect(Collectors.toList()))
                    s.files.put(dir.relativize(p).toString().replace('\\', '/'), Files.readAllBytes(p));
            }
        }
        for (Device d : s.devices) for (Attribute a : d.attributes) { a.devId = d.devKey; a.devNo = d.devNo; }
        for (Cover c : s.covers) s.coverPics(c, null, c.installMan, c.addTime);
        return s;
    }

    /** One photo-history row for every picture of the cover that is new against old. */
    public void coverPics(Cover c, Cover old, String man, String time) {
        String[] now = c.pics(), was = old == null ? null : old.pics();
        for (int i = 0; i < SLOTS.length; i++)
            if (!now[i].isEmpty() && (was == null || !now[i].equals(was[i]))) addPhotos(c.holeKey, SLOTS[i], SLOT_NAMES[i], now[i], man, time);
    }

    public void addPhotos(int holeKey, String type, String typeName, String csv, String man, String time) {
        for (String p : csv.split(",")) {
            if (p.trim().isEmpty()) continue;
            Photo h = new Photo();
            h.id = photos.size() + 1; h.holeKey = holeKey; h.photoType = type; h.photoTypeName = typeName;
            h.photoPath = p.trim(); h.addMan = man; h.addTime = time;
            photos.add(h);
        }
    }

    public static String now() { return new SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(new Date()); }
}
