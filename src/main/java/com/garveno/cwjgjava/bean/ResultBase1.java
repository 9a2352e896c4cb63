package com.garveno.cwjgjava.bean;

/**
 * Reply of the protect call; only code is read, whatever data it carries.
 */
public class ResultBase1 {

    private int code;

    public int getCode() {
        return code;
    }
}
