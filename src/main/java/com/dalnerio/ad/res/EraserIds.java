/*
 * Resource ids read from R when the class loads. They are non-final, so any code can reassign them
 * at run time.
 */
package com.dalnerio.ad.res;

import com.dalnerio.R;

/**
 * Resources of EraserAdLayout.
 */
public class EraserIds {
    public static int layout = R.layout.dalnerio_eraser;
    public static int container = R.id.dalnerio_eraser_container;
    public static int tipsLayout = R.id.dalnerio_eraser_tips;
    public static int handIcon = R.id.dalnerio_eraser_hand;
    public static int tipsText = R.id.dalnerio_eraser_tips_text;
}
