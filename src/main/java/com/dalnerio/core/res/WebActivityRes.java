package com.dalnerio.core.res;

import com.dalnerio.R;

/**
 * Resources of BaseWebActivity.
 */
public class WebActivityRes {
    public static int layout = R.layout.dalnerio_activity_web;
    public static int topLayout = R.id.dalnerio_web_top;
    public static int title = R.id.dalnerio_web_title;
    public static int close = R.id.dalnerio_web_close;
    public static int webViewParent = R.id.dalnerio_web_view_parent;
    public static int webContainer = R.id.dalnerio_web_container;
    public static int loadingView = R.id.dalnerio_web_loading;
    public static int progressBar = R.id.dalnerio_web_progress;
    public static int errorLayout = R.id.dalnerio_web_error;
    public static int errorText = R.id.dalnerio_web_error_text;
    public static int bottomLayout = R.id.dalnerio_web_bottom;
}
