package com.dalnerio.biz.utils;

import android.os.Build;

public class DeviceUtils {

    /**
     * From Android 12 the collapsed custom view is too small for the download controls, so only
     * the big content view is set there.
     */
    public static boolean onlyBigContentView() {
        return Build.VERSION.SDK_INT >= Build.VERSION_CODES.S;
    }
}
