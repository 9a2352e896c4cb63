/*
 * Gson target for one hole's alarm list. Only rows is mapped, so total, code and msg in the reply
 * are dropped. Each RowsBean holds an alarm's key, latest time, isDeal flag, type name, and
 * reading with its unit.
 */
package com.garveno.cwjgjava.bean;

import java.util.List;

/**
 * Alarms of one hole {total, code, msg, rows:[...]}.
 */
public class ModelAlarmRecord {

    /**
     * Gson leaves this null when the reply has no rows field, so check it before iterating.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private int alarmKey;
        private String alarmNewTime;
        private int isDeal;
        private String alarmTypeName;
        private String alarmData;
        private String alarmDataUnit;

        public int getAlarmKey() {
            return alarmKey;
        }

        public String getAlarmNewTime() {
            return alarmNewTime;
        }

        public int getIsDeal() {
            return isDeal;
        }

        public String getAlarmTypeName() {
            return alarmTypeName;
        }

        public String getAlarmData() {
            return alarmData;
        }

        public String getAlarmDataUnit() {
            return alarmDataUnit;
        }
    }
}
