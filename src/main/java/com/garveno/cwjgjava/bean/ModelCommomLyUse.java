/*
 * Gson target for dictionary items. Each DataBean carries a dictLabel, which AdapterCoverCz
 * displays, and a dictValue. The setters let items also be built or changed locally.
 */
package com.garveno.cwjgjava.bean;

import java.util.List;

/**
 * Dictionary items of one type {code, msg, data:[{dictLabel, dictValue}]}; isChoosed is local.
 */
public class ModelCommomLyUse {

    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        /**
         * False after parsing unless the JSON has an isChoosed key; setChoosed lets a picker mark
         * an item without touching its label or value.
         */
        private boolean isChoosed;
        private String dictLabel;
        private String dictValue;

        public boolean isChoosed() {
            return isChoosed;
        }

        public void setChoosed(boolean choosed) {
            isChoosed = choosed;
        }

        public String getDictLabel() {
            return dictLabel;
        }

        public void setDictLabel(String dictLabel) {
            this.dictLabel = dictLabel;
        }

        public String getDictValue() {
            return dictValue;
        }

        public void setDictValue(String dictValue) {
            this.dictValue = dictValue;
        }
    }
}
