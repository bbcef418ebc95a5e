package com.dalnerio.core.res;

import com.dalnerio.R;

/**
 * String resources of the SDK prompts.
 */
public class SplashTextKeys {
    public static int slideAction = R.string.dalnerio_slide_action;
    public static int idleText = R.string.dalnerio_notice_idle;
    public static int downloadingText = R.string.dalnerio_notice_downloading;
    public static int adLabel = R.string.dalnerio_ad_label;
    public static int adLabelWithSource = R.string.dalnerio_ad_label_with_source;
    public static int eraseTip = R.string.dalnerio_erase_tip;
    public static int defaultShakeTips = R.string.dalnerio_shake_tips;
    public static int arrowTips = R.string.dalnerio_arrow_tips;
}
