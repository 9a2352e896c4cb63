/*
 * Checks that a Gson with NullStringToEmptyAdapterFactory reads JSON null strings as "" and still
 * reads other values.
 */
package com.garveno.cwjgjava.utils;

import static org.junit.Assert.assertEquals;

import com.garveno.cwjgjava.bean.Message;
import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import org.junit.Test;

public class NullStringToEmptyAdapterFactoryTest {
    @Test
    public void jsonNullStringsReadAsEmpty() {
        Gson gson = new GsonBuilder().registerTypeAdapterFactory(new NullStringToEmptyAdapterFactory<>()).create();
        // The null content becomes "", and the number 7 in data_time is read as the string "7".
        Message m = gson.fromJson("{\"content\":null,\"alarm_key\":\"5\",\"data_time\":7}", Message.class);
        assertEquals("", m.getContent());
        assertEquals("5", m.getAlarm_key());
        assertEquals("7", m.getData_time());
    }
}
