package com.dalnerio.download.intent;

import android.app.PendingIntent;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.Build;

import com.dalnerio.JgAds;

/**
 * 通知栏消息意图
 */
public class NoticeIntents {

    /**
     * 创建一条样式为发送状态消息广播
     */
    public static PendingIntent buildActionIntent(String msgActionName, String extraCurrentAdKey, String extraGlobalCode,
                                                  String extraAppPackageName, int requestCode) {
        // intent
        Intent intent = new Intent(buildActionName(extraGlobalCode, msgActionName));
        intent.putExtra("extraCurrentAdKey", extraCurrentAdKey);
        intent.putExtra("extraAppPackageName", extraAppPackageName);

        // pending intent
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // Android 12 and up requires a mutability flag on a PendingIntent, so the immutable
            // flag is used there. All versions also update the extras of an existing matching
            // PendingIntent.
            return PendingIntent.getBroadcast(JgAds.getInstance().getContext(), requestCode, intent,
                    PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            return PendingIntent.getBroadcast(JgAds.getInstance().getContext(), requestCode, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
    }

    /**
     * 获取控制通知栏消息intent filter
     */
    public static IntentFilter createIntentFilter(String... actions) {
        IntentFilter filter = new IntentFilter();
        // Null or empty actions give a filter with no actions, which matches no broadcast.
        if (actions != null && actions.length > 0) {
            for (int i = 0, size = actions.length; i < size; i++) {
                filter.addAction(actions[i]);
            }
        }
        return filter;
    }

    /**
     * 构建与包名关联的广播控制
     */
    private static String buildActionName(String globalCode, String msgAction) {
        // The global code is a prefix, so a receiver must register this same joined string to get
        // the broadcast.
        return globalCode + msgAction;
    }

}
