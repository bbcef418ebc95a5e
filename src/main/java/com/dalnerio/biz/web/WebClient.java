/*
 * Forwards a WebView's page lifecycle to a PageListener: onPageStarted reports onLoading(true) and
 * onPageFinished reports onLoading(false), each after the framework's default handling.
 */
package com.dalnerio.biz.web;

import android.graphics.Bitmap;
import android.webkit.WebView;
import android.webkit.WebViewClient;

/**
 * WebViewClient of the SDK web pages; tells its page when loading starts and ends.
 */
public class WebClient extends WebViewClient {
    /**
     * Nullable; every callback checks it, so a client built with null, or one that is destroyed,
     * only does the default handling.
     */
    private PageListener pageListener;

    public WebClient(PageListener pageListener) {
        this.pageListener = pageListener;
    }

    @Override
    public void onPageStarted(WebView view, String url, Bitmap favicon) {
        super.onPageStarted(view, url, favicon);
        if (pageListener != null) {
            pageListener.onLoading(true);
        }
    }

    @Override
    public void onPageFinished(WebView view, String url) {
        super.onPageFinished(view, url);
        if (pageListener != null) {
            pageListener.onLoading(false);
        }
    }

    /**
     * Drops the listener so later callbacks from a WebView still in use reach nothing.
     */
    public void destroy() {
        pageListener = null;
    }

    public interface PageListener {
        void onLoading(boolean loading);
    }
}
