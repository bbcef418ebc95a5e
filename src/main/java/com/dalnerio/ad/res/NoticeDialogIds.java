/*
 * Layout and view ids of the notice dialog, read from R at class load. As non-final static fields,
 * they hold whatever value was last assigned.
 */
package com.dalnerio.ad.res;

import com.dalnerio.R;

/**
 * Resources of NoticeDialog.
 */
public class NoticeDialogIds {
    public static int layout = R.layout.dalnerio_dialog_notice;
    public static int noticeContainer = R.id.dalnerio_notice_dialog_container;
    public static int coverImage = R.id.dalnerio_notice_dialog_cover;
    public static int titleText = R.id.dalnerio_notice_dialog_title;
    public static int openButton = R.id.dalnerio_notice_dialog_open;
    public static int noRemindButton = R.id.dalnerio_notice_dialog_no_remind;
    public static int closeButton = R.id.dalnerio_notice_dialog_close;
}
