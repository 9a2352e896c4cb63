/*
 * A Gson adapter for String fields. JSON null becomes "" and a JSON boolean becomes "true" or
 * "false". Other tokens go through nextString, which also accepts numbers, and writing emits the
 * value unchanged.
 */
package com.garveno.cwjgjava.adapter;

import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
 * 字符串字段读到null时返回""
 */
public class StringNullAdapter extends TypeAdapter<String> {
    @Override
    public String read(JsonReader reader) throws IOException {
        JsonToken token = reader.peek();
        if (token == JsonToken.NULL) {
            // The null token must be consumed, or the reader stays on it and the next read fails.
            reader.nextNull();
            return "";
        }
        if (token == JsonToken.BOOLEAN) {
            return Boolean.toString(reader.nextBoolean());
        }
        return reader.nextString();
    }

    @Override
    public void write(JsonWriter writer, String value) throws IOException {
        writer.value(value);
    }
}
