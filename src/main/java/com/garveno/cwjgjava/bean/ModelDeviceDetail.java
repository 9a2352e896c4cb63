/*
 * Holds one device-detail reply as plain mutable state. The outer object carries msg and code, its
 * data field points to a single DataBean, and that DataBean holds a list of AttributesBean
 * entries, so per-attribute values are reached through getData() and then getAttributes(). No
 * method computes or checks anything: each getter returns its field as stored and each setter
 * overwrites it. Fields therefore keep their Java defaults (null, 0 or 0.0) until a setter runs.
 * The three classes implement Serializable without declaring a serialVersionUID, so the JVM
 * derives one from each class's structure, and adding, removing or retyping a field changes it.
 */
package com.garveno.cwjgjava.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Envelope of a device-detail reply: a message, an integer code and one DataBean. It and the nested
 * DataBean and AttributesBean classes are Serializable.
 */
public class ModelDeviceDetail implements Serializable {

    private String msg;
    /**
     * A primitive int, so a reply whose code was never set reads 0, and that cannot be told apart
     * from an explicit 0.
     */
    private int code;
    /**
     * Null until setData runs, so a caller chaining getData().getAttributes() must check each step
     * for null first.
     */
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
     * Flat record of one device together with the hole, area and section fields stored beside it.
     * It has no constructor logic, so any subset of fields may be filled. Several names also
     * appear in ModelDeviceInfo.DataBean with other types: devKey, deptId and deviceId are Object
     * here but int, int and String there, and holeId is int here but String there. Values copied
     * between the two classes need explicit conversion.
     */
    public static class DataBean implements Serializable {

        private String newDataTime;
        /**
         * deptId, deviceId, devFrom, devKey, devType and ccid are typed Object, so any value can
         * be stored. Reading code has to test with instanceof before casting, and a wrong cast
         * fails with ClassCastException where the value is read, not where it was set.
         */
        private Object deptId;
        private Object deviceId;
        private String addTime;
        /**
         * Primitive int, so an unset holeId reads 0.
         */
        private int holeId;
        private String installTime;
        private String installMan;
        private String installManName;
        private String photos;
        private String installAddr;
        /**
         * installLng and installLat are Strings while lng and lat below are doubles. Moving a
         * value from one to the other needs Double.parseDouble, which turns "116.40" into 116.40
         * and throws NumberFormatException for empty or non-numeric text.
         */
        private String installLng;
        private String installLat;
        private int areaId;
        private int sectionId;
        private String addr;
        /**
         * Primitive doubles that default to 0.0, so a record whose coordinates were never set
         * reads as the point 0.0, 0.0 rather than as missing.
         */
        private double lng;
        private double lat;
        /**
         * x and y are Strings, independent of the double lng and lat; nothing here keeps the two
         * pairs consistent.
         */
        private String x;
        private String y;
        /**
         * alarmLevel and holeUse are ints that default to 0. holeUseName is a separate String
         * field, and no code here derives one from the other, so both must be set if both are
         * read.
         */
        private int alarmLevel;
        private int holeUse;
        private String holeBelong;
        private String holePosition;
        private String remark;
        private Object devFrom;
        private Object devKey;
        private Object devType;
        private String devTypeName;
        private String devNo;
        private Object ccid;
        private String devStatus;
        private String signalData;
        private String voltage;
        private String devPic;
        /**
         * Stored by reference: setAttributes keeps the caller's list and getAttributes returns
         * that same list, so a change made through either side is seen by both. It is null until
         * set. Because List itself is not Serializable, serializing a DataBean succeeds only when
         * the runtime list object and every AttributesBean in it are serializable.
         */
        private List<AttributesBean> attributes;
        private String holePic;
        private String protect;
        private String proofNet;
        private String holeName;
        private String subordinateUnits;
        private String holeType;
        private String holeCoverType;
        private String nameplatePic;
        private String workWellPic;
        private String fullViewPic;
        private String holeUseName;
        private String areaName;
        private String sectionName;

        /**
         * The four section picture fields are plain Strings with ordinary accessors. No code here
         * relates them to sectionId or sectionName.
         */
        private String sectionEastPic;
        private String sectionSouthPic;
        private String sectionWestPic;
        private String sectionNorthPic;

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

        public String getHoleUseName() {
            return holeUseName;
        }

        public void setHoleUseName(String holeUseName) {
            this.holeUseName = holeUseName;
        }

        /**
         * The setters for nameplatePic, workWellPic and fullViewPic appear further down, next to
         * setDevPic. Each getter here returns whatever those setters last stored, or null.
         */
        public String getNameplatePic() {
            return nameplatePic;
        }


        public String getWorkWellPic() {
            return workWellPic;
        }


        public String getFullViewPic() {
            return fullViewPic;
        }


        /**
         * Reads holeNo, which is declared after these accessors. Java resolves fields by name
         * across the whole class body, so the declaration's position changes neither behaviour nor
         * the default of null.
         */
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

        /**
         * Placed among the methods rather than with the other fields; it behaves like every other
         * String field here and starts as null.
         */
        private String holeNo;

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

        /**
         * addr is a single String, separate from installAddr; the two are never copied into each
         * other here.
         */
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

        public String getHolePic() {
            return holePic;
        }

        public void setHolePic(String holePic) {
            this.holePic = holePic;
        }
        /**
         * Its setter, setDevPic, is placed lower with the other picture setters.
         */
        public String getDevPic() {
            return devPic;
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

        public int getAlarmLevel() {
            return alarmLevel;
        }

        public void setAlarmLevel(int alarmLevel) {
            this.alarmLevel = alarmLevel;
        }

        public int getHoleUse() {
            return holeUse;
        }

        public void setHoleUse(int holeUse) {
            this.holeUse = holeUse;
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

        /**
         * Returns the stored Object unchanged, with no conversion; see the note on the
         * Object-typed fields for how to read it.
         */
        public Object getDevKey() {
            return devKey;
        }

        public void setDevKey(Object devKey) {
            this.devKey = devKey;
        }

        public Object getDevType() {
            return devType;
        }

        public void setDevType(Object devType) {
            this.devType = devType;
        }

        public String getDevTypeName() {
            return devTypeName;
        }

        public void setDevTypeName(String devTypeName) {
            this.devTypeName = devTypeName;
        }

        public Object getDevFrom() {
            return devFrom;
        }

        public void setDevFrom(Object devFrom) {
            this.devFrom = devFrom;
        }

        /**
         * These four picture setters belong with getters found higher up. Moving them does not
         * change behaviour, because Java resolves members by name, not by position.
         */
        public void setDevPic(String devPic) {
            this.devPic = devPic;
        }
        public void setNameplatePic(String nameplatePic) {
            this.nameplatePic = nameplatePic;
        }
        public void setWorkWellPic(String workWellPic) {
            this.workWellPic = workWellPic;
        }
        public void setFullViewPic(String fullViewPic) {
            this.fullViewPic = fullViewPic;
        }
        /**
         * devNo is a String here, and AttributesBean also carries its own devNo. No code here
         * keeps the device's devNo and its attributes' devNo equal.
         */
        public String getDevNo() {
            return devNo;
        }

        public void setDevNo(String devNo) {
            this.devNo = devNo;
        }

        public Object getCcid() {
            return ccid;
        }

        public void setCcid(Object ccid) {
            this.ccid = ccid;
        }

        public String getSignalData() {
            return signalData;
        }

        public void setSignalData(String signalData) {
            this.signalData = signalData;
        }

        public String getVoltage() {
            return voltage;
        }

        public void setVoltage(String voltage) {
            this.voltage = voltage;
        }

        public String getDevStatus() {
            return devStatus;
        }

        public void setDevStatus(String devStatus) {
            this.devStatus = devStatus;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        /**
         * Returns the int holeId, which is 0 when it was never set. ModelDeviceInfo keeps holeId
         * as a String, so values passed between the two need Integer.parseInt or String.valueOf.
         */
        public int getHoleId() {
            return holeId;
        }

        public void setHoleId(int holeId) {
            this.holeId = holeId;
        }

        public String getInstallTime() {
            return installTime;
        }

        public void setInstallTime(String installTime) {
            this.installTime = installTime;
        }

        public String getInstallMan() {
            return installMan;
        }

        public void setInstallMan(String installMan) {
            this.installMan = installMan;
        }

        public String getInstallManName() {
            return installManName;
        }

        public void setInstallManName(String installManName) {
            this.installManName = installManName;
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

        public Object getDeptId() {
            return deptId;
        }

        public void setDeptId(Object deptId) {
            this.deptId = deptId;
        }

        public Object getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(Object deviceId) {
            this.deviceId = deviceId;
        }

        /**
         * Returns the live list, not a copy, so adding to or removing from the result changes this
         * DataBean's contents.
         */
        public List<AttributesBean> getAttributes() {
            return attributes;
        }

        public void setAttributes(List<AttributesBean> attributes) {
            this.attributes = attributes;
        }

        /**
         * One attribute entry of the device: channel, flag and name, a value with its type, unit,
         * time and flag, and a threshold with an int threshold flag. Value and threshold are both
         * Strings, so comparing them numerically needs parsing first: "3.6" against "3.5" compares
         * as 3.6 greater than 3.5 only after Double.parseDouble. As a plain String comparison,
         * "10" sorts before "9".
         */
        public static class AttributesBean implements Serializable {

            /**
             * id and devId are primitive ints, so both read 0 when unset.
             */
            private int id;
            private int devId;
            private String devNo;
            private String attributeChannel;
            private String attributeFlag;
            private String attributeName;
            private String attributeValueType;
            private String attributeValue;
            private String attributeValueUnit;
            private String attributeValueTime;
            private String attributeValueFlag;
            private String attributeThreshold;
            /**
             * The threshold flag is an int defaulting to 0, while attributeValueFlag is a String.
             * The two flags have different types and are set independently.
             */
            private int attributeThresholdFlag;
            private String addTime;

            public int getId() {
                return id;
            }

            public void setId(int id) {
                this.id = id;
            }

            public int getDevId() {
                return devId;
            }

            public void setDevId(int devId) {
                this.devId = devId;
            }

            public String getDevNo() {
                return devNo;
            }

            public void setDevNo(String devNo) {
                this.devNo = devNo;
            }

            public String getAttributeChannel() {
                return attributeChannel;
            }

            public void setAttributeChannel(String attributeChannel) {
                this.attributeChannel = attributeChannel;
            }

            public String getAttributeFlag() {
                return attributeFlag;
            }

            public void setAttributeFlag(String attributeFlag) {
                this.attributeFlag = attributeFlag;
            }

            public String getAttributeName() {
                return attributeName;
            }

            public void setAttributeName(String attributeName) {
                this.attributeName = attributeName;
            }

            public String getAttributeValueType() {
                return attributeValueType;
            }

            public void setAttributeValueType(String attributeValueType) {
                this.attributeValueType = attributeValueType;
            }

            public String getAttributeValue() {
                return attributeValue;
            }

            public void setAttributeValue(String attributeValue) {
                this.attributeValue = attributeValue;
            }

            public String getAttributeValueUnit() {
                return attributeValueUnit;
            }

            public void setAttributeValueUnit(String attributeValueUnit) {
                this.attributeValueUnit = attributeValueUnit;
            }

            public String getAttributeValueTime() {
                return attributeValueTime;
            }

            public void setAttributeValueTime(String attributeValueTime) {
                this.attributeValueTime = attributeValueTime;
            }

            public String getAttributeValueFlag() {
                return attributeValueFlag;
            }

            public void setAttributeValueFlag(String attributeValueFlag) {
                this.attributeValueFlag = attributeValueFlag;
            }

            public String getAttributeThreshold() {
                return attributeThreshold;
            }

            public void setAttributeThreshold(String attributeThreshold) {
                this.attributeThreshold = attributeThreshold;
            }

            public int getAttributeThresholdFlag() {
                return attributeThresholdFlag;
            }

            public void setAttributeThresholdFlag(int attributeThresholdFlag) {
                this.attributeThresholdFlag = attributeThresholdFlag;
            }

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }
        }
    }
}
