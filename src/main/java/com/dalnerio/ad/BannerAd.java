/*
 * Adds the host container to BaseAd's state. release marks the ad released and then drops the
 * container reference.
 */
package com.dalnerio.ad;

import android.content.Context;
import android.view.ViewGroup;

/**
 * Banner ad shown inside the host's container.
 */
public class BannerAd extends BaseAd {
    private ViewGroup container;

    public BannerAd(Context context, String posId, ViewGroup container) {
        super(context, posId);
        this.container = container;
    }

    public ViewGroup getContainer() {
        return container;
    }

    @Override
    public void release() {
        super.release();
        container = null;
    }
}
