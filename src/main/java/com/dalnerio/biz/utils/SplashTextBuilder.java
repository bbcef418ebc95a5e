package com.dalnerio.biz.utils;

import android.content.Context;

/**
 * Prompt texts of the interaction styles. No per-style table ships with the SDK, so every style,
 * sub-style and ad type gets the default string resource.
 */
public class SplashTextBuilder {

    public static String build(Context context, int type, int subType, String adType, int defaultStringRes) {
        try {
            return context.getString(defaultStringRes);
        } catch (Exception e) {
            return "";
        }
    }

    public static String getStyleText(Context context, int type, int subType, String adType, int defaultStringRes) {
        return build(context, type, subType, adType, defaultStringRes);
    }
}
