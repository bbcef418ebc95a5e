package com.dalnerio.core.download.listener;

/**
 * Download and install progress of one task.
 */
public interface DownloadListener {
    void onDownloadStart();

    void onProgress(long progress, long total);

    void onDownloadPaused();

    void onDownloadFailed();

    void onDownloadFinished(String packageName);

    void onReady();

    void onInstallStarted();
}
