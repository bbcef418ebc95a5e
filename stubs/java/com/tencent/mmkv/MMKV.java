// Stand-in for Tencent MMKV (com.tencent.mmkv). The served AAR needs its Android-only native libmmkv.so,
// which cannot load in the JVM that runs the app under Robolectric; this keeps the same key-value stores
// in Android SharedPreferences, written at once on every encode.
package com.tencent.mmkv;

import android.content.Context;
import android.content.SharedPreferences;

/** A persistent key-value store: the default one, or one per ID. */
public class MMKV {
    private static Context appContext;
    private final SharedPreferences prefs;

    private MMKV(String name) {
        if (appContext == null) {
            throw new IllegalStateException("MMKV.initialize(context) must be called first");
        }
        prefs = appContext.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    public static void initialize(Context context) {
        appContext = context.getApplicationContext();
    }

    /** The default store; its file name has no dot, so no ID's store can share it. */
    public static MMKV defaultMMKV() {
        return new MMKV("mmkv");
    }

    public static MMKV mmkvWithID(String id) {
        return new MMKV("mmkv." + id);
    }

    public boolean encode(String key, String value) {
        return prefs.edit().putString(key, value).commit();
    }

    public boolean encode(String key, int value) {
        return prefs.edit().putInt(key, value).commit();
    }

    public boolean encode(String key, long value) {
        return prefs.edit().putLong(key, value).commit();
    }

    public boolean encode(String key, boolean value) {
        return prefs.edit().putBoolean(key, value).commit();
    }

    public String decodeString(String key, String defaultValue) {
        return prefs.getString(key, defaultValue);
    }

    public int decodeInt(String key, int defaultValue) {
        return prefs.getInt(key, defaultValue);
    }

    public long decodeLong(String key, long defaultValue) {
        return prefs.getLong(key, defaultValue);
    }

    public boolean decodeBool(String key, boolean defaultValue) {
        return prefs.getBoolean(key, defaultValue);
    }
}
