package com.dalnerio.core.manager;

import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import com.dalnerio.biz.widget.InterstitialAdView;
import com.dalnerio.utils.DalneRioViewUtil;
import com.dalnerio.view.report.AdReporter;

/**
 * Wraps an ad view in a full-size frame that reports its clicks for the position.
 */
public class AdViewFactory {
    private static final AdViewFactory instance = new AdViewFactory();

    public static AdViewFactory getInstance() {
        return instance;
    }

    /**
     * With optimize the whole frame is a click area; without it only the ad's own views are.
     */
    public View createAdView(String slotId, String adKey, String type, InterstitialAdView adView, boolean optimize) {
        FrameLayout wrapper = new FrameLayout(adView.getContext());
        wrapper.setTag(adKey);
        DalneRioViewUtil.addAdViewToAdContainer(wrapper, adView);
        if (optimize) {
            wrapper.setOnClickListener(v -> AdReporter.report(type + "_click", 1, slotId));
        }
        wrapper.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        return wrapper;
    }
}
