/*
 * Lazily creates one wrapper around the default SharedPreferences of the application context, and
 * replaces it when GlupApplication.getContext() returns a different object. Writes go through
 * apply, so they reach disk asynchronously but are visible to reads at once. Getters return fixed
 * defaults for missing keys.
 */
package com.zentedor.utils;

import android.content.Context;
import android.content.SharedPreferences;
import android.preference.PreferenceManager;

import com.zentedor.base.GlupApplication;

/**
 * The app's default SharedPreferences (login state, user id, chosen city, pending order).
 */
public class SPUtils {
    private static SPUtils instance;
    /**
     * Captured when the instance is built; getInstance compares it by identity to detect a new
     * application context.
     */
    private final Context context = GlupApplication.getContext();
    private SharedPreferences sp;

    private SPUtils() {
        sp = PreferenceManager.getDefaultSharedPreferences(context);
    }

    public static synchronized SPUtils getInstance() {
        if (instance == null || instance.context != GlupApplication.getContext()) {
            instance = new SPUtils();
        }
        return instance;
    }

    public void put(String key, boolean value) {
        // Each put opens its own editor, so several puts are separate, independent writes.
        sp.edit().putBoolean(key, value).apply();
    }

    public void put(String key, String value) {
        sp.edit().putString(key, value).apply();
    }

    public void put(String key, int value) {
        sp.edit().putInt(key, value).apply();
    }

    public boolean getBoolean(String key, boolean defValue) {
        return sp.getBoolean(key, defValue);
    }

    /**
     * -1 when missing ("cityid" -1 means all cities).
     */
    public int getInt(String key) {
        return getInt(key, -1);
    }

    public int getInt(String key, int defValue) {
        return sp.getInt(key, defValue);
    }

    /**
     * "" when missing, so callers can call equals on it.
     */
    public String getString(String key) {
        return sp.getString(key, "");
    }

    public void remove(String key) {
        sp.edit().remove(key).apply();
    }
}
