package com.dalnerio.core.res;

import com.dalnerio.R;

/**
 * Resources of InterstitialActivity.
 */
public class InterstitialRes {
    public static int layoutId = R.layout.dalnerio_activity_interstitial;
    public static int containerId = R.id.dalnerio_interstitial_container;
}
