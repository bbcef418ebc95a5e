/*
 * Builds the local path for a downloaded file from its name. The app-specific external Downloads
 * directory is preferred, with a Downloads folder under the internal cache as the fallback, and
 * the directory is created when it is missing. A null result means no usable directory.
 */
package com.dalnerio.download.helper;

import android.content.Context;
import android.os.Environment;
import android.text.TextUtils;

import java.io.File;

public class DownloadPaths {

    /**
     * 获取下载文件的路径
     *
     * @param fileName 下载的文件名称
     * @param context  上下文
     */
    public static String getDownloadFilePath(String fileName, Context context) {
        String filePath = getDownloadDir(context);
        // An empty path means neither storage location was available.
        if (TextUtils.isEmpty(filePath)) {
            return null;
        }
        StringBuffer filePath2 = new StringBuffer();
        filePath2.append(filePath);
        // If the directory cannot be created, the method returns null rather than a path that
        // cannot be written.
        if (ensureDirExists(filePath2.toString())) {
            filePath2.append(File.separator)
                    .append(fileName);
            return filePath2.toString();
        }
        return null;
    }

    /**
     * 获取下载文件夹的路径
     */

    public static String getDownloadDir(Context context) {
        String path = "";
        File file = context.getExternalFilesDir(Environment.DIRECTORY_DOWNLOADS);
        if (file != null) {
            path = file.getAbsolutePath();
        } else {
            // The fallback appends Environment.DIRECTORY_DOWNLOADS under the internal cache
            // directory.
            file = context.getCacheDir();
            if (file != null) {
                path = file.getAbsolutePath()
                        + File.separator
                        + Environment.DIRECTORY_DOWNLOADS;
            }
        }
        return path;
    }


    private static boolean ensureDirExists(String absPath) {
        File dir = new File(absPath);
        if (dir.exists() && dir.isDirectory()) {
            return true;
        } else {
            // mkdirs returns false when creation fails, including when a file already occupies
            // this path.
            return dir.mkdirs();
        }
    }

}
