/*
 * Plain data holder for one download's settings: package name, display name, cover, scheme, a
 * click id, a TouchInfo and five lists of strings. Each field has a getter and a setter that store
 * and return the same reference.
 */
package com.dalnerio.download.cache;

import com.dalnerio.ad.model.TouchInfo;

import java.util.List;

/**
 * 下载配置信息
 */
public class DownloadInfo {
    private String packageName;
    private String name;
    private String cover;

    /**
     * The setters keep the lists exactly as given, so a change a caller makes to a list returned
     * by a getter also changes this object's list. Each list stays null until its setter runs.
     */
    private List<String> openList;
    private List<String> downloadedList;
    private List<String> startDownloadList;
    private List<String> installedList;
    private List<String> startInstallList;

    /**
     * downloadClickId is a plain string, while downloadXyId holds a TouchInfo object. Both stay
     * null until their setters run, and neither accessor checks for null.
     */
    private String downloadClickId;
    private TouchInfo downloadXyId;
    private String scheme;

    public void resetKey (String newKey) {
    }

    public String getPackageName() {
        return packageName;
    }

    public void setPackageName(String packageName) {
        this.packageName = packageName;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getCover() {
        return cover;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public String getScheme() {
        return scheme;
    }

    public void setScheme(String scheme) {
        this.scheme = scheme;
    }

    public String getDownloadClickId() {
        return downloadClickId;
    }

    public void setDownloadClickId(String downloadClickId) {
        this.downloadClickId = downloadClickId;
    }

    public TouchInfo getDownloadXyId() {
        return downloadXyId;
    }

    public void setDownloadXyId(TouchInfo downloadXyId) {
        this.downloadXyId = downloadXyId;
    }

    public List<String> getOpenList() {
        return openList;
    }

    /**
     * The list setters and getters are interleaved rather than paired. Each setter only replaces
     * the stored reference.
     */
    public void setStartInstallList(List<String> list) {
        startInstallList = list;
    }

    public List<String> getInstalledList() {
        return installedList;
    }

    public void setInstalledList(List<String> list) {
        installedList = list;
    }

    public List<String> getStartDownloadList() {
        return startDownloadList;
    }

    public void setStartDownloadList(List<String> list) {
        startDownloadList = list;
    }

    public List<String> getDownloadedList() {
        return downloadedList;
    }

    public void setDownloadedList(List<String> list) {
        downloadedList = list;
    }

    public List<String> getStartInstallList() {
        return startInstallList;
    }

    public void setOpenList(List<String> list) {
        openList = list;
    }
}
