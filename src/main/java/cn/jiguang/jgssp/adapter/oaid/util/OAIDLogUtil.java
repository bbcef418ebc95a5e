package cn.jiguang.jgssp.adapter.oaid.util;

import android.util.Log;

import cn.jiguang.jgssp.adapter.oaid.OAIDManager;

/**
 * Logs OAID steps, only while OAIDManager runs in debug mode.
 */
public class OAIDLogUtil {
    private static final String TAG = "OAID";

    public static void d(String msg) {
        if (OAIDManager.getInstance().isDebug()) {
            Log.d(TAG, msg);
        }
    }
}
