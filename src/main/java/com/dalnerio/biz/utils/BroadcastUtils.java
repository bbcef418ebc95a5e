/*
 * Builds an intent with the ad key and app package name, adds extras for an installed package or
 * for download progress, and sends it through the SDK's stored context. All three public overloads
 * go through newIntent and send, so every broadcast carries the two base extras.
 */
package com.dalnerio.biz.utils;

import android.content.Context;
import android.content.Intent;

import com.dalnerio.JgAds;

/**
 * Download state broadcasts to the host app, with the extras named as in NoticeIntents.
 */
public class BroadcastUtils {

    public static void sendBroadcast(String action, String adKey, String appPackageName) {
        send(newIntent(action, adKey, appPackageName));
    }

    public static void sendBroadcast(String action, String adKey, String appPackageName, String installedPackageName) {
        Intent intent = newIntent(action, adKey, appPackageName);
        intent.putExtra("extraInstalledPackageName", installedPackageName);
        send(intent);
    }

    /**
     * Progress and total go in as long extras, so a receiver must read them with getLongExtra.
     */
    public static void sendBroadcast(String action, long progress, long total, String adKey, String appPackageName) {
        Intent intent = newIntent(action, adKey, appPackageName);
        intent.putExtra("extraProgress", progress);
        intent.putExtra("extraTotal", total);
        send(intent);
    }

    private static Intent newIntent(String action, String adKey, String appPackageName) {
        Intent intent = new Intent(action);
        intent.putExtra("extraCurrentAdKey", adKey);
        intent.putExtra("extraAppPackageName", appPackageName);
        return intent;
    }

    private static void send(Intent intent) {
        Context context = JgAds.getInstance().getContext();
        // With no stored context the broadcast is dropped without any error.
        if (context != null) {
            // setPackage limits delivery to receivers in the host app's own package.
            intent.setPackage(context.getPackageName());
            context.sendBroadcast(intent);
        }
    }
}
