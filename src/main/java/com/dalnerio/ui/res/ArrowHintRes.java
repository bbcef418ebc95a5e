package com.dalnerio.ui.res;

import com.dalnerio.R;

/**
 * Resources of ArrowHintView.
 */
public class ArrowHintRes {
    public static int layout = R.layout.dalnerio_arrow_hint;
    public static int handImage = R.id.dalnerio_arrow_hand;
}
