/*
 * recordApk notes an ad key when its APK is installed from the cache. reportInstall, given an
 * installed package name, reports and forgets every recorded key whose download info names that
 * package.
 */
package com.dalnerio.ad.tracker;

import com.dalnerio.core.download.manager.DownloadAdManager;
import com.dalnerio.download.cache.DownloadInfo;
import com.dalnerio.view.report.AdReporter;

import java.util.Iterator;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Remembers APKs installed from the cache (ad key to file name) and reports their install once.
 */
public class InstallStatusReporter {
    private static final InstallStatusReporter instance = new InstallStatusReporter();
    /**
     * Concurrent map, so recording and the iteration in reportInstall may run on different
     * threads. A second record for the same key replaces the file name.
     */
    private final Map<String, String> cachedApks = new ConcurrentHashMap<>();

    public static InstallStatusReporter getInstance() {
        return instance;
    }

    public void recordApk(String adKey, String fileName) {
        if (adKey != null && fileName != null) {
            cachedApks.put(adKey, fileName);
        }
    }

    public void reportInstall(String packageName) {
        Iterator<String> keys = cachedApks.keySet().iterator();
        while (keys.hasNext()) {
            String adKey = keys.next();
            DownloadInfo info = DownloadAdManager.getInstance().getDownloadInfo(adKey);
            // Keys with no download info, or with another package, stay recorded. A null package
            // name matches nothing.
            if (info != null && packageName != null && packageName.equals(info.getPackageName())) {
                AdReporter.report("install", 1, adKey);
                // Removing through the iterator limits the install report to once per key.
                keys.remove();
            }
        }
    }
}
