/*
 * Downloads one file over HTTP into a local path, resuming from the size the task has already
 * recorded. run() works out whether the existing file is already complete, can be resumed, or must
 * start over, and then downloadToFile sends a ranged GET, follows redirects by calling itself
 * again, and streams the body into the file with a RandomAccessFile. The task object is shared
 * state: its downloaded size, total size and status are read and written throughout, and its
 * status is checked between reads so another thread can stop the write loop. A complete file is
 * handed to the DownloadInstallHelper through onInstallReady, status 4 ends in onDownloadPaused,
 * and every other outcome deletes the file, resets the size to 0 and calls onDownloadFailed.
 */
package com.dalnerio.download.cache;

import android.text.TextUtils;

import com.dalnerio.JgAds;
import com.dalnerio.biz.utils.DownloadUtils;
import com.dalnerio.core.manager.AdSdkManager;
import com.dalnerio.core.db.manager.DownloadInfoManager;
import com.dalnerio.core.db.entity.DbSchema;
import com.dalnerio.download.helper.DownloadInstallHelper;
import com.dalnerio.download.helper.DownloadPaths;

import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.RandomAccessFile;
import java.net.HttpURLConnection;
import java.net.URL;

/**
 * 常规下载任务的runnable
 */
public class DownloadRunnable implements Runnable{

    private DownloadTask2 downloadTask;
    private DownloadInstallHelper installHelper;
    /**
     * Expected file length supplied by the caller; an existing file of exactly this length counts
     * as finished and is not downloaded again.
     */
    private long totalSize;
    public DownloadRunnable(DownloadTask2 downloadTask,DownloadInstallHelper installHelper,long totalSize) {
        this.downloadTask = downloadTask;
        this.installHelper=installHelper;
        this.totalSize=totalSize;
    }

    @Override
    public void run() {
        // A null or empty path ends the run without calling any task callback.
        String outputFile = resolveFilePath();
        if (TextUtils.isEmpty(outputFile)) {
            return;
        }
        File ff = new File(outputFile);
        if (ff.exists() && ff.length() == totalSize) {
            DownloadUtils.setDownloading(downloadTask.getFileName(), false);
            return;
        }
        // 如果已经下载完成
        if (ff.exists() && downloadTask.getTotalSize() > 0 && downloadTask.getDownloadedSize() == downloadTask.getTotalSize()) {
            DownloadUtils.setDownloading(downloadTask.getFileName(), false);
            return;
        }
        // Resume only when the file length equals the recorded size and that size is nonzero; e.g.
        // file 300 bytes and recorded 300 resumes at byte 300, while file 300 and recorded 250
        // deletes the file and restarts from 0.
        if(ff.exists() && ff.length()==downloadTask.getDownloadedSize() && downloadTask.getDownloadedSize() !=0){
            downloadTask.setDownloadedSize(ff.length());
        }else {
            ff.delete();
            downloadTask.setDownloadedSize(0);
        }
        // Start is signalled before any network access, so a failure that follows is always
        // reported after it.
        downloadTask.onDownloadStart();
        downloadToFile(ff, downloadTask.getDownloadUrl());
    }

    private void downloadToFile(File ff, String downloadUrl) {
        HttpURLConnection conn = null;
        InputStream input = null;
        RandomAccessFile raf = null;
        //Begin downloading
        try {
            URL url = new URL(downloadUrl);
            conn = (HttpURLConnection) url.openConnection();
            conn.setRequestMethod("GET");
            conn.setConnectTimeout(5000);
            conn.setReadTimeout(5000);
            // The range begins at the recorded size; e.g. 0 gives "bytes=0-", asking for the whole
            // file.
            conn.setRequestProperty("Range", "bytes=" + downloadTask.getDownloadedSize() + "-");
            // 获得请求返回码
            int code = conn.getResponseCode();
            // 206 is accepted for any offset, but 200 only from offset 0, because a 200 sends the
            // body from byte 0 and appending it at a later offset would corrupt the file.
            if (code == 206 || (code == HttpURLConnection.HTTP_OK && downloadTask.getDownloadedSize() == 0)) {
                // The total is taken from Content-Length only on a fresh start, when the response
                // covers the whole file.
                if (downloadTask.getTotalSize() == 0 && downloadTask.getDownloadedSize() == 0) {
                    downloadTask.setTotalSize(conn.getContentLength());
                    if (AdSdkManager.getInstance().isDownloadInfoRecordEnabled()) {
                        reportDownloadInfo();
                    }
                }

                // A total of 0 leaves nothing to write, so it is treated as a failure.
                if (downloadTask.getTotalSize() != 0) {
                    input = conn.getInputStream();
                } else {
                    downloadTask.setDownloadedSize(0);
                    ff.delete();
                    downloadTask.onDownloadFailed();
                    return;
                }

            } else if (isRedirectStatus(code)) {
                //处理重定向,Location保存着下载文件的真实路径
                String locationUrl = conn.getHeaderField("Location");
                //递归处理
                downloadToFile(ff, locationUrl);
                // The recursive call reuses the same file and Range offset; this frame's
                // connection is closed in its own finally once the call returns.
                return;
            } else {
                downloadTask.setDownloadedSize(0);
                ff.delete();
                downloadTask.onDownloadFailed();
                return;
            }
            if (input != null) {
                // Mode "rwd" makes every write reach storage synchronously, so the file length
                // stays in step with the recorded size that resume depends on.
                raf = new RandomAccessFile(ff, "rwd");
                //Seek to where we want to start writing data. This should equal the length of the file.
                raf.seek(downloadTask.getDownloadedSize());
                // Reads up to 1 MiB per iteration; each chunk is written, added to the downloaded
                // size, then reported through onProgress.
                byte[] b = new byte[1024 * 1024];
                int len = 0;
                while ((len = input.read(b)) != -1) {
                    // 任务状态改变时停止写入
                    if (downloadTask.getStatus() != 0)
                        break;
                    raf.write(b, 0, len);
                    downloadTask.setDownloadedSize(downloadTask.getDownloadedSize() + len);
                    downloadTask.onProgress(downloadTask.getDownloadedSize(), downloadTask.getTotalSize());
                }
            }
            // e.g. total 1000 with a 1000-byte file is ready for install; a shorter file with
            // status 4 is a pause; a shorter file for any other reason, such as a stream that
            // ended early, is deleted as a failure.
            if (ff.length() >= downloadTask.getTotalSize()) {
                installHelper.onInstallReady();
            } else if (downloadTask.getStatus() == 4) {
                downloadTask.onDownloadPaused();
            } else {
                downloadTask.setDownloadedSize(0);
                ff.delete();
                downloadTask.onDownloadFailed();
            }
        } catch (Exception e) {
            e.printStackTrace();
            downloadTask.setDownloadedSize(0);
            ff.delete();
            downloadTask.onDownloadFailed();
        } finally {
            // 关闭资源
            try {
                if (input != null)
                    input.close();
                if (raf != null)
                    raf.close();
                if (conn != null)
                    conn.disconnect();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }

    public DownloadTask2 getDownloadTask() {
        return downloadTask;
    }

    /**
     * Only 301, 302 and 303 are followed; any other non-success code goes to the failure branch.
     */
    public boolean isRedirectStatus(int code){
        return ((HttpURLConnection.HTTP_MOVED_PERM == code) || (HttpURLConnection.HTTP_MOVED_TEMP == code) || (HttpURLConnection.HTTP_SEE_OTHER == code));
    }

    /**
     * Exceptions from path resolution are swallowed, so callers receive null instead.
     */
    private String resolveFilePath() {
        String outputFile = null;
        try {
            outputFile = DownloadPaths.getDownloadFilePath(downloadTask.getFileName(), JgAds.getInstance().getContext());
        } catch (Exception e) {
        }
        return outputFile;
    }

    /**
     * Saves the package name, file path and total size, but only once a positive total size is
     * known.
     */
    private void reportDownloadInfo() {
        if (downloadTask != null && downloadTask.getTotalSize() > 0) {
            DbSchema apkDownloadInfo = new DbSchema();
            apkDownloadInfo.setPackageName(downloadTask.getAppPackageName());
            apkDownloadInfo.setFilePath(resolveFilePath());
            apkDownloadInfo.setTotalSize(downloadTask.getTotalSize());
            DownloadInfoManager.getInstance().save(apkDownloadInfo);
        }
    }
}
