package com.dalnerio.biz.utils;

import android.content.Context;
import android.content.res.Resources;

public class ScreenUtils {

    /**
     * The platform's status bar height in px, or 0 where it has none.
     */
    public static int getStatusBarHeight(Context context) {
        Resources resources = context.getResources();
        int id = resources.getIdentifier("status_bar_height", "dimen", "android");
        return id > 0 ? resources.getDimensionPixelSize(id) : 0;
    }
}
