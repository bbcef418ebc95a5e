/*
 * Connects a DownloadTask2 to the executor and to the steps that follow a finished download.
 * enqueueDownload wraps the task in a DownloadRunnable that holds this helper, and the runnable
 * calls onInstallReady once the file is complete. onInstallReady runs once per helper: it reads
 * the package name from the downloaded archive, falls back to the task's own name, records whether
 * a name was found, and notifies the task. checkPackageMatch later depends on those flags to fail
 * a download whose package name could not be determined.
 */
package com.dalnerio.download.helper;

import android.content.pm.PackageInfo;
import android.text.TextUtils;

import com.dalnerio.JgAds;
import com.dalnerio.biz.utils.DownloadUtils;
import com.dalnerio.download.cache.DownloadRunnable;
import com.dalnerio.download.cache.DownloadTask2;
import com.dalnerio.utils.DalneRioLogUtil;

import java.io.File;

public class DownloadInstallHelper {
    private DownloadTask2 downloadTask;
    /**
     * Set by onInstallReady so that completion handling happens at most once per helper.
     */
    private boolean installTriggered=false;
    private boolean packageNameMissing;//包名是否获取失败
    public DownloadInstallHelper(DownloadTask2 downloadTask){
        this.downloadTask=downloadTask;
    }
    /**
     * 进入队列下载
     */
    public void enqueueDownload(String outputFile,long totalSize){
        // The runnable resolves its own output path from the task's file name; it receives the
        // size used to spot an already complete file.
        DownloadRunnable taskRunnable = new DownloadRunnable(downloadTask,this,totalSize);
        DownloadExecutor.getInstance().execute(taskRunnable);
    }

    public void startIfPending(String outputFile){
        int state = downloadTask.getStatus();
        // A task with status 0 is moved to the paused callback.
        if (state == 0) {
            downloadTask.onDownloadPaused();
        }
    }


    /**
     * 主要检测包名是否一致
     */
    public boolean checkPackageMatch(String appPackageName,String fileName){
        // Only after onInstallReady has run and found no package name is the task marked failed.
        if(installTriggered && packageNameMissing){
            DalneRioLogUtil.i("下载成功但是无法获取到包名..");
            handleInvalidPackage();
            return false;
        }
        // The comparison ignores case; a null name returns false without notifying the task.
        if(appPackageName==null || !appPackageName.equalsIgnoreCase(fileName)){//如果包名不匹配
            return false;
        }
        if(downloadTask != null){
            downloadTask.onInstallStarted();
        }
        return true;
    }

    private void handleInvalidPackage(){
        if (downloadTask != null) {
            downloadTask.onDownloadFailed();
        }
    }

    /**
     * 文件下载完成
     */
    public void onInstallReady() {
        if (installTriggered)
            return;
        if (downloadTask == null)
            return;
        installTriggered = true;

        // Also sets packageNameMissing as a side effect, which checkPackageMatch reads later.
        String pkgName = resolvePackageName();
        if(downloadTask != null ){
            downloadTask.onDownloadFinished(pkgName);
        }
        if(downloadTask != null ){
            downloadTask.onReady();
        }
        DownloadUtils.setDownloading(downloadTask.getFileName(), false);
    }

    private String resolvePackageName(){
        String pkgName = null;
        try {
            //获取包名
            String fileName = downloadTask.getFileName();
            String outPutFilePath = DownloadPaths.getDownloadFilePath(fileName, JgAds.getInstance().getContext());
            File file = new File(outPutFilePath);
            if (file.exists()) {
                // Parses the downloaded archive; a file that cannot be parsed gives null info, and
                // the task's name is used instead.
                PackageInfo info = JgAds.getInstance().getContext().getPackageManager().getPackageArchiveInfo(file.getAbsolutePath(), 0);
                if (info != null) {
                    if (!TextUtils.isEmpty(info.packageName)) {
                        pkgName = info.packageName;
                    }
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        // Fallback when the archive gives no usable name.
        if (downloadTask != null && TextUtils.isEmpty(pkgName)) {
            pkgName = downloadTask.getAppPackageName();
        }
        packageNameMissing = TextUtils.isEmpty(pkgName);
        return pkgName;
    }

}
