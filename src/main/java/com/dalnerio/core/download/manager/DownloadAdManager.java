/*
 * Holds per-ad download state for the whole process: tasks and tracking info in concurrent maps,
 * an ad key list in a synchronized list, and installed packages waiting to be opened.
 */
package com.dalnerio.core.download.manager;

import com.dalnerio.download.cache.DownloadInfo;
import com.dalnerio.download.cache.DownloadTask2;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Download tasks and their tracking info, keyed by ad key.
 */
public class DownloadAdManager {
    private static final DownloadAdManager instance = new DownloadAdManager();

    private final Map<String, DownloadTask2> downloadTaskMap = new ConcurrentHashMap<>();
    private final Map<String, DownloadInfo> downloadInfoMap = new ConcurrentHashMap<>();
    private final List<String> downloadAdKeyList = Collections.synchronizedList(new ArrayList<>());
    /**
     * Installed tasks waiting to be opened: ad key to app package name.
     */
    private final Map<String, String> installedQueue = new ConcurrentHashMap<>();

    public static DownloadAdManager getInstance() {
        return instance;
    }

    /**
     * Both getters hand out the live collections, so callers change shared state; iterating the
     * synchronized list needs a lock on it.
     */
    public Map<String, DownloadTask2> getDownloadTaskMap() {
        return downloadTaskMap;
    }

    public List<String> getDownloadAdKeyList() {
        return downloadAdKeyList;
    }

    public void addTask(String adKey, String appPackageName) {
        // The null check matters because ConcurrentHashMap rejects null keys and values; a
        // repeated ad key replaces the package name.
        if (adKey != null && appPackageName != null) {
            installedQueue.put(adKey, appPackageName);
        }
    }

    public DownloadInfo getDownloadInfo(String adKey) {
        return adKey == null ? null : downloadInfoMap.get(adKey);
    }

    public void putDownloadInfo(String adKey, DownloadInfo downloadInfo) {
        // A null ad key or info throws NullPointerException here.
        downloadInfoMap.put(adKey, downloadInfo);
    }
}
