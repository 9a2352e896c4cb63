/*
 * Gson target for the map overview. It holds alarm and normal counts plus a result list of holes,
 * each with key, status, holeBelong code, lat/lng and x/y strings. ResultBean objects are put in a
 * Bundle under "modelmapcover", where MyItem reads them back to choose icons.
 */
package com.garveno.cwjgjava.bean;

import java.io.Serializable;
import java.util.List;

/**
 * Map overview {code, msg, data:{alarmSize, normalSize, result:[...]}}. ResultBean rides in a
 * Bundle, so it is Serializable.
 */
public class ModelMapCoverList {

    private DataBean data;

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int alarmSize;
        private int normalSize;
        private List<ResultBean> result;

        public int getAlarmSize() {
            return alarmSize;
        }

        public int getNormalSize() {
            return normalSize;
        }

        public List<ResultBean> getResult() {
            return result;
        }

        /**
         * Every field is a primitive or String, so the bean serializes as is; a field of a
         * non-Serializable type would break storing it in a Bundle.
         */
        public static class ResultBean implements Serializable {

            private int holeKey;
            /**
             * MyItem treats 1 as alarm and any other value as normal when picking an icon.
             */
            private int status;
            /**
             * MyItem compares this with "1", "2" and "3"; any other value, null included, gets the
             * generic icon.
             */
            private String holeBelong;
            /**
             * Coordinates are kept as strings, so building a LatLng needs parsing them first.
             */
            private String lat;
            private String lng;
            private String x;
            private String y;

            public int getHoleKey() {
                return holeKey;
            }

            public int getStatus() {
                return status;
            }

            public String getHoleBelong() {
                return holeBelong;
            }

            public String getLat() {
                return lat;
            }

            public String getLng() {
                return lng;
            }

            public String getX() {
                return x;
            }

            public String getY() {
                return y;
            }
        }
    }
}
