/*
 * Reports at most one ad exposure: the first resume of a non-excluded activity after exposure is
 * enabled. A lazily created singleton registers one set of application lifecycle callbacks. It
 * takes the Application from the JgAds context when that context is an Activity, and otherwise
 * from ContextProvider. The flags are shared between setExposeEnabled and the resume callback, so
 * register must run, and exposure must be enabled, before a resume can trigger the report.
 */
package com.dalnerio.ad.tracker;

import android.app.Activity;
import android.app.Application;
import android.os.Bundle;

import com.dalnerio.JgAds;
import com.dalnerio.ad.exposure.AdExposureUtil;
import com.dalnerio.biz.utils.ContextProvider;

public class ExposureTracker {

    private boolean exposureReported;
    private boolean exposeEnabled;

    private ExposureTracker() {
    }

    private boolean registered = false;
    private Application application;

    /**
     * Holder idiom: the instance is created on the first getInstance call, with thread safety from
     * class initialization.
     */
    private static class InstanceHolder {
        private static ExposureTracker instance = new ExposureTracker();
    }

    public static ExposureTracker getInstance() {
        return InstanceHolder.instance;
    }

    public void setExposeEnabled(boolean exposedAd) {
        this.exposeEnabled = exposedAd;
    }

    /**
     * The registered flag stops repeated calls from adding a second callback set; it is set before
     * the null check, so a failed Application lookup is never retried.
     */
    public void register() {
        if (registered) {
            return;
        }
        registered = true;
        if (JgAds.getInstance().getContext() instanceof Activity) {
            application = ((Activity) JgAds.getInstance().getContext()).getApplication();
        } else {
            application = ContextProvider.getInstance().getApplication();
        }
        if (application == null) {
            return;
        }
        application.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            @Override
            public void onActivityResumed(Activity activity) {
                String tag = activity.getClass().getName();
                // exposureReported limits the report to one; the exclusion check uses the
                // activity's fully qualified class name.
                if (!exposureReported && exposeEnabled && !AdExposureUtil.isExcludedActivity(tag)) {
                    AdExposureUtil.reportExposure(activity);
                    exposureReported = true;
                }
            }

            @Override
            public void onActivityCreated(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityStarted(Activity activity) {
            }

            @Override
            public void onActivityPaused(Activity activity) {
            }

            @Override
            public void onActivityStopped(Activity activity) {
            }

            @Override
            public void onActivitySaveInstanceState(Activity activity, Bundle bundle) {
            }

            @Override
            public void onActivityDestroyed(Activity activity) {
                // The callbacks are removed at the first activity destruction after a report;
                // destructions before any report leave them registered.
                if (exposureReported) {
                    if (application != null) {
                        application.unregisterActivityLifecycleCallbacks(this);
                    }
                }
            }
        });
    }

}
