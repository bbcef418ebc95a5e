/*
 * An immutable triple of name, version and developer, which InterstitialBase.addAppInfo passes to
 * AppInfoFormatter for the compliance line.
 */
package com.dalnerio.ad.model;

/**
 * Compliance details of a downloadable app, shown next to the ad.
 */
public class AppInfo {
    private final String appName;
    private final String versionName;
    private final String developer;

    public AppInfo(String appName, String versionName, String developer) {
        this.appName = appName;
        this.versionName = versionName;
        this.developer = developer;
    }

    public String getAppName() {
        return appName;
    }

    public String getVersionName() {
        return versionName;
    }

    public String getDeveloper() {
        return developer;
    }
}
