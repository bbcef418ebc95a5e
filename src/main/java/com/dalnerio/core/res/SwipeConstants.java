package com.dalnerio.core.res;

import com.dalnerio.utils.DalneRioDisplayUtil;

/**
 * Swipe interactions.
 */
public class SwipeConstants {
    /**
     * Distance in px a finger must travel for a swipe to count.
     */
    public static float threshold = DalneRioDisplayUtil.dp2px(40);
}
