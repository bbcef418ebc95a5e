package com.dalnerio.utils;

import android.util.Log;

import com.dalnerio.biz.utils.AdConfigUtils;

/**
 * SDK log output. d and i always log; iD logs only when the SDK runs in debug mode.
 */
public class DalneRioLogUtil {
    private static final String TAG = "DalneRio";

    public static void d(String msg) {
        Log.d(TAG, String.valueOf(msg));
    }

    public static void i(String msg) {
        Log.i(TAG, String.valueOf(msg));
    }

    public static void iD(String msg) {
        if (AdConfigUtils.isDebugMode()) {
            Log.i(TAG, String.valueOf(msg));
        }
    }
}
