package com.dalnerio.core.res;

import com.dalnerio.R;

/**
 * Resources of the download notification (RemoteViews).
 */
public class NoticeViewRes {
    public static int noticeLayout = R.layout.dalnerio_download_notice;
    public static int noticeRoot = R.id.dalnerio_notice_root;
    public static int logoImage = R.id.dalnerio_notice_logo;
    public static int stateIcon = R.id.dalnerio_notice_state_icon;
    public static int titleText = R.id.dalnerio_notice_title;
    public static int stateText = R.id.dalnerio_notice_state;
    public static int progressText = R.id.dalnerio_notice_progress_text;
    public static int progressBar = R.id.dalnerio_notice_progress;
    public static int startButton = R.id.dalnerio_notice_start;
    public static int pauseButton = R.id.dalnerio_notice_pause;
    public static int stopButton = R.id.dalnerio_notice_stop;
}
