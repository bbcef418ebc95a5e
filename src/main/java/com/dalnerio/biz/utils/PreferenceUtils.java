/*
 * Thin wrapper for reading and writing strings by key in a SharedPreferences file named after the
 * app's package and opened in private mode.
 */
package com.dalnerio.biz.utils;

import android.content.Context;
import android.content.SharedPreferences;

public class PreferenceUtils {

    private static SharedPreferences getPrefs(Context context) {
        return context.getSharedPreferences(context.getPackageName(),
                Context.MODE_PRIVATE);
    }

    public static void putString3(Context context, String key, String val) {
        // apply() returns at once and writes to disk in the background.
        getPrefs(context).edit().putString(key, val).apply();
    }

    public static String getString3(Context context, String key) {
        // A missing key reads as an empty string, not null.
        return getStringOrDefault(context, key, "");
    }

    public static String getStringOrDefault(Context context, String key,
                                            String defVal) {
        return getPrefs(context).getString(key, defVal);
    }
}
