/*
 * Holds one list response: total, code and msg sit beside a list of RowsBean entries. Each
 * RowsBean is a flat record with many of the same field names as ModelCoverDetail.DataBean, plus
 * installcount, but it has no devices list. Every member is a plain getter or setter with no
 * checks or copying, so unset ints read 0 and unset references read null.
 */
package com.garveno.cwjgjava.bean;

import java.io.Serializable;
import java.util.List;

/**
 * The outer class does not implement Serializable while RowsBean does, so Java serialization can
 * carry single RowsBean entries, but writing a ModelCoverList instance itself throws
 * NotSerializableException.
 */
public class ModelCoverList {

    /**
     * Stored apart from rows and never compared with it. For example, total 57 with ten rows is
     * kept as it is, so code needing the overall count must read total and use rows.size() only
     * for the entries on hand.
     */
    private int total;
    private int code;
    private String msg;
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
     * Returns the stored list reference, or null when setRows was never called; the same list
     * object is shared with whoever set it.
     */
    public List<RowsBean> getRows() {
        return rows;
    }

    public void setRows(List<RowsBean> rows) {
        this.rows = rows;
    }

    /**
     * Its fields mirror DataBean's names for the shared ones, but it has no Name companions such
     * as alarmLevelName or holeTypeName, and no devices. Those texts are therefore not available
     * from a row and must come from elsewhere or be mapped from the codes.
     */
    public static class RowsBean implements Serializable {

        private String protect;
        private String devPic;
        /**
         * A String here, matching DataBean.installMan and differing from the int installMan of
         * DevicesBean.
         */
        private String installMan;
        private int sectionId;
        private String holePic;
        /**
         * lng, lat, x and y are separate Strings with no parsing, so each must be converted and
         * null-checked by the caller.
         */
        private String lng;
        private String addr;
        private int holeUse;
        private String addTime;
        private String lat;
        private String holeCoverType;
        private String sectionName;
        private String holePosition;
        private String proofNet;
        private String holeBelong;
        private String workWellPic;
        private String fullViewPic;
        private String nameplatePic;
        private int holeKey;
        /**
         * alarmLevel and holeUse are int codes that read 0 when never set, so a stored 0 and a
         * missing value look the same.
         */
        private int alarmLevel;
        private String subordinateUnits;
        private String holeNo;
        private String x;
        private int areaId;
        private String y;
        private String holeType;
        private String holeName;

        /**
         * An int that reads 0 when never set. Nothing here counts anything: the value is whatever
         * setInstallcount was given, and DataBean has no field like it.
         */
        private int installcount;

        public int getInstallcount() {
            return installcount;
        }

        public void setInstallcount(int installcount) {
            this.installcount = installcount;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }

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
    }
}
