/*
 * Turns org.json data into beans: subclasses implement build for a single object, and getList
 * applies it to each element of an array in order. The settable root string is not read by any
 * code here.
 */
package com.garveno.cwjgjava.json;

import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public abstract class JSONBuilder<T> {
    protected String root = "";

    public void setRoot(String root) {
        this.root = root;
    }

    public abstract T build(JSONObject json) throws JSONException;

    //将JSONArray解析成JavaBean集合，数组为空时返回null
    public List<T> getList(JSONArray jsonArray) throws JSONException {
        int size = jsonArray.length();
        // An empty array returns null rather than an empty list, so callers must check for null.
        if (size < 1)
            return null;
        List<T> entities = new ArrayList<T>();
        for (int i = 0; i < size; i++) {
            JSONObject json = jsonArray.getJSONObject(i);
            entities.add(build(json));
        }
        return entities;
    }


}
