package com.garveno.cwjgjava.bean;

import java.util.List;

/**
 * Generic {rows:[...]} list, as held in the version reply's KeyValue.
 */
public class ModelBase<T> {

    private List<T> rows;

    public List<T> getRows() {
        return rows;
    }
}
