/*
 * Tracks one app download through an integer status and turns each status change into a broadcast
 * whose action is the host package name plus a suffix. Download callbacks (start, progress,
 * finish, fail, pause, install) update the status and report events through a DownloadTracker kept
 * for each ad key. handleStatus binds an ad key and then, depending on the status, starts, resumes
 * or installs the download, or opens the app. Queueing and package matching go through a
 * DownloadInstallHelper built in the constructor, which the failure path can drop. The status
 * starts at -2, and setStatus can chain into further status changes.
 */
package com.dalnerio.download.cache;

import android.text.TextUtils;

import com.dalnerio.biz.utils.BroadcastUtils;
import com.dalnerio.biz.utils.DownloadUtils;
import com.dalnerio.biz.utils.ToastUtil;
import com.dalnerio.core.db.callback.DbCallback;
import com.dalnerio.core.db.entity.DbSchema;
import com.dalnerio.core.db.manager.DownloadInfoManager;
import com.dalnerio.download.helper.DownloadInstallHelper;
import com.dalnerio.download.helper.DownloadTracker;
import com.dalnerio.core.download.listener.DownloadListener;
import com.dalnerio.core.download.manager.DownloadAdManager;
import com.dalnerio.utils.DalneRioLogUtil;

import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

public class DownloadTask2 implements DownloadListener {
    /**
     * Ad key currently bound to this task. handleStatus sets it, and the reports, the broadcasts
     * and subclasses read it.
     */
    protected String adKey;
    /**
     * Holds one DownloadTracker for each ad key ever bound, so a task shared by several ads
     * reports each ad's events separately. onDownloadFailed empties it.
     */
    private Map<String, DownloadTracker> reportHelpers = new HashMap<>();

    private final String scheme;
    private String fileName;
    private final String downloadUrl;
    private String appPackageName;
    private final String packageName;
    /**
     * Package name passed in when the download finishes. installApp prefers it over appPackageName
     * when opening the app.
     */
    private String installedPackageName;

    private long totalSize = 0;
    private long downloadedSize = 0;

    /**
     * Time of the last throttled progress broadcast, in milliseconds since the epoch. Together
     * with updateInterval it limits progress broadcasts to about one per second.
     */
    private long lastUpdateTime = 0;
    private long updateInterval = 1000;

    /**
     * 状态
     */
    private int status = -2;
    /**
     * Queues the download and matches packages. Once onDownloadFailed sets it to null,
     * startDownload and retry only mark the task failed, and matchesPackage returns false.
     */
    private DownloadInstallHelper downloadInfo;

    public DownloadTask2(String downloadFileName, String downloadUrl, String appPackageName, String packageName, String scheme) {
        this.fileName = downloadFileName;
        this.downloadUrl = downloadUrl;
        this.appPackageName = appPackageName;
        this.packageName = packageName;
        this.scheme = scheme;
        downloadInfo = new DownloadInstallHelper(this);
    }

    /**
     * 状态
     */
    public int getStatus() {
        return status;
    }

    /**
     * 应用package
     */
    public String getAppPackageName() {
        return appPackageName;
    }

    /**
     * 安装后应用的package
     */
    public String getInstalledPackageName() {
        return installedPackageName;
    }

    /**
     * 文件名称
     */
    public String getFileName() {
        return fileName;
    }

    /**
     * 下载地址
     */
    public String getDownloadUrl() {
        return downloadUrl;
    }

    /**
     * 文件总大小
     */
    public long getTotalSize() {
        return totalSize;
    }

    public void setTotalSize(long totalSize) {
        this.totalSize = totalSize;
    }

    /**
     * 已下载的文件大小
     */
    public long getDownloadedSize() {
        return downloadedSize;
    }

    public void setDownloadedSize(long downloadedSize) {
        this.downloadedSize = downloadedSize;
    }

    /**
     * 当前广告key
     */
    public String getAdKey() {
        return adKey;
    }

    /**
     * 下载开始
     */
    public void onDownloadStart() {
        setStatus(0);
        // The key list is shared through the DownloadAdManager singleton, so the start report
        // fires only the first time a given ad key starts, across all tasks. A null or empty key
        // skips the report entirely.
        List<String> downloadAdKeyList = DownloadAdManager.getInstance().getDownloadAdKeyList();
        if (!TextUtils.isEmpty(adKey)) {
            if (!downloadAdKeyList.contains(adKey)) {
                downloadAdKeyList.add(adKey);
                DownloadTracker helper = getReportHelper();
                if (helper != null) {
                    helper.reportStartDownload();
                }
            }
        }
    }

    /**
     * 下载完成
     */
    public void onDownloadFinished(String packageName) {
        // The package name is saved before the status change so that the success broadcast sent by
        // setStatus(1) carries it.
        installedPackageName = packageName;
        setStatus(1);
        DownloadTracker helper = getReportHelper();
        if (helper != null) {
            helper.reportDownloaded();
        }
    }

    /**
     * 下载失败
     */
    public void onDownloadFailed() {
        // Assigned directly rather than through setStatus, which would send a second failed
        // broadcast in addition to the one below.
        status = -1;

        BroadcastUtils.sendBroadcast(buildAction(packageName, ".dalnerio.action.download.failed"), adKey, appPackageName);
        // Each tracker is released and the map is cleared, so later reports find no tracker until
        // setAdKey adds a new one. The install helper is dropped only on this path, when at least
        // one tracker existed.
        if (null != reportHelpers && reportHelpers.size() > 0) {
            try {
                Iterator iter = reportHelpers.entrySet().iterator();
                Map.Entry entry;
                while (iter.hasNext()) {
                    entry = (Map.Entry) iter.next();
                    DownloadTracker btnReportHelper = (DownloadTracker) entry.getValue();
                    btnReportHelper.release();
                }
                reportHelpers.clear();
                downloadInfo = null;
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * 下载暂停
     */
    public void onDownloadPaused() {
        setStatus(4);
    }

    /**
     * 下载进度
     *
     * @param progress 当前进度
     * @param total    总进度
     */
    public void onProgress(long progress, long total) {
        long nowTime = System.currentTimeMillis();
        // Example: with updateInterval 1000, a callback 600 ms after the last broadcast is
        // skipped, and one 1200 ms after it is sent.
        if (nowTime - lastUpdateTime > updateInterval) {
            BroadcastUtils.sendBroadcast(buildAction(packageName, ".dalnerio.action.download.progress.update"), progress, total, adKey, appPackageName);
            lastUpdateTime = System.currentTimeMillis();
        }
        // The callback where progress reaches total is always broadcast, so listeners see
        // completion even inside the interval. If the throttle also fired, two identical
        // broadcasts go out.
        if (progress >= total) {
            BroadcastUtils.sendBroadcast(buildAction(packageName, ".dalnerio.action.download.progress.update"), progress, total, adKey, appPackageName);
        }
    }

    /**
     * 开始安装
     */
    public void onInstallStarted() {
        // Reports before setStatus(2), which broadcasts installed and then tries to open the app.
        DownloadTracker helper = getReportHelper();
        if (helper != null) {
            helper.reportInstalled();
        }
        setStatus(2);
    }

    /**
     * 启动应用
     *
     * @param scheme
     */
    public void installApp(String scheme) {
        boolean isSuccess;
        // Opens the package from the finished download if it is known, otherwise appPackageName.
        // Only a successful open reports and moves the status to 3.
        if (!TextUtils.isEmpty(getInstalledPackageName())) {
            isSuccess = DownloadUtils.openApp(getInstalledPackageName(), scheme);
        } else {
            isSuccess = DownloadUtils.openApp(getAppPackageName(), scheme);
        }
        if (isSuccess) {
            DownloadTracker helper = getReportHelper();
            if (helper != null) {
                helper.reportOpen();
            }
            setStatus(3);
        }
    }


    /**
     * 准备
     */
    public void onReady() {
        // Reports only when a tracker exists for the current ad key. ApkCacheTask returns before
        // reaching this when its cache check is off.
        DownloadTracker helper = getReportHelper();
        if (helper != null) {
            helper.reportStartInstall();
        }
    }

    /**
     * 任务加入队列
     */
    public void addToQueue() {
        DownloadAdManager.getInstance().addTask(getAdKey(), appPackageName);
    }

    /**
     * 开始下载
     */
    public void startDownload(String downloadTitle) {
        if (null != downloadInfo) {
            // Looks up the stored record for appPackageName through a callback. A known total size
            // is passed to the enqueue, otherwise 0, so the download is still queued when no
            // record exists.
            DownloadInfoManager.getInstance().queryByPackageName(new DbCallback<DbSchema>() {
                @Override
                public void onSuccess(DbSchema schema) {
                    downloadInfo.enqueueDownload(downloadTitle, schema.getTotalSize());
                }

                @Override
                public void onFailure() {
                    downloadInfo.enqueueDownload(downloadTitle, 0L);
                }
            }, appPackageName);
        } else {
            // Without the install helper the task cannot be queued, so it is marked failed and a
            // failed broadcast is sent.
            setStatus(-1);
        }
    }

    /**
     * 按标题启动下载
     */
    private void reportTitle(String downloadTitle) {
        if (null != downloadInfo) {
            downloadInfo.startIfPending(downloadTitle);
        } else {
            setStatus(-1);
        }
    }

    /**
     * 与应用包名是否能够匹配
     */
    public boolean matchesPackage(String packageName) {
        // True when the given name matches either the original or the installed package, as the
        // helper judges it. False once the helper has been dropped.
        return downloadInfo != null
                && (downloadInfo.checkPackageMatch(packageName, getAppPackageName())
                || downloadInfo.checkPackageMatch(packageName, getInstalledPackageName()));
    }

    /**
     * 根据当前下载状态处理
     */
    public void handleStatus(String downloadTitle, boolean immediateAction, String adKey) {
        // Binding the key first creates its tracker, so the reports triggered below have one.
        setAdKey(adKey);
        // An app found already installed moves to 2 even if its download never finished here, and
        // setStatus(2) then broadcasts installed and tries to open it. Statuses 2 and 3 are left
        // alone, so an opened app is not pushed back.
        if (2 != getStatus()
                && 3 != getStatus()
                && !TextUtils.isEmpty(appPackageName)
                && DownloadUtils.getInstalledPackageInfo(appPackageName) != null) {
            // 应用已安装，设置为已安装状态
            setStatus(2);
        }
        // 处理不同的状态
        switch (getStatus()) {
            case 1:
                // 下载完成
                if (immediateAction) {
                    // Installs only if the file is still on disk. Otherwise the task is failed,
                    // and the break skips the success broadcast.
                    File file = DownloadUtils.getDownloadFile(fileName);
                    if (null != file && file.exists()) {
                        onReady();
                        DownloadUtils.installApk(getFileName(), true);
                    } else {
                        ToastUtil.show("文件不存在或已被删除");
                        onDownloadFailed();
                        break;
                    }
                }
                // Reached when immediateAction is false, or after the install has been started.
                BroadcastUtils.sendBroadcast(buildAction(packageName, ".dalnerio.action.download.success"), adKey, appPackageName);
                break;
            // With an empty appPackageName nothing is opened or broadcast.
            case 2:
                // 安装完成
                if (!TextUtils.isEmpty(getAppPackageName())) {
                    if (immediateAction) {
                        installApp(scheme);
                    }
                    BroadcastUtils.sendBroadcast(buildAction(packageName, ".dalnerio.action.download.installed"), adKey, appPackageName, installedPackageName);
                }
                break;
            case 3:
                // 应用已打开
                if (immediateAction) {
                    installApp(scheme);
                }
                BroadcastUtils.sendBroadcast(buildAction(packageName, ".dalnerio.action.download.installed"), adKey, appPackageName, installedPackageName);
                break;
            // A failed task goes through onDownloadFailed again, which resends the failed
            // broadcast and releases any remaining trackers.
            case -1:
                // 下载错误
                onDownloadFailed();
                break;
            // -2 is the starting status. An immediate action starts the download; otherwise the
            // .download.idel action is broadcast.
            case -2:
                if (immediateAction) {
                    startDownload(downloadTitle);
                } else {
                    BroadcastUtils.sendBroadcast(buildAction(packageName, ".dalnerio.action.download.idel"), adKey, appPackageName);
                }
                break;
            case 0:
                if (immediateAction) {
                    DalneRioLogUtil.i("下载中...");
                }
                break;
            // A paused task behaves like one at -2: an immediate action queues the download again.
            case 4:
                // 暂停状态
                if (immediateAction) {
                    startDownload(downloadTitle);
                } else {
                    BroadcastUtils.sendBroadcast(buildAction(packageName, ".dalnerio.action.download.idel"), adKey, appPackageName);
                }
                break;
        }
    }

    /**
     * 重试下载
     */
    public void retry(String downloadTitle, boolean immediateAction, String adKey) {
        reportTitle(downloadTitle);
    }

    public void markDownloaded() {
        setStatus(1);
    }

    /**
     * Stores the status, then broadcasts the matching action. Statuses 1 and 2 can trigger further
     * status changes.
     */
    private void setStatus(int status) {
        this.status = status;
        // 发送状态广播
        switch (status) {
            case 0:
                BroadcastUtils.sendBroadcast(buildAction(packageName, ".dalnerio.action.download.loading"), adKey, appPackageName);
                break;
            // Example: markDownloaded() on a task whose file was deleted sets 1, finds no file and
            // recurses into setStatus(-1), leaving status -1 with only a failed broadcast. If
            // getDownloadFile returns null, nothing is sent and the status stays 1.
            case 1:
                File tFile = DownloadUtils.getDownloadFile(getFileName());
                if (null != tFile) {
                    boolean isExist = tFile.exists();
                    if (!isExist) {
                        setStatus(-1);
                    } else {
                        BroadcastUtils.sendBroadcast(buildAction(packageName, ".dalnerio.action.download.success"), adKey, appPackageName, installedPackageName);
                    }
                }
                break;
            case 3:
                BroadcastUtils.sendBroadcast(buildAction(packageName, ".dalnerio.action.download.opened"), adKey, appPackageName, installedPackageName);
                break;
            // Entering 2 always calls installApp. If the open succeeds, installApp calls
            // setStatus(3), so the status ends at 3 after an installed and then an opened
            // broadcast.
            case 2:
                BroadcastUtils.sendBroadcast(buildAction(packageName, ".dalnerio.action.download.installed"), adKey, appPackageName, installedPackageName);
                installApp(scheme);
                break;
            case 4:
                // 暂停
                BroadcastUtils.sendBroadcast(buildAction(packageName, ".dalnerio.action.download.pause"), adKey, appPackageName);
                break;
            case -1:
                // 失败
                BroadcastUtils.sendBroadcast(buildAction(packageName, ".dalnerio.action.download.failed"), adKey, appPackageName);
                break;
        }
    }

    /**
     * Null when no ad key has been bound or no tracker exists for it, so every caller checks
     * before reporting.
     */
    private DownloadTracker getReportHelper() {
        if (adKey != null && reportHelpers != null) {
            return reportHelpers.get(adKey);
        }
        return null;
    }

    /**
     * A repeated key keeps its existing tracker and that tracker's state. Only a new key gets a
     * fresh one.
     */
    private void setAdKey(String adKey) {
        this.adKey = adKey;
        if (reportHelpers != null && adKey != null) {
            if (reportHelpers.get(adKey) == null) {
                reportHelpers.put(adKey, new DownloadTracker(adKey));
            }
        }
    }


    /**
     * 发送下载失败广播
     *
     * @param packageName 宿主包名
     */
    public static void sendFailedBroadcast(String packageName, String adKey, String appPackageName) {
        // Static, so callers without a task instance can send the same failed action.
        BroadcastUtils.sendBroadcast(buildAction(packageName, ".dalnerio.action.download.failed"), adKey, appPackageName);
    }

    public static void sendStopBroadcast(String packageName, String adKey, String appPackageName) {
        BroadcastUtils.sendBroadcast(buildAction(packageName, ".dalnerio.action.download.stop"), adKey, appPackageName);
    }


    /**
     * The action is the host package name plus a suffix. For example, "a.b" +
     * ".dalnerio.action.download.failed" gives "a.b.dalnerio.action.download.failed".
     */
    private static String buildAction(String packageName, String action) {
        return packageName + action;
    }
}
