/*
 * Pairs a device type string with a selection flag; the flag starts false and changes only through
 * setChoosed.
 */
package com.garveno.cwjgjava.bean;

public class ModelDeviceType {
    private String dev_type;
    private boolean isChoosed;

    public String getDev_type() {
        return dev_type;
    }

    public void setDev_type(String dev_type) {
        this.dev_type = dev_type;
    }

    public boolean isChoosed() {
        return isChoosed;
    }

    public void setChoosed(boolean choosed) {
        isChoosed = choosed;
    }
}
