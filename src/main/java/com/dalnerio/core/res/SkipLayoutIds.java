package com.dalnerio.core.res;

import com.dalnerio.R;

/**
 * Resources of SkipView.
 */
public class SkipLayoutIds {
    public static int layoutId = R.layout.dalnerio_skip_view;
    public static int countDownContainerId = R.id.dalnerio_skip_count_down_container;
    public static int countDownTextId = R.id.dalnerio_skip_count_down;
    public static int closeIconId = R.id.dalnerio_skip_close;
}
