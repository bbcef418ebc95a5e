/*
 * Tracks per-ad exposure and the last error. Exposure and skip are sent through AdReporter with
 * the position id.
 */
package com.dalnerio.ad;

import android.content.Context;

import com.dalnerio.ad.bean.SplashAdInfo;
import com.dalnerio.ad.error.DalneRioError;
import com.dalnerio.utils.DalneRioLogUtil;
import com.dalnerio.view.report.AdReporter;

/**
 * Splash ad. The views report exposure, material skips and failures back here.
 */
public class SplashAd extends BaseAd {
    private boolean exposed;
    private DalneRioError error;

    public SplashAd(Context context, String posId) {
        super(context, posId);
    }

    /**
     * Exposure is reported once per ad.
     */
    public void onAdExpose(SplashAdInfo adInfo) {
        // After release, or once exposed, later calls send nothing.
        if (exposed || isReleased()) {
            return;
        }
        exposed = true;
        AdReporter.report("expose", 1, getPosId());
    }

    public void materialSkip(SplashAdInfo adInfo) {
        // Unlike exposure, every skip is reported, with no released check.
        AdReporter.report("skip", 1, getPosId());
    }

    public void onAdFailed(DalneRioError error) {
        // Only the latest error is kept; getError returns null until a failure arrives.
        this.error = error;
        DalneRioLogUtil.d(String.valueOf(error));
    }

    public DalneRioError getError() {
        return error;
    }
}
