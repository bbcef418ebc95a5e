/*
 * Reports whether a permission is granted to the current IPC caller or, outside an IPC, to this
 * process.
 */
package com.dalnerio.biz.utils;

import android.content.Context;
import android.content.pm.PackageManager;

public class PermissionUtil {

    public static boolean hasPermission(Context context, String permission) {
        return context.checkCallingOrSelfPermission(permission) == PackageManager.PERMISSION_GRANTED;
    }

}
