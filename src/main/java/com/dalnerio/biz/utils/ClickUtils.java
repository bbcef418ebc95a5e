package com.dalnerio.biz.utils;

import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;

public class ClickUtils {

    /**
     * Replays a tap on the view as a down and an up event. With performClickIfUnhandled the view
     * is clicked directly when it does not take the events.
     */
    public static void simulateClick(int downX, int downY, int upX, int upY, View view, boolean performClickIfUnhandled) {
        if (view == null) {
            return;
        }
        long downTime = SystemClock.uptimeMillis();
        MotionEvent down = MotionEvent.obtain(downTime, downTime, MotionEvent.ACTION_DOWN, downX, downY, 0);
        MotionEvent up = MotionEvent.obtain(downTime, downTime + 50, MotionEvent.ACTION_UP, upX, upY, 0);
        boolean handled = view.dispatchTouchEvent(down);
        handled = view.dispatchTouchEvent(up) && handled;
        down.recycle();
        up.recycle();
        if (!handled && performClickIfUnhandled) {
            view.performClick();
        }
    }
}
