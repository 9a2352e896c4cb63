/*
 * Holds a device-info reply as plain mutable state. code and msg sit on the outer object, data
 * points to one DataBean, and that DataBean carries a list of AttributesBean entries, so values
 * are reached through getData() and then getAttributes(). Each accessor only returns or replaces
 * its field with no checks, so unset references read null and unset ints read 0. None of these
 * classes implements Serializable, unlike the device-detail classes. Passing an instance to
 * ObjectOutputStream.writeObject therefore throws NotSerializableException.
 */
package com.garveno.cwjgjava.bean;

import java.util.List;

public class ModelDeviceInfo {

    /**
     * Primitive int, so a missing code reads 0, the same as an explicit 0.
     */
    private int code;
    /**
     * Typed Object here but String in ModelDeviceDetail. Turning it into text needs a type check
     * or String.valueOf, which gives "null" for a null msg.
     */
    private Object msg;
    /**
     * Null until setData runs, so getData() results must be checked before use.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public void setCode(int code) {
        this.code = code;
    }

    public Object getMsg() {
        return msg;
    }

    public void setMsg(Object msg) {
        this.msg = msg;
    }

    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * Device record whose field types differ from ModelDeviceDetail.DataBean for shared names:
     * devKey and deptId are int here, holeId and deviceId are String here, and the install and
     * time fields are Object here. Copying between the two classes needs per-field conversion.
     */
    public static class DataBean {

        /**
         * Primitive int, so an unset devKey reads 0.
         */
        private int devKey;
        private String devType;
        private String devTypeName;
        private String devFrom;
        private String devNo;
        private String ccid;
        private String signalData;
        private String voltage;
        private String devStatus;
        /**
         * addTime, installTime, installMan, installManName, photos, installAddr, installLng,
         * installLat and newDataTime are typed Object. Any value fits, so readers must check the
         * runtime type with instanceof before casting, or get ClassCastException.
         */
        private Object addTime;
        /**
         * A String here, while the detail record stores an int. Integer.parseInt("12") gives 12,
         * and it throws NumberFormatException for empty or non-numeric text.
         */
        private String holeId;
        private Object installTime;
        private Object installMan;
        private Object installManName;
        private Object photos;
        private Object installAddr;
        private Object installLng;
        private Object installLat;
        private Object newDataTime;
        /**
         * Primitive int, so an unset deptId reads 0.
         */
        private int deptId;
        private String deviceId;
        /**
         * Held by reference and null until set. Callers share the list object they pass in or get
         * back.
         */
        private List<AttributesBean> attributes;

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

        public Object getAddTime() {
            return addTime;
        }

        public void setAddTime(Object addTime) {
            this.addTime = addTime;
        }

        public String getHoleId() {
            return holeId;
        }

        public void setHoleId(String holeId) {
            this.holeId = holeId;
        }

        public Object getInstallTime() {
            return installTime;
        }

        public void setInstallTime(Object installTime) {
            this.installTime = installTime;
        }

        public Object getInstallMan() {
            return installMan;
        }

        public void setInstallMan(Object installMan) {
            this.installMan = installMan;
        }

        public Object getInstallManName() {
            return installManName;
        }

        public void setInstallManName(Object installManName) {
            this.installManName = installManName;
        }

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
         * Returns the stored list itself, so changes made to the result show up in this DataBean.
         */
        public List<AttributesBean> getAttributes() {
            return attributes;
        }

        public void setAttributes(List<AttributesBean> attributes) {
            this.attributes = attributes;
        }

        /**
         * Same field names and types as ModelDeviceDetail.DataBean.AttributesBean, but a separate
         * class with no common supertype. A List of one cannot be assigned to a List of the other,
         * so moving entries means copying field by field.
         */
        public static class AttributesBean {

            /**
             * id and devId are primitive ints and read 0 when unset.
             */
            private int id;
            private int devId;
            private String devNo;
            private String attributeChannel;
            private String attributeFlag;
            private String attributeName;
            private String attributeValueType;
            /**
             * The value, its unit, time and threshold are Strings, so any numeric use needs
             * parsing: "3.6" becomes 3.6 with Double.parseDouble, and empty text throws
             * NumberFormatException.
             */
            private String attributeValue;
            private String attributeValueUnit;
            private String attributeValueTime;
            private String attributeValueFlag;
            private String attributeThreshold;
            /**
             * An int flag defaulting to 0, unlike attributeValueFlag, which is a String and
             * defaults to null.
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

            /**
             * addTime is a String in this class, while the enclosing DataBean keeps its own
             * addTime as Object. The two are unrelated fields.
             */
            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }
        }
    }
}
