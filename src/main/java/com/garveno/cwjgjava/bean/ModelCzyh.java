/*
 * Gson target for records of operations on a hole. Only rows is mapped, and each row keeps opType,
 * opName, opContent, opPic and addTime as strings.
 */
package com.garveno.cwjgjava.bean;

import java.util.List;

/**
 * Inspection and maintenance records {total, code, msg, rows:[...]}.
 */
public class ModelCzyh {

    /**
     * Null when the reply lacks rows; check before iterating.
     */
    private List<RowsBean> rows;

    public List<RowsBean> getRows() {
        return rows;
    }

    public static class RowsBean {

        private String opType;
        private String opName;
        private String opContent;
        private String opPic;
        private String addTime;

        public String getOpType() {
            return opType;
        }

        public String getOpName() {
            return opName;
        }

        public String getOpContent() {
            return opContent;
        }

        public String getOpPic() {
            return opPic;
        }

        public String getAddTime() {
            return addTime;
        }
    }
}
