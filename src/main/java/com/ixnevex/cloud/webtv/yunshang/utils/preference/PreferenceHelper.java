/*
 * Typed access to the private SharedPreferences file named config. Every getInstance call builds a
 * new wrapper that reads through the typed getters and writes through put.
 */
package com.ixnevex.cloud.webtv.yunshang.utils.preference;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceHelper {

    private final SharedPreferences preferences;

    private PreferenceHelper(Context context) {
        // The application context keeps no activity alive, and every instance opens the same
        // config file.
        preferences = context.getApplicationContext().getSharedPreferences("config", Context.MODE_PRIVATE);
    }

    /**
     * 不缓存实例：每次取当前应用的 SharedPreferences。
     */
    public static PreferenceHelper getInstance(Context context) {
        return new PreferenceHelper(context);
    }

    public int getInt(String key, int defValue) {
        return preferences.getInt(key, defValue);
    }

    public boolean getBoolean(String key, boolean defValue) {
        return preferences.getBoolean(key, defValue);
    }

    /**
     * 按值的类型保存：Integer 或 Boolean。
     */
    public void put(String key, Object value) {
        SharedPreferences.Editor editor = preferences.edit();
        // Anything other than an Integer is cast to Boolean: a Boolean is stored, a String throws
        // ClassCastException, and null throws NullPointerException on unboxing.
        if (value instanceof Integer)
            editor.putInt(key, (Integer) value);
        else
            editor.putBoolean(key, (Boolean) value);
        // apply writes to disk in the background but updates the in-memory values at once, so a
        // following get sees the new value.
        editor.apply();
    }
}
