package com.dalnerio.core.res;

import com.dalnerio.R;

/**
 * Resources of SplashSlideView.
 */
public class SlideLayoutIds {
    public static int layoutId = R.layout.dalnerio_splash_slide;
    public static int slideIconId = R.id.dalnerio_slide_icon;
}
