package com.dalnerio.biz.utils;

import android.content.Context;
import android.text.TextUtils;

import com.dalnerio.ad.model.AppInfo;

/**
 * Joins the app's name, version and developer, on one line or one per line.
 */
public class AppInfoFormatter {

    public static CharSequence format(Context context, AppInfo appInfo, boolean singleLine) {
        StringBuilder sb = new StringBuilder();
        for (String part : new String[]{appInfo.getAppName(), appInfo.getVersionName(), appInfo.getDeveloper()}) {
            if (TextUtils.isEmpty(part)) {
                continue;
            }
            if (sb.length() > 0) {
                sb.append(singleLine ? " | " : "\n");
            }
            sb.append(part);
        }
        return sb;
    }
}
