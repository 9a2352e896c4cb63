/*
 * Holds one detail response as a tree of plain mutable objects. The outer object carries msg, code
 * and one data entry. Data carries one record's fields plus a list of devices, and each device
 * carries a list of attributes. Nothing here computes or validates: each getter returns the stored
 * value or reference and each setter replaces it. Instances start from the implicit no-argument
 * constructor, with every reference null and every int 0, so walking the tree needs null checks at
 * data, devices and attributes.
 */
package com.garveno.cwjgjava.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Implements Serializable, as do its three nested types, so the whole tree can go through Java
 * serialization as long as the list implementations put into it are serializable too. No
 * serialVersionUID is declared, so the stream version is computed from the class shape; adding,
 * removing or retyping a field stops instances written before the change from being read back.
 */
public class ModelCoverDetail implements Serializable {

    private String msg;
    /**
     * Nothing in this class looks at code or msg before data is read, so data can be null whatever
     * code holds, and readers must check it themselves.
     */
    private DataBean data;
    private int code;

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

    /**
     * Returns the same DataBean instance this object holds, not a copy, so changes made through
     * the returned object change this response too.
     */
    public DataBean getData() {
        return data;
    }

    public void setData(DataBean data) {
        this.data = data;
    }

    /**
     * One record's fields, each read and written on its own. The ids, levels and keys are ints
     * that read 0 when never set, so an unset value cannot be told from a real 0; every other
     * field is a String or list that reads null when never set.
     */
    public static class DataBean implements Serializable {

        private int areaId;
        private String areaName;
        private int sectionId;
        private String sectionName;
        private String subordinateUnits;
        private String devPic;
        /**
         * Typed String here, while DevicesBean.installMan is an int with a separate
         * installManName, so a value cannot be moved between the two without converting it.
         */
        private String installMan;
        private int holeKey;
        private String holeNo;
        private String holeName;
        private String holeType;
        private String protect;
        private String holePic;
        /**
         * Coordinates are kept as Strings, so a caller must parse them and handle null or
         * non-numeric text itself. lng, lat, x and y are four separate fields, and setting one
         * never updates another.
         */
        private String lng;
        /**
         * alarmLevel and holeUse are int codes, and alarmLevelName and holeUseName hold text
         * beside them as separate Strings. Nothing keeps a code and its name in agreement, so
         * setting one leaves the other as it was.
         */
        private int alarmLevel;
        private String addr;
        private int holeUse;
        /**
         * Stored as a String with no parsing, so its format is exactly whatever the setter was
         * given, and comparing times means parsing them outside this class.
         */
        private String addTime;
        private String lat;
        private String alarmLevelName;
        /**
         * The String fields ending in Name pair with the field of the same stem (holeType,
         * holeCoverType, holeBelong, holePosition), but each pair is two independent values that
         * only the caller keeps consistent.
         */
        private String holeTypeName;
        private String holeCoverType;
        private String holePosition;
        private String proofNet;
        private String holeBelong;
        /**
         * Each picture field is an independent String. The four section fields named after compass
         * directions are separate values, and none is derived from another or from holePic or
         * devPic.
         */
        private String fullViewPic;
        private String workWellPic;
        private String nameplatePic;
        private String holeCoverTypeName;
        private String holeUseName;
        private String holeBelongName;
        private String remark;
        private String sectionNorthPic;
        private String sectionSouthPic;
        private String sectionWestPic;
        private String sectionEastPic;
        private String holePositionName;

        private String x;
        private String y;
        /**
         * Null until setDevices is called. The setter keeps the caller's list itself rather than a
         * copy, so later changes to that list show through getDevices.
         */
        private List<DevicesBean> devices;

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
         * holeKey is an int and holeNo a String; the class does not tie one to the other, so both
         * must be set to keep a record consistent.
         */
        public int getHoleKey() {
            return holeKey;
        }

        public void setHoleKey(int holeKey) {
            this.holeKey = holeKey;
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

        public String getHoleTypeName() {
            return holeTypeName;
        }

        public void setHoleTypeName(String holeTypeName) {
            this.holeTypeName = holeTypeName;
        }

        public String getHoleCoverType() {
            return holeCoverType;
        }

        public void setHoleCoverType(String holeCoverType) {
            this.holeCoverType = holeCoverType;
        }

        public String getHoleCoverTypeName() {
            return holeCoverTypeName;
        }

        public void setHoleCoverTypeName(String holeCoverTypeName) {
            this.holeCoverTypeName = holeCoverTypeName;
        }

        public String getInstallMan() {
            return installMan;
        }

        public void setInstallMan(String installMan) {
            this.installMan = installMan;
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

        public String getHoleBelongName() {
            return holeBelongName;
        }

        public void setHoleBelongName(String holeBelongName) {
            this.holeBelongName = holeBelongName;
        }

        public String getHolePosition() {
            return holePosition;
        }

        public void setHolePosition(String holePosition) {
            this.holePosition = holePosition;
        }

        public String getHolePositionName() {
            return holePositionName;
        }

        public void setHolePositionName(String holePositionName) {
            this.holePositionName = holePositionName;
        }

        public String getRemark() {
            return remark;
        }

        public void setRemark(String remark) {
            this.remark = remark;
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

        public int getHoleUse() {
            return holeUse;
        }

        public void setHoleUse(int holeUse) {
            this.holeUse = holeUse;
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

        /**
         * Returns the stored list reference, or null if setDevices was never called. Callers that
         * iterate it must check for null first, and adding to the returned list changes this
         * record.
         */
        public List<DevicesBean> getDevices() {
            return devices;
        }

        public void setDevices(List<DevicesBean> devices) {
            this.devices = devices;
        }

        /**
         * One device entry inside DataBean.devices. holeId is a plain int, and no link to the
         * enclosing record's holeKey is enforced. Each instance holds its own attributes list,
         * which is null until set.
         */
        public static class DevicesBean implements Serializable {

            private String devTypeName;
            private int holeId;
            /**
             * devKey (int), devNo (String) and deviceId (String) are three separate identifiers of
             * different types. None is derived from another, so code that matches devices must
             * pick one and use it throughout.
             */
            private int devKey;
            private String devType;
            private String devFrom;
            private String devNo;
            private String ccid;
            /**
             * Readings and status are held as Strings, so any numeric check on signalData or
             * voltage needs parsing, with a fallback for null or non-numeric text.
             */
            private String signalData;
            private String voltage;
            private String devStatus;
            private String addTime;
            /**
             * installTime, addTime and newDataTime are separate unparsed Strings; nothing here
             * orders them or checks that one comes after another.
             */
            private String installTime;
            /**
             * An int id that reads 0 when unset, with the matching display text kept apart in
             * installManName; the two are not kept in agreement.
             */
            private int installMan;
            private String installManName;
            private String photos;
            private String installAddr;
            /**
             * Typed Object, unlike the String lng and lat of DataBean, so whatever value was set
             * is returned with its own runtime type. A caller must check that type before casting,
             * and a null is stored and returned as it is.
             */
            private Object installLng;
            private Object installLat;
            private String newDataTime;
            private int deptId;
            private String deviceId;
            private List<AttributesBean> attributes;

            public String getDevTypeName() {
                return devTypeName;
            }

            public void setDevTypeName(String devTypeName) {
                this.devTypeName = devTypeName;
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

            public String getAddTime() {
                return addTime;
            }

            public void setAddTime(String addTime) {
                this.addTime = addTime;
            }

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
             * Returns the raw Object as stored. For example, a Double that was set comes back as a
             * Double and a String comes back as a String, so a cast to one fixed type fails on the
             * other.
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
             * Returns the stored list itself or null; an empty list and a never-set list differ
             * here, so callers must handle both.
             */
            public List<AttributesBean> getAttributes() {
                return attributes;
            }

            public void setAttributes(List<AttributesBean> attributes) {
                this.attributes = attributes;
            }

            /**
             * One attribute entry of a device. devId and devNo are stored again on each attribute
             * and are not checked against the enclosing DevicesBean's devKey or devNo.
             */
            public static class AttributesBean implements Serializable {

                private int id;
                private int devId;
                private String devNo;
                private String attributeChannel;
                private String attributeFlag;
                private String attributeName;
                private String attributeValueType;
                /**
                 * The value, its type name, unit, time and flag are all kept as separate Strings;
                 * nothing here parses attributeValue or converts it using attributeValueType or
                 * attributeValueUnit.
                 */
                private String attributeValue;
                private String attributeValueUnit;
                private String attributeValueTime;
                private String attributeValueFlag;
                /**
                 * The threshold is a String while attributeThresholdFlag is an int that reads 0
                 * when unset; nothing in this class compares attributeValue with
                 * attributeThreshold or sets the flag from them.
                 */
                private String attributeThreshold;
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
}
