/*
 * Sends tracking GET requests for the stages of an ad-driven app download. The constructor fills
 * URL lists either from the stored DownloadInfo found by key or from an ApkDownloadInfo. Each
 * report method sends every URL in its list and then clears the list, so a stage fires once per
 * tracker instance. sendReport substitutes the click id and other macros, removes spaces and
 * issues the request through a shared WebHttpClient. After release() clears that client, every
 * later report does nothing.
 */
package com.dalnerio.download.helper;

import android.text.TextUtils;

import com.dalnerio.biz.utils.UrlMacroUtils;
import com.dalnerio.biz.web.WebHttpClient;
import com.dalnerio.client.entity.ApkDownloadInfo;
import com.dalnerio.download.cache.DownloadInfo;
import com.dalnerio.core.download.manager.DownloadAdManager;
import com.dalnerio.core.http.HttpClientManager;
import com.dalnerio.ad.model.TouchInfo;
import com.dalnerio.http.listener.SimpleHttpListener;

import java.util.List;

public class DownloadTracker {
    private List<String> startUrls;
    private List<String> finishUrls;
    private List<String> installUrls;
    private List<String> impressionUrls;
    private List<String> clickUrls;
    private List<String> openUrls;
    private List<String> startInstallUrls;
    private TouchInfo adMeta;
    private String clickId;
    /**
     * One client per tracker; release() frees it and sets the field to null.
     */
    private WebHttpClient webClient = HttpClientManager.getInstance().createWebClient();
    public DownloadTracker(String key) {
        try {
            // If the lookup finds nothing or throws, every list stays null and every report
            // becomes a no-op.
            DownloadInfo entity = DownloadAdManager.getInstance().getDownloadInfo(key);
            if (entity != null) {
                this.clickId = entity.getDownloadClickId();
                this.finishUrls = entity.getDownloadedList();
                this.openUrls = entity.getOpenList();
                this.startInstallUrls = entity.getStartInstallList();
                this.installUrls = entity.getInstalledList();
                this.startUrls = entity.getStartDownloadList();
                this.adMeta = entity.getDownloadXyId();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Only the click id and the start, finish and install lists are set here, so the open and
     * start-install reports send nothing for a tracker built this way.
     */
    public DownloadTracker(ApkDownloadInfo info) {
        this.clickId = info.getClickId();
        this.startUrls = info.getStartUrls();
        this.finishUrls = info.getFinishUrls();
        this.installUrls = info.getInstallUrls();
    }

    public void reportImpressions(){
        try {
            if (impressionUrls != null && impressionUrls.size() > 0) {//展示
                for (int j = 0; j < impressionUrls.size(); j++) {
                    sendReport(impressionUrls.get(j));
                }
                // Clearing after sending stops a repeated call from reporting the same stage
                // twice.
                impressionUrls.clear();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void reportClicks(){
        if (clickUrls != null && clickUrls.size() > 0) {//点击
            try {
                for (int k = 0; k < clickUrls.size(); k++) {
                    sendReport(clickUrls.get(k));
                }
                clickUrls.clear();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
    public void reportFinishUrls(){
        if (finishUrls != null && finishUrls.size() > 0) {//完成下载
            try {
                for (int i = 0; i < finishUrls.size(); i++) {
                    sendReport(finishUrls.get(i));
                }
                finishUrls.clear();
            } catch (Exception e1) {
                e1.printStackTrace();
            }
        }
    }
    public void reportInstallUrls(){
        try {
            if (installUrls != null && installUrls.size() > 0) {//应用安装
                for (int l = 0; l < installUrls.size(); l++) {
                    sendReport(installUrls.get(l));
                }
                installUrls.clear();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
    public void reportStartUrls(){
        try {
            if (startUrls != null && startUrls.size() > 0) {//应用开始下载
                for (int l = 0; l < startUrls.size(); l++) {
                    sendReport(startUrls.get(l));
                }
                startUrls.clear();
            }

        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * The public stage methods delegate to the list senders, so each stage sends at most once.
     */
    public void reportStartDownload() {
        reportStartUrls();
    }

    public void reportDownloaded() {
        reportFinishUrls();
    }

    public void reportInstalled() {
        reportInstallUrls();
    }

    public void reportOpen() {
        reportList(openUrls);
    }

    public void reportStartInstall() {
        reportList(startInstallUrls);
    }

    /**
     * Unlike the per-stage senders, this one has no try/catch, so an exception reaches the caller.
     */
    private void reportList(List<String> urls) {
        if (urls != null && urls.size() > 0) {
            for (int i = 0; i < urls.size(); i++) {
                sendReport(urls.get(i));
            }
            urls.clear();
        }
    }

    private void sendReport(String url) {
        if (url == null || webClient == null) {
            return;
        }
        if (this.clickId != null) {
            // The __CLICK_ID__ macro is replaced only when a click id is known; otherwise it goes
            // to the general macro pass unchanged.
            url = url.replace("__CLICK_ID__", this.clickId);
        }
        // Spaces are removed after macro expansion, so spaces that come from substituted values
        // are removed too.
        url = UrlMacroUtils.replaceMacros(url, adMeta).replace(" ", "");
        webClient.get(url, null, new SimpleHttpListener() {

            @Override
            public void onRequestFailed(int errorCode, String errorMessage, String reason) {
                // On error code -2001 with a non-empty reason, the reason string is requested as a
                // URL, once and with no listener.
                if (errorCode == -2001 && !TextUtils.isEmpty(reason) && webClient != null) {
                    webClient.get(reason, null, null);
                }
            }
        });
    }

    /**
     * Safe to call more than once; later calls find the client already null.
     */
    public void release() {
        if (webClient != null) {
            webClient.release();
            webClient = null;
        }
    }
}
