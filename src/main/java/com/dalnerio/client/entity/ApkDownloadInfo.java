/*
 * Holds one APK's click id and its start, finish and install tracking urls, and supplies the SQL
 * that creates and drops its table.
 */
package com.dalnerio.client.entity;

import java.util.List;

/**
 * Stored tracking record of a downloaded APK, so its reports can be sent after a restart.
 */
public class ApkDownloadInfo {
    public static final String TABLE = "dalnerio_apk_download";

    private final String clickId;
    private final List<String> startUrls;
    private final List<String> finishUrls;
    private final List<String> installUrls;

    /**
     * Lists are kept and returned as passed, not copied, so callers share them.
     */
    public ApkDownloadInfo(String clickId, List<String> startUrls, List<String> finishUrls, List<String> installUrls) {
        this.clickId = clickId;
        this.startUrls = startUrls;
        this.finishUrls = finishUrls;
        this.installUrls = installUrls;
    }

    public static String createSql() {
        // ad_key is the primary key, so the table holds one row per ad; each url list has to fit
        // in one TEXT column.
        return "CREATE TABLE IF NOT EXISTS " + TABLE + " (ad_key TEXT PRIMARY KEY, package_name TEXT, click_id TEXT, "
                + "start_urls TEXT, finish_urls TEXT, install_urls TEXT)";
    }

    public static String dropSql() {
        return "DROP TABLE IF EXISTS " + TABLE;
    }

    public String getClickId() {
        return clickId;
    }

    public List<String> getStartUrls() {
        return startUrls;
    }

    public List<String> getFinishUrls() {
        return finishUrls;
    }

    public List<String> getInstallUrls() {
        return installUrls;
    }
}
