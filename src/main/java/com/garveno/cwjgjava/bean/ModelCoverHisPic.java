/*
 * Gson target for a hole's photo history; total is read alongside rows. Each RowsBean holds a
 * photo's type name, path, uploader and upload time as strings.
 */
package com.garveno.cwjgjava.bean;

import java.util.List;

/**
 * Photo history of a hole {total, code, msg, rows:[...]}.
 */
public class ModelCoverHisPic {

    /**
     * Taken from the reply, not counted from rows; 0 if absent.
     */
    private int total;
    private List<RowsBean> rows;

    public int getTotal() {
        return total;
    }

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String photoTypeName;
        private String photoPath;
        private String addMan;
        private String addTime;

        public String getPhotoTypeName() {
            return photoTypeName;
        }

        public String getPhotoPath() {
            return photoPath;
        }

        public String getAddMan() {
            return addMan;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
