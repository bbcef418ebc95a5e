package com.dalnerio.biz.utils;

import android.os.Handler;
import android.os.Looper;

/**
 * Runs a tip action once after a delay on the main thread, unless cancelled first.
 */
public class TipsTimer {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable action;

    public TipsTimer(long delayMillis, Runnable action) {
        this.action = action;
        handler.postDelayed(action, delayMillis);
    }

    public void cancel() {
        handler.removeCallbacks(action);
    }
}
