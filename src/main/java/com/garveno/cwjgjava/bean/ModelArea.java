/*
 * Gson target for the area list; each DataBean pairs an areaKey with the areaName that
 * AdapterCoverArea shows.
 */
package com.garveno.cwjgjava.bean;

import java.util.List;

/**
 * Areas {code, msg, data:[{areaKey, areaName}]}.
 */
public class ModelArea {

    /**
     * Null when the reply has no data field.
     */
    private List<DataBean> data;

    public List<DataBean> getData() {
        return data;
    }

    public static class DataBean {

        private int areaKey;
        private String areaName;

        public int getAreaKey() {
            return areaKey;
        }

        public String getAreaName() {
            return areaName;
        }
    }
}
