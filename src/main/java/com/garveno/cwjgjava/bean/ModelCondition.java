/*
 * Pairs a selected flag with two text values. The boolean uses isChoosed and setChoosed, the
 * JavaBeans pattern for a property named choosed.
 */
package com.garveno.cwjgjava.bean;

public class ModelCondition {
    private boolean isChoosed;
    private String condition;
    private String deploy;

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        // The parameter is named choosed, so the field needs no this prefix; an unset flag
        // defaults to false.
        isChoosed = choosed;
    }

    public String getCondition() {
        return condition;
    }

    public void setCondition(String condition) {
        this.condition = condition;
    }

    public String getDeploy() {
        return deploy;
    }

    public void setDeploy(String deploy) {
        this.deploy = deploy;
    }
}
