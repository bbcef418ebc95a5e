/*
 * Reacts to package install and removal broadcasts by matching the package name against the tasks
 * held in DownloadAdManager's task map. On an install, the first matching task is queued again,
 * the install is reported through InstallStatusReporter, and the stored download info for that
 * package is removed. On a removal, every task in status 2 or 3 whose app package name or
 * installed package name equals the removed one is marked as downloaded. Any exception in either
 * branch is caught and printed, so the broadcast itself never fails.
 */
package com.dalnerio.biz.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import com.dalnerio.core.download.manager.DownloadAdManager;
import com.dalnerio.download.cache.DownloadTask2;
import com.dalnerio.ad.tracker.InstallStatusReporter;
import com.dalnerio.core.db.manager.DownloadInfoManager;

import java.util.Iterator;
import java.util.Map;

public class PackageInstallReceiver extends BroadcastReceiver {

    @Override
    public void onReceive(Context context, Intent intent) {
        // Both checks are needed because the package name is read from the data URI; a broadcast
        // with no action or no URI is dropped.
        try {
            if (intent.getAction() == null) {
                return;
            }
            if (intent.getData() == null) {
                return;
            }
            if (Intent.ACTION_PACKAGE_ADDED.equals(intent.getAction())) {
                Map<String, DownloadTask2> downloadTaskMap = DownloadAdManager.getInstance().getDownloadTaskMap();
                if (downloadTaskMap != null && !downloadTaskMap.isEmpty()) {
                    // The scheme-specific part of a package:com.example.app URI is
                    // com.example.app, which is the bare package name the tasks are compared
                    // against.
                    String packageName = intent.getData().getSchemeSpecificPart();
                    Iterator<Map.Entry<String, DownloadTask2>> iterator = downloadTaskMap.entrySet().iterator();
                    while (iterator.hasNext()) {
                        Map.Entry<String, DownloadTask2> next = iterator.next();
                        final DownloadTask2 downloadTask = next.getValue();
                        if (null != downloadTask) {
                            // Matching is left to the task. The return below stops the loop after
                            // the first match, so a second task for the same package is not
                            // queued, reported or cleared.
                            if (downloadTask.matchesPackage(packageName)) {
                                downloadTask.addToQueue();
                                InstallStatusReporter.getInstance().reportInstall(packageName);
                                DownloadInfoManager.getInstance().removeInfo(packageName);
                                return;
                            }
                        }
                    }
                }
            } else if (Intent.ACTION_PACKAGE_REMOVED.equals(intent.getAction())) {
                String packageName = intent.getData().getSchemeSpecificPart();
                if (packageName == null) {
                    return;
                }
                Map<String, DownloadTask2> downloadTaskMap = DownloadAdManager.getInstance().getDownloadTaskMap();
                if (downloadTaskMap == null || downloadTaskMap.size() <= 0) {
                    return;
                }

                Iterator<Map.Entry<String, DownloadTask2>> iterator = downloadTaskMap.entrySet().iterator();
                while (iterator.hasNext()) {
                    Map.Entry<String, DownloadTask2> next = iterator.next();
                    DownloadTask2 downloadTask = next.getValue();
                    if (downloadTask != null) {
                        // Only tasks in status 2 or 3 are considered, and either name field may
                        // match. Tasks in any other status keep their state even when the names
                        // match.
                        if (downloadTask.getStatus() == 2 ||
                                downloadTask.getStatus() == 3) {
                            if (packageName.equals(downloadTask.getAppPackageName()) ||
                                    packageName.equals(downloadTask.getInstalledPackageName())) {
                                downloadTask.markDownloaded();
                            }
                        }
                    }
                }
            }
        } catch (Exception e) {
            // Catching Exception covers failures from any of the managers, so a bad task or map
            // entry only prints a trace.
            e.printStackTrace();
        }
    }

}
