/*
 * Resource ids of the picture template's layout and its container, image, target and exposure
 * views, held in non-final static fields that can be reassigned at run time.
 */
package com.dalnerio.core.layout;

import com.dalnerio.R;

/**
 * Resources of the picture interstitial template.
 */
public class PicLayoutIds {
    public static int layout = R.layout.dalnerio_interstitial_pic;
    public static int fullScreenContainer = R.id.dalnerio_pic_full_screen;
    public static int exposureView = R.id.dalnerio_pic_exposure;
    public static int interstitialContainer = R.id.dalnerio_pic_container;
    public static int picImage = R.id.dalnerio_pic_image;
    public static int adTarget = R.id.dalnerio_pic_ad_target;
    public static int extraContainer = R.id.dalnerio_pic_extra;
}
