/*
 * Plain data holders: ModelAlarm carries an int total, an int code, a message string and a list of
 * RowsBean entries, and each RowsBean holds one record's fields as strings, ints and untyped
 * Objects. Both classes only store what their setters receive and hand it back from their getters.
 * No method checks, converts or relates values, so every rule about format, range or consistency
 * lies with the code that fills and reads them.
 */
package com.garveno.cwjgjava.bean;

import java.util.List;

/**
 * 报警数据实体类
 */
public class ModelAlarm {

    /**
     * Kept apart from rows: nothing makes total equal rows.size(), so a holder with total 3 and a
     * two-entry list is accepted as it is.
     */
    private int total;
    /**
     * Reads 0 until set, so a zero here cannot be told apart from a value never assigned.
     */
    private int code;
    /**
     * Null until setMsg runs, and setMsg accepts null too.
     */
    private String msg;
    /**
     * Null until setRows runs, so getRows can return null and callers must check before iterating.
     */
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    /**
     * Returns the stored list itself, not a copy: adding to or removing from what it returns
     * changes what the next getRows call sees.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's reference, so later changes the caller makes to its own list show up here
     * too.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Static, so a RowsBean can be built on its own without a ModelAlarm instance and then put
     * into the list passed to setRows.
     */
    public static class RowsBean {

        /**
         * alarmKey, alarmDuration, isDeal and holeId are the only int fields; each reads 0 until
         * set, and their setters take any int, negative ones included.
         */
        private int alarmKey;
        /**
         * The String fields hold text exactly as set and are null until then; none is trimmed or
         * checked for format.
         */
        private String sid;
        private String alarmType;
        private String alarmTypeName;
        private String alarmDataType;
        private String alarmData;
        private String alarmDataUnit;
        /**
         * The time fields here, alarmTime to addTime, are strings, so sorting them orders by text,
         * not by time, and any time arithmetic needs the caller to parse them first.
         */
        private String alarmTime;
        private String alarmNewTime;
        private int alarmDuration;
        private String recoveryTime;
        private String alarmInfo;
        private int isDeal;
        private String dealTime;
        private String dealContent;
        private String dealResult;
        private String dealPic;
        private String holeNo;
        private String holeName;
        private String subordinateUnits;
        private String holeType;
        private String holeCoverType;
        private String installMan;
        private String areaId;
        private String sectionId;
        private String alarmLevel;
        private String holeUse;
        private String areaName;
        private String sectionName;
        private String addr;
        /**
         * Using lng or lat as numbers needs a parse such as Double.parseDouble, which throws
         * NumberFormatException on non-numeric text and NullPointerException on null.
         */
        private String lng;
        private String lat;
        private String addTime;
        private String protect;
        private String proofNet;
        /**
         * x, y and the other Object fields accept values of any type, so a reader should test with
         * instanceof before casting, or a wrong cast throws ClassCastException.
         */
        private Object x;
        private Object y;
        private String alarmLevelName;
        private String holeUseName;
        private String holeBelong;
        private String holePosition;
        private Object remark;
        private Object devType;
        private Object devTypeName;
        private Object devFrom;
        private Object ccid;
        private Object signalData;
        private Object voltage;
        private Object devStatus;
        /**
         * holeId is an int while holeNo is a String, and nothing here links or checks the two
         * against each other.
         */
        private int holeId;
        private Object installTime;
        private Object photos;
        private Object installAddr;
        private Object installLng;
        private Object installLat;
        private Object newDataTime;
        private Object deptId;

        /**
         * Returns 0 both for a record whose key was never set and for one set to 0.
         */
        public int getAlarmKey() {
            return alarmKey;
        }

        public void setAlarmKey(int alarmKey) {
            this.alarmKey = alarmKey;
        }

        public String getSid() {
            return sid;
        }

        public void setSid(String sid) {
            this.sid = sid;
        }

        public String getAlarmType() {
            return alarmType;
        }

        public void setAlarmType(String alarmType) {
            this.alarmType = alarmType;
        }

        public String getAlarmTypeName() {
            return alarmTypeName;
        }

        public void setAlarmTypeName(String alarmTypeName) {
            this.alarmTypeName = alarmTypeName;
        }

        public String getAlarmDataType() {
            return alarmDataType;
        }

        public void setAlarmDataType(String alarmDataType) {
            this.alarmDataType = alarmDataType;
        }

        public String getAlarmData() {
            return alarmData;
        }

        public void setAlarmData(String alarmData) {
            this.alarmData = alarmData;
        }

        public String getAlarmDataUnit() {
            return alarmDataUnit;
        }

        public void setAlarmDataUnit(String alarmDataUnit) {
            this.alarmDataUnit = alarmDataUnit;
        }

        public String getAlarmTime() {
            return alarmTime;
        }

        /**
         * Stored unparsed; no check ties alarmTime to alarmNewTime or recoveryTime, so a
         * recoveryTime that reads earlier is accepted.
         */
        public void setAlarmTime(String alarmTime) {
            this.alarmTime = alarmTime;
        }

        public String getAlarmNewTime() {
            return alarmNewTime;
        }

        public void setAlarmNewTime(String alarmNewTime) {
            this.alarmNewTime = alarmNewTime;
        }

        public int getAlarmDuration() {
            return alarmDuration;
        }

        /**
         * No bounds are applied: setAlarmDuration(-5) stores -5, and getAlarmDuration then returns
         * -5.
         */
        public void setAlarmDuration(int alarmDuration) {
            this.alarmDuration = alarmDuration;
        }

        public String getRecoveryTime() {
            return recoveryTime;
        }

        public void setRecoveryTime(String recoveryTime) {
            this.recoveryTime = recoveryTime;
        }

        public String getAlarmInfo() {
            return alarmInfo;
        }

        public void setAlarmInfo(String alarmInfo) {
            this.alarmInfo = alarmInfo;
        }

        public int getIsDeal() {
            return isDeal;
        }

        /**
         * Stores the value unchecked: setIsDeal(7) followed by getIsDeal() returns 7, since no set
         * of allowed values exists here.
         */
        public void setIsDeal(int isDeal) {
            this.isDeal = isDeal;
        }

        public String getDealTime() {
            return dealTime;
        }

        public void setDealTime(String dealTime) {
            this.dealTime = dealTime;
        }

        public String getDealContent() {
            return dealContent;
        }

        public void setDealContent(String dealContent) {
            this.dealContent = dealContent;
        }

        public String getDealResult() {
            return dealResult;
        }

        public void setDealResult(String dealResult) {
            this.dealResult = dealResult;
        }

        public String getDealPic() {
            return dealPic;
        }

        public void setDealPic(String dealPic) {
            this.dealPic = dealPic;
        }

        public String getHoleNo() {
            return holeNo;
        }

        public void setHoleNo(String holeNo) {
            this.holeNo = holeNo;
        }

        public String getHoleName() {
            return holeName;
        }

        public void setHoleName(String holeName) {
            this.holeName = holeName;
        }

        public String getSubordinateUnits() {
            return subordinateUnits;
        }

        public void setSubordinateUnits(String subordinateUnits) {
            this.subordinateUnits = subordinateUnits;
        }

        public String getHoleType() {
            return holeType;
        }

        public void setHoleType(String holeType) {
            this.holeType = holeType;
        }

        public String getHoleCoverType() {
            return holeCoverType;
        }

        public void setHoleCoverType(String holeCoverType) {
            this.holeCoverType = holeCoverType;
        }

        public String getInstallMan() {
            return installMan;
        }

        public void setInstallMan(String installMan) {
            this.installMan = installMan;
        }

        public String getAreaId() {
            return areaId;
        }

        public void setAreaId(String areaId) {
            this.areaId = areaId;
        }

        public String getSectionId() {
            return sectionId;
        }

        public void setSectionId(String sectionId) {
            this.sectionId = sectionId;
        }

        public String getAlarmLevel() {
            return alarmLevel;
        }

        public void setAlarmLevel(String alarmLevel) {
            this.alarmLevel = alarmLevel;
        }

        public String getHoleUse() {
            return holeUse;
        }

        public void setHoleUse(String holeUse) {
            this.holeUse = holeUse;
        }

        public String getAreaName() {
            return areaName;
        }

        public void setAreaName(String areaName) {
            this.areaName = areaName;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        public String getLng() {
            return lng;
        }

        /**
         * Accepts any text, including text that is not a number; no parse happens here, so a bad
         * value surfaces only where a caller parses it.
         */
        public void setLng(String lng) {
            this.lng = lng;
        }

        public String getLat() {
            return lat;
        }

        public void setLat(String lat) {
            this.lat = lat;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getProtect() {
            return protect;
        }

        public void setProtect(String protect) {
            this.protect = protect;
        }

        public String getProofNet() {
            return proofNet;
        }

        public void setProofNet(String proofNet) {
            this.proofNet = proofNet;
        }

        /**
         * Returns the stored Object with its runtime type unchanged, or null if setX was never
         * called.
         */
        public Object getX() {
            return x;
        }

        /**
         * Replaces the previous value whatever its type; storing an Integer after a String is
         * allowed.
         */
        public void setX(Object x) {
            this.x = x;
        }

        public Object getY() {
            return y;
        }

        public void setY(Object y) {
            this.y = y;
        }

        public String getAlarmLevelName() {
            return alarmLevelName;
        }

        public void setAlarmLevelName(String alarmLevelName) {
            this.alarmLevelName = alarmLevelName;
        }

        public String getHoleUseName() {
            return holeUseName;
        }

        public void setHoleUseName(String holeUseName) {
            this.holeUseName = holeUseName;
        }

        public String getHoleBelong() {
            return holeBelong;
        }

        public void setHoleBelong(String holeBelong) {
            this.holeBelong = holeBelong;
        }

        public String getHolePosition() {
            return holePosition;
        }

        public void setHolePosition(String holePosition) {
            this.holePosition = holePosition;
        }

        /**
         * Being an Object, remark is turned into text by the caller, for example with
         * String.valueOf, which handles a null without throwing.
         */
        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
            this.remark = remark;
        }

        public Object getDevType() {
            return devType;
        }

        public void setDevType(Object devType) {
            this.devType = devType;
        }

        public Object getDevTypeName() {
            return devTypeName;
        }

        public void setDevTypeName(Object devTypeName) {
            this.devTypeName = devTypeName;
        }

        public Object getDevFrom() {
            return devFrom;
        }

        public void setDevFrom(Object devFrom) {
            this.devFrom = devFrom;
        }

        public Object getCcid() {
            return ccid;
        }

        public void setCcid(Object ccid) {
            this.ccid = ccid;
        }

        public Object getSignalData() {
            return signalData;
        }

        public void setSignalData(Object signalData) {
            this.signalData = signalData;
        }

        public Object getVoltage() {
            return voltage;
        }

        public void setVoltage(Object voltage) {
            this.voltage = voltage;
        }

        public Object getDevStatus() {
            return devStatus;
        }

        public void setDevStatus(Object devStatus) {
            this.devStatus = devStatus;
        }

        public int getHoleId() {
            return holeId;
        }

        /**
         * Overwrites the previous id with no check for duplicates across records; two RowsBean
         * objects may hold the same holeId.
         */
        public void setHoleId(int holeId) {
            this.holeId = holeId;
        }

        public Object getInstallTime() {
            return installTime;
        }

        public void setInstallTime(Object installTime) {
            this.installTime = installTime;
        }

        /**
         * Typed Object, so whether it holds one value or a collection depends only on what
         * setPhotos last received.
         */
        public Object getPhotos() {
            return photos;
        }

        public void setPhotos(Object photos) {
            this.photos = photos;
        }

        public Object getInstallAddr() {
            return installAddr;
        }

        public void setInstallAddr(Object installAddr) {
            this.installAddr = installAddr;
        }

        /**
         * installLng and installLat are Objects, unlike the String lng and lat, so the two
         * coordinate pairs need different handling when read.
         */
        public Object getInstallLng() {
            return installLng;
        }

        public void setInstallLng(Object installLng) {
            this.installLng = installLng;
        }

        public Object getInstallLat() {
            return installLat;
        }

        public void setInstallLat(Object installLat) {
            this.installLat = installLat;
        }

        public Object getNewDataTime() {
            return newDataTime;
        }

        public void setNewDataTime(Object newDataTime) {
            this.newDataTime = newDataTime;
        }

        /**
         * Its runtime type is whatever the last setDeptId call passed, or null if none was made.
         */
        public Object getDeptId() {
            return deptId;
        }

        public void setDeptId(Object deptId) {
            this.deptId = deptId;
        }
    }
}
