package com.dalnerio.ad.res;

import com.dalnerio.R;

/**
 * Dialog themes and window animations of the SDK dialogs.
 */
public class StyleIds {
    public static int fullScreenDialog = R.style.DalneRioFullScreenDialog;
    public static int noticeDialog = R.style.DalneRioNoticeDialog;
    public static int noticeDialogAnimation = R.style.DalneRioNoticeDialogAnimation;
}
