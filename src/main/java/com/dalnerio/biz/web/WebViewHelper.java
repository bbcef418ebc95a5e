/*
 * Configures a WebView's settings and hooks in setup and tears it down in release; both ignore a
 * null view.
 */
package com.dalnerio.biz.web;

import android.annotation.SuppressLint;
import android.webkit.DownloadListener;
import android.webkit.WebSettings;
import android.webkit.WebView;

/**
 * Configures and releases the SDK's WebViews.
 */
public class WebViewHelper {

    @SuppressLint("SetJavaScriptEnabled")
    public static void setup(WebView webView, WebClient webClient, WebPlugin webPlugin, DownloadListener downloadListener) {
        if (webView == null) {
            return;
        }
        // JavaScript and DOM storage are on and file access is off; a wide viewport with overview
        // mode scales the page to fit the view's width.
        WebSettings settings = webView.getSettings();
        settings.setJavaScriptEnabled(true);
        settings.setDomStorageEnabled(true);
        settings.setAllowFileAccess(false);
        settings.setLoadWithOverviewMode(true);
        settings.setUseWideViewPort(true);
        if (webClient != null) {
            webView.setWebViewClient(webClient);
        }
        if (downloadListener != null) {
            webView.setDownloadListener(downloadListener);
        }
    }

    public static void release(WebView webView) {
        if (webView == null) {
            return;
        }
        // Loading stops and the hooks are unset before destroy, so no callback reaches SDK objects
        // during teardown; the view leaves its parent first, so a destroyed WebView is not left in
        // the layout.
        webView.stopLoading();
        webView.setWebViewClient(null);
        webView.setDownloadListener(null);
        if (webView.getParent() instanceof android.view.ViewGroup) {
            ((android.view.ViewGroup) webView.getParent()).removeView(webView);
        }
        webView.destroy();
    }
}
