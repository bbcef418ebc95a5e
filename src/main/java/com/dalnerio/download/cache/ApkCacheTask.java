/*
 * Reports an APK task as ready only when the SDK's cache check is enabled. It first records the ad
 * key and file name, then runs the base ready report.
 */
package com.dalnerio.download.cache;

import com.dalnerio.JgAds;
import com.dalnerio.ad.tracker.InstallStatusReporter;

/**
 *apk缓存管理
 */
public class ApkCacheTask extends DownloadTask2 {

    public ApkCacheTask(String downloadFileName, String downloadUrl, String appPackageName, String packageName, String scheme) {
        super(downloadFileName, downloadUrl, appPackageName, packageName,scheme);
    }

    @Override
    public void onReady() {
        if (!JgAds.getInstance().isCheckCacheApk()) {
            return;
        } else {
            InstallStatusReporter.getInstance().recordApk(adKey, getFileName());
        }
        super.onReady();
    }
}
