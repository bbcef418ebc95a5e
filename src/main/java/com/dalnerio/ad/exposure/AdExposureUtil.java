package com.dalnerio.ad.exposure;

import android.app.Activity;

import com.dalnerio.view.report.AdReporter;

/**
 * App-open exposure: reported for the first host screen, never for the SDK's own screens.
 */
public class AdExposureUtil {

    public static boolean isExcludedActivity(String className) {
        return className == null || className.startsWith("com.dalnerio.");
    }

    public static void reportExposure(Activity activity) {
        AdReporter.report("exposure", 1, activity.getClass().getName());
    }
}
