/*
 * Gson target for one area's roads. The reply code is kept, and each RowsBean pairs a sectionKey
 * with the sectionName that AdapterCoverRoad shows.
 */
package com.garveno.cwjgjava.bean;

import java.util.List;

/**
 * Roads of one area {code, msg, total, rows:[{sectionKey, sectionName}]}.
 */
public class ModelAreaRoad {

    /**
     * Stays 0 when the reply has no code field, since ints default to zero.
     */
    private int code;
    private List<RowsBean> rows;

    public int getCode() {
        return code;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private int sectionKey;
        private String sectionName;

        public int getSectionKey() {
            return sectionKey;
        }

        public String getSectionName() {
            return sectionName;
        }
    }
}
