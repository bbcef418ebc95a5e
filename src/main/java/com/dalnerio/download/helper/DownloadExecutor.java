/*
 * Holds one process-wide TaskExecutor, created lazily through double-checked locking on a volatile
 * field, with core and maximum thread counts both set to twice the CPU count plus one. The
 * TaskExecutor creates its ThreadPoolExecutor on the first execute call and then submits
 * runnables, except that a DownloadRunnable is dropped when a task still waiting in the queue has
 * the same package name or ad key. The queue is an unbounded LinkedBlockingDeque, so once every
 * thread is busy new work waits in the queue instead of adding threads.
 */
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
                    // e.g. 4 processors give 9 threads.
                    int threadCount = cpuCount * 2 + 1;
                    DalneRioLogUtil.iD("cpu num:"+cpuCount);
                    // Core equals max, so the pool has a fixed size and the keep-alive time of 0
                    // does not shrink it.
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

        /**
         * Synchronized so that pool creation, the duplicate check and submission happen as one
         * step for each caller.
         */
        public synchronized void execute(Runnable task) {
            if (task == null) {
                return;
            }
            if (executor == null) {
                executor = new ThreadPoolExecutor(corePoolSize, maxPoolSize, keepAliveTime, TimeUnit.MILLISECONDS, new LinkedBlockingDeque<>(),
                        Executors.defaultThreadFactory(), new ThreadPoolExecutor.AbortPolicy());
            }
            // Only queued tasks are compared; a task already running on a thread is not seen, so
            // the same download can be submitted while it runs.
            if (isDuplicateTask(task)) return;

            executor.execute(task);
        }

        private boolean isDuplicateTask(Runnable task) {
            BlockingQueue<Runnable> queue = executor.getQueue();
            // With nothing waiting there is nothing to match.
            if (queue == null || queue.size() == 0) {
                return false;
            }
            DownloadTask2 newTask = null;
            if (task instanceof DownloadRunnable) {
                newTask = ((DownloadRunnable) task).getDownloadTask();
            }
            if (newTask == null) {
                return false;
            }

            for (Runnable runnable : queue) {
                if (runnable instanceof DownloadRunnable) {
                    DownloadTask2 queuedTask = ((DownloadRunnable) runnable).getDownloadTask();
                    if (queuedTask == null) {
                        continue;
                    }
                    // Package names are compared only when both are non-empty, and ad keys
                    // likewise; a match on either field marks the new task as a duplicate.
                    if(!TextUtils.isEmpty(queuedTask.getAppPackageName()) && !TextUtils.isEmpty(newTask.getAppPackageName())){
                        if(queuedTask.getAppPackageName().equals(newTask.getAppPackageName())){
                            return true;
                        }
                    }
                    if(!TextUtils.isEmpty(queuedTask.getAdKey()) && !TextUtils.isEmpty(newTask.getAdKey())){
                        if(queuedTask.getAdKey().equals(newTask.getAdKey())){
                            return true;
                        }
                    }

                }
            }
            return false;
        }
    }

}
