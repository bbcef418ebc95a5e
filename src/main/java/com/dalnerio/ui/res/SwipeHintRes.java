package com.dalnerio.ui.res;

import com.dalnerio.R;

/**
 * Resources of SwipeHintView.
 */
public class SwipeHintRes {
    public static int layout = R.layout.dalnerio_swipe_hint;
    public static int firstImage = R.id.dalnerio_swipe_first;
    public static int secondImage = R.id.dalnerio_swipe_second;
    public static int actionButton = R.id.dalnerio_swipe_action;
}
