package com.dalnerio.init.cache;

import com.dalnerio.core.thread.TaskExecutor;

import java.util.concurrent.ThreadPoolExecutor;

/**
 * The pool ad requests run on when the caller brings none: the SDK's shared pool.
 */
public class ThreadPoolHolder {
    private static final ThreadPoolHolder instance = new ThreadPoolHolder();

    public static ThreadPoolHolder getInstance() {
        return instance;
    }

    public ThreadPoolExecutor getExecutor() {
        return TaskExecutor.getInstance().getExecutor();
    }
}
