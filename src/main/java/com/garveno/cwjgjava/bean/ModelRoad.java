/*
 * Gson target for the department's road sections. Each DataBean pairs a sectionKey with a
 * sectionName, and the setters allow local editing.
 */
package com.garveno.cwjgjava.bean;

import java.util.List;

/**
 * Road sections of the department {code, msg, data:[{sectionKey, sectionName}]}; isChoosed is local.
 */
public class ModelRoad {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * False after parsing unless the JSON has an isChoosed key; setChoosed marks a pick
         * without touching key or name.
         */
        private boolean isChoosed;
        private int sectionKey;
        private String sectionName;

        public boolean isChoosed() {
            return isChoosed;
        }

        public void setChoosed(boolean choosed) {
            isChoosed = choosed;
        }

        public int getSectionKey() {
            return sectionKey;
        }

        public void setSectionKey(int sectionKey) {
            this.sectionKey = sectionKey;
        }

        public String getSectionName() {
            return sectionName;
        }

        public void setSectionName(String sectionName) {
            this.sectionName = sectionName;
        }
    }
}
