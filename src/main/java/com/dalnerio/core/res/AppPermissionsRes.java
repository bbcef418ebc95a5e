package com.dalnerio.core.res;

import com.dalnerio.R;

/**
 * Resources of AppPermissionsActivity.
 */
public class AppPermissionsRes {
    public static int layoutId = R.layout.dalnerio_activity_app_permissions;
    public static int contentId = R.id.dalnerio_permissions_content;
    public static int closeId = R.id.dalnerio_permissions_close;
}
