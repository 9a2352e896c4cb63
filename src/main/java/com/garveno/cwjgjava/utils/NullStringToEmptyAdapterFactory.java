/*
 * Gson factory that hands String types to StringNullAdapter and declines all other types.
 */
package com.garveno.cwjgjava.utils;

import com.garveno.cwjgjava.adapter.StringNullAdapter;
import com.google.gson.Gson;
import com.google.gson.TypeAdapter;
import com.google.gson.TypeAdapterFactory;
import com.google.gson.reflect.TypeToken;

/**
 * 当http请求后，返回是null时，转换为空
 *
 * @param <T>
 */
public class NullStringToEmptyAdapterFactory<T> implements TypeAdapterFactory {

    @Override
    public <T> TypeAdapter<T> create(Gson gson, TypeToken<T> type) {
        Class<T> rawType = (Class<T>) type.getRawType();
        // Returning null tells Gson that this factory does not handle the type, so Gson falls
        // through to its other adapters.
        if (rawType != String.class) {
            return null;
        }
        return (TypeAdapter<T>) new StringNullAdapter();
    }
}
