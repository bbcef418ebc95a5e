/*
 * Layout and view ids for FullScreenAdDialog, kept here so the dialog refers to these fields
 * rather than to R directly. The fields are static but not final. Code can point one at another
 * resource, and the dialog must not inflate before that is done.
 */
package com.dalnerio.ad.res;

import com.dalnerio.R;

/**
 * Resources of FullScreenAdDialog.
 */
public class FullScreenIds {
    public static int layout = R.layout.dalnerio_dialog_full_screen;
    public static int coverParent = R.id.dalnerio_full_cover_parent;
    public static int closeButton = R.id.dalnerio_full_close;
    public static int adTagText = R.id.dalnerio_full_ad_tag;
    public static int adSourceText = R.id.dalnerio_full_ad_source;
    public static int appIcon = R.id.dalnerio_full_app_icon;
    public static int titleText = R.id.dalnerio_full_title;
    public static int descText = R.id.dalnerio_full_desc;
    public static int appInfoText = R.id.dalnerio_full_app_info;
    public static int adClickArea = R.id.dalnerio_full_click_area;
    public static int tipAnimTarget = R.id.dalnerio_full_tip_anim;
    public static int scaleAnimTarget = R.id.dalnerio_full_scale_anim;
    public static int actionButton = R.id.dalnerio_full_action;
}
