/*
 * Material fields are fixed in the constructor. Only the attached AppInfo can change later,
 * through setAppInfo.
 */
package com.dalnerio.ad.model;

import android.text.TextUtils;

/**
 * One ad material: bid price in cents, texts, media urls and its template style.
 */
public class AdItem {
    private final int price;
    private final String title;
    private final String desc;
    private final String appIconUrl;
    private final String imageUrl;
    private final String videoUrl;
    private final int styleType;
    private final boolean optimizeSupported;
    /**
     * Null unless set. InterstitialBase.addAppInfo adds no compliance line when it is null.
     */
    private AppInfo appInfo;

    public AdItem(int price, String title, String desc, String appIconUrl, String imageUrl, String videoUrl,
                  int styleType, boolean optimizeSupported) {
        this.price = price;
        this.title = title;
        this.desc = desc;
        this.appIconUrl = appIconUrl;
        this.imageUrl = imageUrl;
        this.videoUrl = videoUrl;
        this.styleType = styleType;
        this.optimizeSupported = optimizeSupported;
    }

    public int getPrice() {
        return price;
    }

    public String getTitle() {
        return title;
    }

    public String getDesc() {
        return desc;
    }

    public String getAppIconUrl() {
        return appIconUrl;
    }

    public String getImageUrl() {
        return imageUrl;
    }

    public String getVideoUrl() {
        return videoUrl;
    }

    /**
     * A null or empty video url makes this an image material. Any non-empty string counts as
     * video; the url is not checked.
     */
    public boolean isVideo() {
        return !TextUtils.isEmpty(videoUrl);
    }

    public int getStyleType() {
        return styleType;
    }

    public boolean isOptimizeSupported() {
        return optimizeSupported;
    }

    public AppInfo getAppInfo() {
        return appInfo;
    }

    public void setAppInfo(AppInfo appInfo) {
        this.appInfo = appInfo;
    }
}
