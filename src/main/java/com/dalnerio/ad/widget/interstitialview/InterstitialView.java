package com.dalnerio.ad.widget.interstitialview;

import android.content.Context;
import android.widget.FrameLayout;

import com.dalnerio.utils.DalneRioViewUtil;

/**
 * Host view of an interstitial template. Closing removes it unless a subclass handles it.
 */
public class InterstitialView extends FrameLayout {

    public InterstitialView(Context context) {
        super(context);
    }

    public void close() {
        DalneRioViewUtil.removeSelfFromParent(this);
    }
}
