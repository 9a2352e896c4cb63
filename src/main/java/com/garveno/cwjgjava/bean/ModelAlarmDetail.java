/*
 * Holds one alarm record as plain mutable data: an outer object with a text message, an integer
 * code and a single nested DataBean that carries the alarm, device, site, handling and photo
 * fields. There is no logic beyond getters and setters. Each accessor reads or writes exactly one
 * field, so callers may fill the fields in any order. Fields never set keep Java defaults: null
 * for references and 0 or 0.0 for numbers. Both classes implement Serializable, so a filled
 * instance can be written out through Java serialization together with its DataBean.
 */
package com.garveno.cwjgjava.bean;

import java.io.Serializable;

/**
 * Outer envelope: msg and code sit beside one data reference. Nothing initialises data, so getData
 * returns null until setData has been called. No serialVersionUID is declared, so the runtime
 * derives one from the class shape. Adding or removing a member changes it, and copies serialized
 * earlier will then fail to deserialize.
 */
public class ModelAlarmDetail implements Serializable{

    private String msg;
    /**
     * A primitive int defaults to 0, so an instance whose code was never set cannot be told apart
     * from one explicitly given 0.
     */
    private int code;
    private DataBean data;

    public String getMsg() {
        return msg;
    }

    public void setMsg(String msg) {
        this.msg = msg;
    }

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Static, so it holds no hidden reference to an enclosing ModelAlarmDetail. It can be created
     * on its own, and serializing it alone does not pull in an outer object. Its own Serializable
     * marker is needed because the outer class serializes this field with it.
     */
    public static class DataBean implements Serializable{

        private String addr;
        private String addTime;
        private int areaId;
        /**
         * Typed as Object, so any value is accepted. Serialization only succeeds if the object
         * actually stored here is itself Serializable; otherwise writing it throws
         * NotSerializableException.
         */
        private Object attributes;
        private int sectionId;
        /**
         * Like every int and double field in this class, devKey reads 0 when unset, so a real key
         * of 0 looks the same as a missing one.
         */
        private int devKey;
        private String devNo;
        private String devType;
        /**
         * lng and lat are doubles, while installLng and installLat further down are Strings. The
         * class never converts between the two pairs or checks that they agree.
         */
        private double lng;
        private double lat;
        private int alarmKey;
        private String alarmType;
        private String alarmTypeName;
        private String alarmDataType;
        private String alarmData;
        private String alarmDataUnit;
        /**
         * Times are kept as Strings exactly as supplied, with no parsing or format check. Any
         * comparison done on them elsewhere is text comparison, not time comparison.
         */
        private String alarmTime;
        private String alarmNewTime;
        /**
         * Stored as given; it is not derived from alarmTime, alarmNewTime or recoveryTime anywhere
         * in this class.
         */
        private int alarmDuration;
        private String recoveryTime;
        private String alarmInfo;
        private String devFrom;
        private String sid;
        private String remark;
        private String dealResult;
        /**
         * These accessors sit in the middle of the field list. In Java, declaration order inside a
         * class does not affect access, so they behave like every other accessor pair.
         */
        private String proofNet;
        public String getProofNet() {
            return proofNet;
        }

        public void setProofNet(String proofNet) {
            this.proofNet = proofNet;
        }
        private String dealContent;
        private String dealPic;
        private String dealTime;
        /**
         * Kept as an int rather than a boolean, so the setter stores any value unchanged,
         * including ones other than 0 and 1; no range is enforced.
         */
        private int isDeal;
        private int holeId;
        private String devStatus;
        /**
         * Like attributes, an Object whose runtime value must be Serializable for the enclosing
         * instance to serialize.
         */
        private Object ccid;
        private int signalData;
        /**
         * One double field fed by two overloaded setters further down; both write to the same
         * field.
         */
        private double voltage;
        private String newDataTime;
        private String areaName;
        private String sectionName;
        /**
         * dealResultName is stored apart from dealResult. The same holds for alarmTypeName,
         * devTypeName, holeUseName and alarmLevelName beside their codes. Nothing here keeps a
         * name in step with its code, so a caller that updates one must update the other.
         */
        private String dealResultName;
        private int deptId;
        private String installTime;
        private String installMan;
        private String photos;
        private String installAddr;
        private String installLng;
        private String installLat;
        private String holeNo;
        private String holeName;
        private String subordinateUnits;
        private String holeType;
        private String holeCoverType;
        /**
         * An int that defaults to 0 when unset; alarmLevelName is not derived from it.
         */
        private int alarmLevel;

        private int holeUse;
        private String holeUseName;
        private String alarmLevelName;
        private String holeBelong;
        private String holePosition;
        private String devTypeName;
        private String deviceId;

        private String protect;
        /**
         * x and y are Strings kept separately from the double lng and lat; no conversion or
         * consistency check links them.
         */
        private String x;
        private String y;
        private String fullViewPic; //视野图
        private String sectionKey;
        private String holePic;
        public String getHolePic() {
            return holePic;
        }

        public void setHolePic(String holePic) {
            this.holePic = holePic;
        }
        private String devPic;
        public String getDevPic() {
            return devPic;
        }

        public void setDevPic(String devPic) {
            this.devPic = devPic;
        }
        private String nameplatePic;
        public String getNameplatePic() {
            return nameplatePic;
        }

        public void setNameplatePic(String nameplatePic) {
            this.nameplatePic = nameplatePic;
        }
        private String workWellPic;
        public String getWorkWellPic() {
            return workWellPic;
        }

        public void setWorkWellPic(String workWellPic) {
            this.workWellPic = workWellPic;
        }

        public String getFullViewPic() {
            return fullViewPic;
        }

        public void setFullViewPic(String fullViewPic) {
            this.fullViewPic = fullViewPic;
        }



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

        public void setAlarmTime(String alarmTime) {
            this.alarmTime = alarmTime;
        }

        public String getAlarmNewTime() {
            return alarmNewTime;
        }

        public void setAlarmNewTime(String alarmNewTime) {
            this.alarmNewTime = alarmNewTime;
        }

        /**
         * Returns the stored number only; an unset duration reads 0.
         */
        public int getAlarmDuration() {
            return alarmDuration;
        }

        public void setAlarmDuration(int alarmDuration) {
            this.alarmDuration = alarmDuration;
        }

        public String getRecoveryTime() {
            return recoveryTime;
        }

        public void setRecoveryTime(String recoveryTime) {
            this.recoveryTime = recoveryTime;
        }

        //报警信息-alarmInfo
        public String getAlarmInfo() {
            return alarmInfo;
        }

        public void setAlarmInfo(String alarmInfo) {
            this.alarmInfo = alarmInfo;
        }

        //是否已处理-isDeal
        public int getIsDeal() {
            return isDeal;
        }

        public void setIsDeal(int isDeal) {
            this.isDeal = isDeal;
        }

        public String getDealTime() {
            return dealTime;
        }

        public void setDealTime(String dealTime) {
            this.dealTime = dealTime;
        }

        //维修结果-dealResult
        public String getDealResult() {
            return dealResult;
        }

        public void setDealResult(String dealResult) {
            this.dealResult = dealResult;
        }

        /**
         * The matching setter, setDealContent, is declared further down, as is setDealPic for the
         * next getter.
         */
        public String getDealContent() {
            return dealContent;
        }

        public String getDealPic() {
            return dealPic;
        }

        public String getSectionKey() {
            return sectionKey;
        }

        public void setSectionKey(String sectionKey) {
            this.sectionKey = sectionKey;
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

        public int getAreaId() {
            return areaId;
        }

        public void setAreaId(int areaId) {
            this.areaId = areaId;
        }

        public int getSectionId() {
            return sectionId;
        }

        public void setSectionId(int sectionId) {
            this.sectionId = sectionId;
        }

        public int getAlarmLevel() {
            return alarmLevel;
        }

        public void setAlarmLevel(int alarmLevel) {
            this.alarmLevel = alarmLevel;
        }

        //监控站用处-holeUse
        public int getHoleUse() {
            return holeUse;
        }

        public void setHoleUse(int holeUse) {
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

        public double getLng() {
            return lng;
        }

        public void setLng(double lng) {
            this.lng = lng;
        }

        public double getLat() {
            return lat;
        }

        public void setLat(double lat) {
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

        public String getX() {
            return x;
        }

        public void setX(String x) {
            this.x = x;
        }

        public String getY() {
            return y;
        }

        public void setY(String y) {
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

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
        }

        public int getDevKey() {
            return devKey;
        }

        public void setDevKey(int devKey) {
            this.devKey = devKey;
        }

        public String getDevType() {
            return devType;
        }

        public void setDevType(String devType) {
            this.devType = devType;
        }

        public String getDevNo() {
            return devNo;
        }

        public void setDevNo(String devNo) {
            this.devNo = devNo;
        }

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        public String getDevTypeName() {
            return devTypeName;
        }

        public void setDevTypeName(String devTypeName) {
            this.devTypeName = devTypeName;
        }

        public String getDevFrom() {
            return devFrom;
        }

        public void setDevFrom(String devFrom) {
            this.devFrom = devFrom;
        }

        /**
         * Returns the stored reference itself, not a copy, so changes made to a mutable object
         * through it are seen by every holder of this DataBean.
         */
        public Object getCcid() {
            return ccid;
        }

        public void setCcid(Object ccid) {
            this.ccid = ccid;
        }

        public int getSignalData() {
            return signalData;
        }

        public void setSignalData(int signalData) {
            this.signalData = signalData;
        }

        public double getVoltage() {
            return voltage;
        }

        public void setVoltage(double voltage) {
            this.voltage = voltage;
        }

        /**
         * An int argument widens exactly to double, e.g. 12 is stored as 12.0. A call with an int
         * value binds to this overload at compile time and one with a double binds to the other,
         * but both end in the same field.
         */
        public void setVoltage(int voltage) {
            this.voltage = voltage;
        }

        public String getDevStatus() {
            return devStatus;
        }

        public void setDevStatus(String devStatus) {
            this.devStatus = devStatus;
        }

        public int getHoleId() {
            return holeId;
        }

        public void setHoleId(int holeId) {
            this.holeId = holeId;
        }

        public void setDealContent(String dealContent) {
            this.dealContent = dealContent;
        }

        public void setDealPic(String dealPic) {
            this.dealPic = dealPic;
        }

        public String getInstallTime() {
            return installTime;
        }

        public void setInstallTime(String installTime) {
            this.installTime = installTime;
        }

        public String getPhotos() {
            return photos;
        }

        public void setPhotos(String photos) {
            this.photos = photos;
        }

        public String getInstallAddr() {
            return installAddr;
        }

        public void setInstallAddr(String installAddr) {
            this.installAddr = installAddr;
        }

        public String getInstallLng() {
            return installLng;
        }

        public void setInstallLng(String installLng) {
            this.installLng = installLng;
        }

        public String getInstallLat() {
            return installLat;
        }

        public void setInstallLat(String installLat) {
            this.installLat = installLat;
        }

        public String getNewDataTime() {
            return newDataTime;
        }

        public void setNewDataTime(String newDataTime) {
            this.newDataTime = newDataTime;
        }

        public int getDeptId() {
            return deptId;
        }

        public void setDeptId(int deptId) {
            this.deptId = deptId;
        }

        /**
         * Hands back the same object that setAttributes received; no copy is made.
         */
        public Object getAttributes() {
            return attributes;
        }

        public void setAttributes(Object attributes) {
            this.attributes = attributes;
        }

        /**
         * sectionEastPic is declared below, after these accessors. Java resolves field names
         * across the whole class body, so methods may use a field before its textual declaration.
         */
        public String getSectionEastPic() {
            return sectionEastPic;
        }

        public void setSectionEastPic(String sectionEastPic) {
            this.sectionEastPic = sectionEastPic;
        }

        public String getSectionSouthPic() {
            return sectionSouthPic;
        }

        public void setSectionSouthPic(String sectionSouthPic) {
            this.sectionSouthPic = sectionSouthPic;
        }

        public String getSectionWestPic() {
            return sectionWestPic;
        }

        public void setSectionWestPic(String sectionWestPic) {
            this.sectionWestPic = sectionWestPic;
        }

        public String getSectionNorthPic() {
            return sectionNorthPic;
        }

        public void setSectionNorthPic(String sectionNorthPic) {
            this.sectionNorthPic = sectionNorthPic;
        }
        /**
         * The four directional photo fields are independent Strings. Each stays null until its own
         * setter runs, and none is filled from another.
         */
        private String sectionEastPic;
        private String sectionSouthPic;
        private String sectionWestPic;
        private String sectionNorthPic;

        /**
         * Returns only what setDealResultName stored; it is never looked up from dealResult.
         */
        public String getDealResultName() {
            return dealResultName;
        }

        public void setDealResultName(String dealResultName) {
            this.dealResultName = dealResultName;
        }
    }
}
