/*
 * Base screen that hosts a WebView built in code, with subclasses supplying the WebClient, the
 * WebPlugin and the URL. onCreate inflates the layout, binds views and creates the WebView, wires
 * the close button, then builds the plugin and client and hands them with the WebView to
 * WebViewHelper.setup. The page is not loaded there: a subclass calls loadWebUrl, which loads at
 * most once after each initData. Back presses go first to the plugin, then to WebView history,
 * then to the default handling. onDestroy detaches views, releases the WebView and destroys the
 * client and plugin.
 */
package com.dalnerio.biz.web;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.DownloadListener;
import android.webkit.WebView;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;

import com.dalnerio.view.click.ThrottledClickView;
import com.dalnerio.core.res.WebActivityRes;
import com.dalnerio.biz.utils.ToastUtil;

public abstract class BaseWebActivity extends FragmentActivity implements DownloadListener {

    protected WebView webView;
    /**
     * Set true by initData and cleared by the first loadWebUrl, so the URL is loaded at most once
     * until initData runs again.
     */
    private boolean urlLoadPending; // 标记网页是否还需要加载

    protected FrameLayout topLayout;
    protected TextView titleView;

    protected LinearLayout bottomLayout;
    protected RelativeLayout closeLayout;
    private TextView errorTextView;
    protected FrameLayout webContainer; // 销毁时清空其子View
    protected RelativeLayout errorLayout;
    protected ProgressBar progressBar;

    protected View loadingView;

    protected WebPlugin webPlugin;

    protected WebClient webClient;

    /**
     * 创建WebClient
     */
    protected abstract WebClient createWebClient();

    /**
     * 创建WebPlugin
     */
    protected abstract WebPlugin createWebPlugin();

    /**
     * 提供需要加载的Url地址。
     */
    public abstract String getWebUrl();

    @Override
    protected void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        setContentView(WebActivityRes.layout);
        initView(); // 初始化控件
        setupCloseButton();
        // Runs after initView so that webView already exists when initData passes it to
        // WebViewHelper.setup.
        initData(); // 初始化数据
    }

    /**
     * 将页面结果转交给插件处理
     *
     * @param requestCode the request code
     * @param resultCode  the result code
     * @param data        the data
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // The plugin sees the result before the superclass dispatches it.
        if (webPlugin != null) {
            webPlugin.onActivityResult(requestCode, resultCode, data);
        }
        super.onActivityResult(requestCode, resultCode, data);
    }

    @Override
    public void onBackPressed() {
        // A plugin returning true consumes the back press, and nothing else runs.
        if (webPlugin != null && webPlugin.onBackPressed()) {
            return;
        }
        // Without plugin handling, back first walks page history; only when no history is left
        // does the activity's default back handling run.
        if (webView != null && webView.canGoBack()) {
            webView.goBack();
        } else {
            super.onBackPressed();
        }
    }

    @Override
    protected void onDestroy() {
        // Children are removed before the WebView is released.
        if (webContainer != null) {
            webContainer.removeAllViews();
        }
        WebViewHelper.release(webView);
        // Clearing the field makes loadWebUrl and onBackPressed skip the released WebView.
        webView = null;
        if (webClient != null) {
            webClient.destroy();
            webClient = null;
        }
        if (webPlugin != null) {
            webPlugin.destroy();
            webPlugin = null;
        }
        super.onDestroy();
    }

    public void initView() {
        bottomLayout = findViewById(WebActivityRes.bottomLayout);
        topLayout = findViewById(WebActivityRes.topLayout);
        loadingView = findViewById(WebActivityRes.loadingView);
        FrameLayout flWebViewParent = findViewById(WebActivityRes.webViewParent);
        webContainer = findViewById(WebActivityRes.webContainer);
        try {
            // Built with the application context; if construction throws, the exception is printed
            // and webView stays null.
            webView = new WebView(getApplicationContext());
            flWebViewParent.addView(webView, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.MATCH_PARENT));
        } catch (Exception e) {
            e.printStackTrace();
        }
        // On failure the remaining views are never bound, so closeLayout stays null and
        // setupCloseButton skips it.
        if (webView == null) {
            ToastUtil.show("设备暂不支持WebView");
            finish();
            return;
        }
        titleView = findViewById(WebActivityRes.title);
        closeLayout = findViewById(WebActivityRes.close);
        errorLayout = findViewById(WebActivityRes.errorLayout);
        progressBar = findViewById(WebActivityRes.progressBar);
        errorTextView = findViewById(WebActivityRes.errorText);
    }

    private void setupCloseButton() {
        // ThrottledClickView delivers clicks through onSingleClick, and this one finishes the
        // activity.
        ThrottledClickView closeClickListener = new ThrottledClickView() {
            @Override
            public void onSingleClick(View view) {
                BaseWebActivity.this.finish();
            }
        };
        if (closeLayout != null) {
            closeLayout.setOnClickListener(closeClickListener);
        }
    }

    /**
     * 创建插件和WebClient并配置WebView，Url在之后单独加载
     **/
    public void initData() {
        // Set before setup so a later loadWebUrl call performs the load.
        urlLoadPending = true;
        webPlugin = createWebPlugin();
        webClient = createWebClient();
        WebViewHelper.setup(webView, webClient, webPlugin, this);
    }

    protected void loadWebUrl() {
        if (urlLoadPending && webView != null) {
            urlLoadPending = false;
            try {
                // The flag is already cleared, so a load that throws is printed and not retried.
                webView.loadUrl(getWebUrl());
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
    }

    /**
     * Both arguments are string resource ids, passed to setText(int).
     */
    protected void showTitleAndError(int strTitle, int strError) {
        if (titleView != null) {
            titleView.setText(strTitle);
        }
        if (errorTextView != null) {
            errorTextView.setVisibility(View.VISIBLE);
            errorTextView.setText(strError);
        }
    }
}
