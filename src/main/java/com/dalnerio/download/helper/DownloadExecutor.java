package com.dalnerio.download.helper;

import android.text.TextUtils;

import com.dalnerio.download.cache.DownloadRunnable;
import com.dalnerio.download.cache.DownloadTask2;
import com.dalnerio.utils.DalneRioLogUtil;

import java.util.concurrent.BlockingQueue;
import java.util.concurrent.Executors;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

public class DownloadExecutor  {
    private volatile static TaskExecutor instance;
    public static TaskExecutor getInstance() {
        if (instance == null) {
            synchronized (DownloadExecutor.class) {
                if (instance == null) {
                    int cpuCount = Runtime.getRuntime().availableProcessors();
                    int threadCount = cpuCount * 2 + 1;
                    DalneRioLogUtil.iD("cpu num:"+cpuCount);
                    instance = new TaskExecutor(threadCount, threadCount, 0L);
                }
            }
        }
        return instance;
    }

    public static class TaskExecutor{
        private ThreadPoolExecutor executor;
        private int corePoolSize;
        private int maxPoolSize;
        private long keepAliveTime;
        private TaskExecutor(int corePoolSize,int maximumPoolSize,long keepAliveTime) {
            this.corePoolSize = corePoolSize;
            this.maxPoolSize = maximumPoolSize;
            this.keepAliveTime = keepAliveTime;
        }

        public synchronized void execute(Runnable task) {
            if (task == null) {
                return;
            }
            if (executor == null) {
                executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<>(),
                        Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
            }
            if (isDuplicateTask(task)) return;

            executor.execute(task);
        }

        private boolean isDuplicateTask(Runnable task) {
            BlockingQueue<Runnable> queue = executor.getQueue();
            if (queue == null || queue.size() == 0) {
                return false;
            }
            DownloadTask2 mDownloadInfo = null;
            if (task instanceof DownloadRunnable) {
                mDownloadInfo = ((DownloadRunnable) task).getDownloadTask();
            }
            if (mDownloadInfo == null) {
                return false;
            }

            for (Runnable runnable : queue) {
                if (runnable instanceof DownloadRunnable) {
                    DownloadTask2 queueInfo = ((DownloadRunnable) runnable).getDownloadTask();
                    if (queueInfo == null) {
                        continue;
                    }
                    if(!TextUtils.isEmpty(queueInfo.getAppPackageName()) && !TextUtils.isEmpty(mDownloadInfo.getAppPackageName())){
                        if(queueInfo.getAppPackageName().equals(mDownloadInfo.getAppPackageName())){
                            return true;
                        }
                    }
                    if(!TextUtils.isEmpty(queueInfo.getAdKey()) && !TextUtils.isEmpty(mDownloadInfo.getAdKey())){
                        if(queueInfo.getAdKey().equals(mDownloadInfo.getAdKey())){
                            return true;
                        }
                    }

                }
            }
            return false;
        }
    }

}
