/*
 * Holds a device listing as plain mutable data: a top-level record with an int count, an int code,
 * a message string and a list of row records, where each row carries hole and device fields plus
 * its own list of attribute records. The nesting is three levels deep, with ModelDeviceList owning
 * a List of RowsBean and each RowsBean owning a List of AttributesBean. Both nested classes are
 * static, so they can be created without an outer instance. Every getter returns its field as
 * stored and every setter assigns it without any check, so no field is validated, converted or
 * copied; unset numbers read as zero and unset references as null.
 */
package com.garveno.cwjgjava.bean;

import java.util.List;

public class ModelDeviceList {

    /**
     * Starts at 0 and changes only through setTotal; nothing here ties it to the size of rows, so
     * the count and the list length can differ.
     */
    private int total;
    /**
     * No range check is applied, and an unset code reads as 0, so it cannot be told apart from a
     * code explicitly set to 0.
     */
    private int code;
    /**
     * Null until setMsg is called.
     */
    private String msg;
    /**
     * Null until setRows is called, so callers must check for null before iterating; getRows hands
     * back this same list object, so changes made through it show up here.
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

    public List<RowsBean> getRows() {
        return rows;
    }

    /**
     * Keeps the caller's list reference as is, so later edits to that list are visible through
     * getRows.
     */
    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * One row of the listing, mixing site fields such as hole, area, section, address, coordinates
     * and pictures with device fields such as type, number, status and install data, plus a nested
     * attribute list.
     */
    public static class RowsBean {

        private String holeNo;
        private String subordinateUnits;
        private String holeType;
        private String holeCoverType;
        private String areaId;
        private String sectionId;
        private String addr;
        private String holeName;
        /**
         * Primitive doubles, so a missing coordinate reads as 0.0 rather than null, unlike
         * installLng and installLat, which are Object and stay null when unset.
         */
        private double lng;
        private double lat;
        private String holePic;
        private String devPic;
        private String nameplatePic;
        private String workWellPic;
        private String fullViewPic;
        /**
         * Plain int flags with no allowed range enforced; both read as 0 until set.
         */
        private int proofNet;
        private int protect;
        /**
         * A second pair of coordinates held apart from lng and lat; nothing in this class keeps
         * the two pairs consistent.
         */
        private double x;
        private double y;
        /**
         * Declared as Object, so whatever value is stored comes back untyped; callers must test
         * with instanceof before casting, and the default is null.
         */
        private Object holeUse;
        private Object holeBelong;
        private Object holePosition;
        private Object alarmLevel;
        /**
         * An int key held alongside the String deviceId and devNo; no code here links or checks
         * the three against each other.
         */
        private int devKey;
        private String devType;
        private String devTypeName;
        private String devFrom;
        private String devNo;
        private String ccid;
        /**
         * Also untyped Object fields that default to null, so a reading that was never set cannot
         * be told from one set to null.
         */
        private Object signalData;
        private Object voltage;
        private String devStatus;
        /**
         * Times are kept as raw strings in this field, installTime and newDataTime; no parsing or
         * format check happens here.
         */
        private String addTime;
        /**
         * Untyped, while holeNo is a String; the two are stored independently.
         */
        private Object holeId;
        private String installTime;
        /**
         * An int id next to installManName; nothing keeps the number and the name in step, and the
         * id reads as 0 when unset.
         */
        private int installMan;
        private String installManName;
        /**
         * Held as a single String, unlike the separate picture fields above, and never split or
         * parsed in this class.
         */
        private String photos;
        private String installAddr;
        private Object installLng;
        private Object installLat;
        private String newDataTime;
        /**
         * Reads as 0 until set, with no check on its value.
         */
        private int deptId;
        private String deviceId;
        private Object remark;
        /**
         * Null until setAttributes is called; like rows, the list is stored and returned by
         * reference.
         */
        private List<AttributesBean> attributes;

        public String getHoleName() {
            return holeName;
        }

        public void setHoleName(String holeName) {
            this.holeName = holeName;
        }

        public String getAddTime() {
            return addTime;
        }

        public void setAddTime(String addTime) {
            this.addTime = addTime;
        }

        public String getHoleNo() {
            return holeNo;
        }

        public void setHoleNo(String holeNo) {
            this.holeNo = holeNo;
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

        public String getAddr() {
            return addr;
        }

        public void setAddr(String addr) {
            this.addr = addr;
        }

        /**
         * Returns 0.0 when the coordinate was never set, which callers cannot tell from a real
         * zero.
         */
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

        public String getDevPic() {
            return devPic;
        }

        public void setDevPic(String devPic) {
            this.devPic = devPic;
        }

        public String getNameplatePic() {
            return nameplatePic;
        }

        public void setNameplatePic(String nameplatePic) {
            this.nameplatePic = nameplatePic;
        }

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

        /**
         * Returns the raw int, 0 by default; no meaning is attached to its values here.
         */
        public int getProtect() {
            return protect;
        }

        public void setProtect(int protect) {
            this.protect = protect;
        }

        public int getProofNet() {
            return proofNet;
        }

        public void setProofNet(int proofNet) {
            this.proofNet = proofNet;
        }

        public double getX() {
            return x;
        }

        public void setX(double x) {
            this.x = x;
        }

        public double getY() {
            return y;
        }

        public void setY(double y) {
            this.y = y;
        }

        /**
         * Comes back as Object, so the caller decides how to read it.
         */
        public Object getAlarmLevel() {
            return alarmLevel;
        }

        public void setAlarmLevel(Object alarmLevel) {
            this.alarmLevel = alarmLevel;
        }

        public Object getHoleUse() {
            return holeUse;
        }

        public void setHoleUse(Object holeUse) {
            this.holeUse = holeUse;
        }

        public Object getHoleBelong() {
            return holeBelong;
        }

        public void setHoleBelong(Object holeBelong) {
            this.holeBelong = holeBelong;
        }

        public Object getHolePosition() {
            return holePosition;
        }

        public void setHolePosition(Object holePosition) {
            this.holePosition = holePosition;
        }

        /**
         * Untyped like the other Object fields, and null unless setRemark was called.
         */
        public Object getRemark() {
            return remark;
        }

        public void setRemark(Object remark) {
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

        public String getDevNo() {
            return devNo;
        }

        public void setDevNo(String devNo) {
            this.devNo = devNo;
        }

        public String getCcid() {
            return ccid;
        }

        public void setCcid(String ccid) {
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

        public String getDevStatus() {
            return devStatus;
        }

        public void setDevStatus(String devStatus) {
            this.devStatus = devStatus;
        }

        public Object getHoleId() {
            return holeId;
        }

        public void setHoleId(Object holeId) {
            this.holeId = holeId;
        }

        public String getInstallTime() {
            return installTime;
        }

        public void setInstallTime(String installTime) {
            this.installTime = installTime;
        }

        /**
         * Returns 0 when no installer id was set.
         */
        public int getInstallMan() {
            return installMan;
        }

        public void setInstallMan(int installMan) {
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

        /**
         * Returns null when unset, unlike getLng, which returns 0.0.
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

        public String getDeviceId() {
            return deviceId;
        }

        public void setDeviceId(String deviceId) {
            this.deviceId = deviceId;
        }

        /**
         * Returns the stored list itself, or null if none was set.
         */
        public List<AttributesBean> getAttributes() {
            return attributes;
        }

        public void setAttributes(List<AttributesBean> attributes) {
            this.attributes = attributes;
        }

        /**
         * One attribute record for a device; it repeats devNo and has devId, and neither is
         * checked against the enclosing row's fields.
         */
        public static class AttributesBean {

            /**
             * Both ints read as 0 until set.
             */
            private int id;
            private int devId;
            private String devNo;
            private String attributeChannel;
            private String attributeFlag;
            private String attributeName;
            private String attributeValueType;
            /**
             * The value is kept as text, with its type and unit in separate strings; no conversion
             * between them happens here.
             */
            private String attributeValue;
            private String attributeValueUnit;
            private String attributeValueTime;
            private String attributeValueFlag;
            /**
             * The threshold is untyped and null by default, while its flag is an int that defaults
             * to 0; the two are set independently.
             */
            private Object attributeThreshold;
            private int attributeThresholdFlag;
            /**
             * A separate field from RowsBean.addTime despite the shared name; setting one does not
             * affect the other.
             */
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

            /**
             * Returns the value string exactly as stored, with no unit or type applied.
             */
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

            public Object getAttributeThreshold() {
                return attributeThreshold;
            }

            /**
             * Accepts any object, including null, without checking it against attributeValueType.
             */
            public void setAttributeThreshold(Object attributeThreshold) {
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

            /**
             * Replaces the stored time string with no format check.
             */
            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }
        }
    }
}
