/*
 * Gson target for the login reply. The top level holds code and msg, and data holds the user id,
 * name, department, access token and role list.
 */
package com.garveno.cwjgjava.bean;

import java.util.List;

/**
 * Login reply {code, msg, data:{userId, name, deptName, access_token, roles}}.
 */
public class ModelLoginInfo {

    private int code;
    private String msg;
    /**
     * Null when the reply has no data object, so getData() must be checked before reading the
     * token.
     */
    private DataBean data;

    public int getCode() {
        return code;
    }

    public String getMsg() {
        return msg;
    }

    public DataBean getData() {
        return data;
    }

    public static class DataBean {

        private int userId;
        private String name;
        private String deptName;
        /**
         * The underscore spelling lets Gson's default field naming match the access_token key
         * without an annotation.
         */
        private String access_token;
        private List<RolesBean> roles;

        public int getUserId() {
            return userId;
        }

        public String getName() {
            return name;
        }

        public String getDeptName() {
            return deptName;
        }

        public String getAccess_token() {
            return access_token;
        }

        public List<RolesBean> getRoles() {
            return roles;
        }

        public static class RolesBean {

            private String roleName;

            public String getRoleName() {
                return roleName;
            }
        }
    }
}
