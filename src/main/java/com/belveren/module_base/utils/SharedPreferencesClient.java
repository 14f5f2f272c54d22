/*
 * Wraps one app-wide private SharedPreferences file, fetched from the application Context on every
 * call, so Utils.init must run first. Writes use apply, which updates memory at once and writes to
 * disk asynchronously.
 */
package com.belveren.module_base.utils;

import android.content.Context;
import android.content.SharedPreferences;

import java.util.HashSet;
import java.util.Set;

/**
 * App 级别的 SharedPreferences，文件名与 PreferenceUtils.clearPreference 清空的文件相同。
 */
public class SharedPreferencesClient {

    private static final String NAME = "SharedPreferencesClient";

    public static SharedPreferences sp() {
        return Utils.getContext().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public static void putString(String key, String value) {
        sp().edit().putString(key, value).apply();
    }

    public static void putBoolean(String key, boolean value) {
        sp().edit().putBoolean(key, value).apply();
    }

    public static void putInt(String key, int value) {
        sp().edit().putInt(key, value).apply();
    }

    public static void putLong(String key, long value) {
        sp().edit().putLong(key, value).apply();
    }

    public static void remove(String key) {
        sp().edit().remove(key).apply();
    }

    /**
     * 往 key 对应的字符串集合里加一项，返回是否新加入（已存在时返回 false）
     */
    public static boolean putStringToSet(String key, String value) {
        // The set returned by getStringSet must not be modified, so a copy is edited and stored;
        // putting back the same instance would not count as a change.
        Set<String> set = new HashSet<>(sp().getStringSet(key, new HashSet<>()));
        boolean added = set.add(value);
        // The write is skipped when value was already present.
        if (added) {
            sp().edit().putStringSet(key, set).apply();
        }
        return added;
    }
}
