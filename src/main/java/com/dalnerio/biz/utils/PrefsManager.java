/*
 * Lazily created singleton that reads and writes strings, longs and booleans in SharedPreferences
 * obtained from the JgAds context. Each type has a variant that takes a file name and a shorthand
 * that passes null to use the default file. Every operation catches exceptions, prints the stack
 * trace and returns a fallback of null, 0 or false, so callers cannot tell a missing key from a
 * failed read.
 */
package com.dalnerio.biz.utils;

import android.content.Context;
import android.content.SharedPreferences;

import com.dalnerio.JgAds;

/**
 * 本地key-value(存放于SharedPreferences)
 */
public class PrefsManager {

    private static PrefsManager instance;

    private PrefsManager() {
    }

    /**
     * Creates the instance on first use, checking again under the class lock so that concurrent
     * first calls build it only once.
     */
    public static PrefsManager getInstance() {
        if (instance == null) {
            synchronized (PrefsManager.class) {
                if (instance == null) {
                    instance = new PrefsManager();
                }
            }
        }
        return instance;
    }

    public void saveString(String key, String value) {
        putString2(null, key, value);
    }

    public void putString2(String fileName, String key, String value) {
        try {
            // apply() queues the write, and exceptions such as a missing context are printed and
            // dropped.
            getPrefs(fileName).edit().putString(key, value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public String getString2(final String key) {
        return getStringFromFile(null, key);
    }

    public String getStringFromFile(String fileName, String key) {
        try {
            // Returns null both for an absent key and when getting the preferences fails.
            return getPrefs(fileName).getString(key, null);
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    public void saveLong(String key, long value) {
        putLong2(null, key, value);
    }

    public void putLong2(String fileName, String key, long value) {
        try {
            getPrefs(fileName).edit().putLong(key, value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public long getLong2(String key) {
        return getLongFromFile(null, key);
    }

    public long getLongFromFile(String fileName, String key) {
        try {
            // An absent key and a failure both read as 0.
            return getPrefs(fileName).getLong(key, 0);
        } catch (Exception e) {
            e.printStackTrace();
            return 0;
        }
    }

    public boolean getBoolean2(String fileName, String key) {
        try {
            // An absent key and a failure both read as false.
            return getPrefs(fileName).getBoolean(key, false);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public boolean getBooleanValue(String key) {
        return getBoolean2(null, key);
    }

    public void putBoolean2(String fileName, String key, boolean value) {
        try {
            getPrefs(fileName).edit().putBoolean(key, value).apply();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    public void saveBoolean(String key, boolean value) {
        putBoolean2(null, key, value);
    }

    private SharedPreferences getPrefs(String fileName) {
        // A null name selects the default file; a non-null name builds a separate file name, so
        // different names keep separate key spaces. Both branches need JgAds to hold a context,
        // and the public methods catch the exception thrown when it does not.
        if (fileName == null) {
            return JgAds.getInstance().getContext().getSharedPreferences("", Context.MODE_PRIVATE);
        }

        return JgAds.getInstance().getContext().getSharedPreferences("" + fileName, Context.MODE_PRIVATE);
    }
}
