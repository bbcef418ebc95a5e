package com.dalnerio.utils;

import android.content.Context;

public class DalneRioPackageUtil {

    public static String getPackageName(Context context) {
        return context == null ? null : context.getPackageName();
    }
}
