package com.dalnerio.biz.web;

import android.webkit.WebView;

/**
 * WebViews without a page client or plugin, such as an ad's end card.
 */
public class WebViewUtils {

    public static void init(WebView webView) {
        WebViewHelper.setup(webView, null, null, null);
    }

    public static void destroy(WebView webView) {
        WebViewHelper.release(webView);
    }
}
