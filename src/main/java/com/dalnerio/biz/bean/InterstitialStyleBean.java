package com.dalnerio.biz.bean;

/**
 * Look of a style block in an interstitial template: the default is a rounded, see-through
 * panel.
 */
public class InterstitialStyleBean {
    private int cornerRadiusDp = 8;
    private int alpha = 0x33;

    public int getCornerRadiusDp() {
        return cornerRadiusDp;
    }

    public int getAlpha() {
        return alpha;
    }
}
