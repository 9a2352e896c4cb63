/*
 * Gson target for hole uses. Each DataBean pairs a useKey with the useName that AdapterCoverUse
 * shows, and the setters allow local building or editing.
 */
package com.garveno.cwjgjava.bean;

import java.util.List;

/**
 * Hole uses {code, msg, data:[{useKey, useName}]}; isChoosed is local.
 */
public class ModelCoverUse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * False after parsing unless the JSON carries an isChoosed key; setChoosed marks a pick
         * without changing key or name.
         */
        private boolean isChoosed;
        private int useKey;
        private String useName;

        public boolean isChoosed() {
            return isChoosed;
        }

        public void setChoosed(boolean choosed) {
            isChoosed = choosed;
        }

        public int getUseKey() {
            return useKey;
        }

        public void setUseKey(int useKey) {
            this.useKey = useKey;
        }

        public String getUseName() {
            return useName;
        }

        public void setUseName(String useName) {
            this.useName = useName;
        }
    }
}
