/*
 * Wraps one private SharedPreferences file. set picks the typed put from the runtime class of the
 * value, get picks the typed getter from the class of the default, and remove deletes a key.
 * Writes go through apply, so they return before the data reaches disk.
 */
package com.welnevan.android.utils;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Key/value store kept in SharedPreferences; a value is read back with the type of the default.
 */
public class CacheUtil {

    static final CacheUtil INSTANCE = new CacheUtil();

    private static final String NAME = "x_utils_cache";

    private SharedPreferences prefs() {
        return XUtils.getApp().getSharedPreferences(NAME, Context.MODE_PRIVATE);
    }

    public void set(String key, Object value) {
        SharedPreferences.Editor editor = prefs().edit();
        // Passing null deletes the key, so a later get returns its default.
        if (value == null) {
            editor.remove(key);
        } else if (value instanceof Integer) {
            editor.putInt(key, (Integer) value);
        } else if (value instanceof Long) {
            editor.putLong(key, (Long) value);
        } else if (value instanceof Float) {
            editor.putFloat(key, (Float) value);
        } else if (value instanceof Boolean) {
            editor.putBoolean(key, (Boolean) value);
        } else {
            // Any other type is stored as toString: a Double 1.5 is kept as "1.5" and must be read
            // back with a String default.
            editor.putString(key, value.toString());
        }
        editor.apply();
    }

    public Object get(String key, Object defaultValue) {
        SharedPreferences prefs = prefs();
        // A missing key returns the default as is, even when it is null.
        if (!prefs.contains(key)) return defaultValue;
        if (defaultValue instanceof Integer) {
            return prefs.getInt(key, (Integer) defaultValue);
        } else if (defaultValue instanceof Long) {
            return prefs.getLong(key, (Long) defaultValue);
        } else if (defaultValue instanceof Float) {
            return prefs.getFloat(key, (Float) defaultValue);
        } else if (defaultValue instanceof Boolean) {
            return prefs.getBoolean(key, (Boolean) defaultValue);
        } else if (defaultValue instanceof String) {
            return prefs.getString(key, (String) defaultValue);
        }
        // A null default, or one of another type, returns whatever was stored, in its stored type.
        return prefs.getAll().get(key);
    }

    public void remove(String key) {
        prefs().edit().remove(key).apply();
    }
}
