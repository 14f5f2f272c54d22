/*
 * Each call creates a fresh Gson; deserializerType returns Object, so callers cast to the type
 * they passed.
 */
package com.belveren.module_base.utils;

import com.google.gson.Gson;

import java.lang.reflect.Type;
import java.util.List;

/**
 * 对象和 JSON 字符串互转，用于把列表存进 SharedPreferences
 */
public class EntitySerializerUtils {

    public static String serializerList(List<?> list) {
        return new Gson().toJson(list);
    }

    public static Object deserializerType(String json, Type type) {
        return new Gson().fromJson(json, type);
    }
}
