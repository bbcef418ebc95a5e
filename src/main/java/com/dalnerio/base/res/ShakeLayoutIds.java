/*
 * Static fields holding the layout and view resource ids for the shake tip views, read through
 * this class.
 */
package com.dalnerio.base.res;

import com.dalnerio.R;

/**
 * Resources of ShakeTipsView.
 */
public class ShakeLayoutIds {
    public static int bigLayout = R.layout.dalnerio_shake_big;
    public static int smallLayout = R.layout.dalnerio_shake_small;
    public static int rotateContainer = R.id.dalnerio_shake_rotate;
    public static int pointerImage = R.id.dalnerio_shake_pointer;
}
