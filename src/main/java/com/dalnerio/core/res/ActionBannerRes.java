package com.dalnerio.core.res;

import com.dalnerio.R;

/**
 * Resources of ActionBannerView.
 */
public class ActionBannerRes {
    public static int layout = R.layout.dalnerio_action_banner;
    public static int rootLayout = R.id.dalnerio_action_root;
    public static int clickArea = R.id.dalnerio_action_click_area;
    public static int actionText = R.id.dalnerio_action_text;
    public static int gravityFront = R.id.dalnerio_action_gravity_front;
}
