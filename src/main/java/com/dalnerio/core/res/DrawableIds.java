package com.dalnerio.core.res;

import com.dalnerio.R;

/**
 * Drawables of the download notice, the action bar and the sway progress bar.
 */
public class DrawableIds {
    public static int rightArrow = R.drawable.dalnerio_right_arrow;
    public static int leftArrow = R.drawable.dalnerio_left_arrow;
    public static int leftArrowDone = R.drawable.dalnerio_left_arrow_done;
    public static int rightArrowDone = R.drawable.dalnerio_right_arrow_done;
    public static int idleIcon = R.drawable.dalnerio_notice_idle;
    public static int idleIconWithLogo = R.drawable.dalnerio_notice_idle_logo;
    public static int smallIcon = R.drawable.dalnerio_notice_small;
    public static int downloadingIcon = R.drawable.dalnerio_notice_downloading;
    public static int downloadingIconWithLogo = R.drawable.dalnerio_notice_downloading_logo;
    public static int closeIcon = R.drawable.dalnerio_close;
}
