/*
 * Helpers for the advertised app's download: tracking file names in progress, resolving a download
 * file, handing an APK to the installer, looking up an installed package and launching an app.
 * Every method that needs a context takes it from the JgAds singleton and returns false or null,
 * or does nothing, when it is absent.
 */
package com.dalnerio.biz.utils;

import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageInfo;
import android.net.Uri;
import android.text.TextUtils;

import androidx.core.content.FileProvider;

import com.dalnerio.JgAds;
import com.dalnerio.download.helper.DownloadPaths;

import java.io.File;
import java.util.Collections;
import java.util.HashSet;
import java.util.Set;

/**
 * Download files, install and open of the advertised apps.
 */
public class DownloadUtils {
    /**
     * Wrapped with Collections.synchronizedSet, so each single add or remove is synchronized
     * across threads.
     */
    private static final Set<String> downloading = Collections.synchronizedSet(new HashSet<>());

    public static void setDownloading(String fileName, boolean isDownloading) {
        // A null name is ignored rather than added to the set.
        if (fileName == null) {
            return;
        }
        if (isDownloading) {
            downloading.add(fileName);
        } else {
            downloading.remove(fileName);
        }
    }

    /**
     * Opens the app through its scheme when given, else through its launcher entry.
     */
    public static boolean openApp(String packageName, String scheme) {
        Context context = JgAds.getInstance().getContext();
        if (context == null) {
            return false;
        }
        try {
            Intent intent;
            // The scheme wins: with both a scheme and a package name, the scheme URI is opened and
            // the package is not used.
            if (!TextUtils.isEmpty(scheme)) {
                intent = new Intent(Intent.ACTION_VIEW, Uri.parse(scheme));
            } else if (!TextUtils.isEmpty(packageName)) {
                intent = context.getPackageManager().getLaunchIntentForPackage(packageName);
            } else {
                return false;
            }
            // getLaunchIntentForPackage gives null when the package is not installed or has no
            // launcher entry.
            if (intent == null) {
                return false;
            }
            // NEW_TASK is needed because the stored context need not be an Activity, and starting
            // an activity from a non-activity context requires it.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    public static PackageInfo getInstalledPackageInfo(String packageName) {
        Context context = JgAds.getInstance().getContext();
        if (context == null || TextUtils.isEmpty(packageName)) {
            return null;
        }
        try {
            // Flags 0 ask for basic info only; an uninstalled package throws
            // NameNotFoundException, which yields null.
            return context.getPackageManager().getPackageInfo(packageName, 0);
        } catch (Exception e) {
            return null;
        }
    }

    public static File getDownloadFile(String fileName) {
        Context context = JgAds.getInstance().getContext();
        // The path is null when there is no context or DownloadPaths returns null, and then no
        // File is made.
        String path = context == null ? null : DownloadPaths.getDownloadFilePath(fileName, context);
        return path == null ? null : new File(path);
    }

    /**
     * Hands the APK to the package installer through the host's file provider
     * (authority "&lt;host package&gt;.dalnerio.fileprovider").
     */
    public static void installApk(String fileName, boolean newTask) {
        Context context = JgAds.getInstance().getContext();
        File file = getDownloadFile(fileName);
        // A missing file makes the install a no-op.
        if (context == null || file == null || !file.exists()) {
            return;
        }
        try {
            // getUriForFile throws when the authority is not declared or the file lies outside the
            // provider's paths; the catch below prints and swallows it.
            Uri uri = FileProvider.getUriForFile(context, context.getPackageName() + ".dalnerio.fileprovider", file);
            Intent intent = new Intent(Intent.ACTION_VIEW);
            intent.setDataAndType(uri, "application/vnd.android.package-archive");
            // This grant lets the installer read the content URI the file provider issued.
            intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION);
            if (newTask) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}
