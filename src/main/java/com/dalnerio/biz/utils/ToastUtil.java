/*
 * Posts a short toast to the main looper, so show can be called from any thread.
 */
package com.dalnerio.biz.utils;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.widget.Toast;

import com.dalnerio.JgAds;

public class ToastUtil {

    /**
     * Short toast on the main thread, through ToastCompat.
     */
    public static void show(String text) {
        Context context = JgAds.getInstance().getContext();
        // With no stored context nothing is shown.
        if (context == null) {
            return;
        }
        new Handler(Looper.getMainLooper()).post(() -> ToastCompat.showToast(context, text, Toast.LENGTH_SHORT));
    }
}
