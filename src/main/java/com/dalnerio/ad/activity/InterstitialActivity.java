/*
 * Shows an interstitial ad that InterstitialAdManager has registered under the key passed in the
 * intent. BaseActivity calls initView, which finds the container, and then initData, which looks
 * up the listener, ad and info, builds an InterstitialAdView, wraps it through AdViewFactory and
 * adds it to the container. A missing piece or any exception finishes the screen. Pause and resume
 * are forwarded to the view, and onDestroy drops the manager entry and releases the view, ad and
 * info.
 */
package com.dalnerio.ad.activity;

import android.content.Context;
import android.content.Intent;
import android.view.View;
import android.widget.FrameLayout;

import com.dalnerio.ad.InterstitialAd;
import com.dalnerio.ad.bean.InterstitialAdInfo;
import com.dalnerio.ad.listener.InterstitialAdListener;
import com.dalnerio.biz.utils.WindowUtil;
import com.dalnerio.biz.widget.InterstitialAdView;
import com.dalnerio.core.manager.AdViewFactory;
import com.dalnerio.core.manager.InterstitialAdManager;
import com.dalnerio.core.res.InterstitialRes;

/**
 * Screen: interstitial ad
 */
public class InterstitialActivity extends BaseActivity {

    private String adKey;
    private InterstitialAdListener adListener;
    private InterstitialAd interstitialAd;
    private InterstitialAdInfo adInfo;
    private FrameLayout container;
    private InterstitialAdView interstitialView;

    @Override
    protected int getLayoutId() {
        return InterstitialRes.layoutId;
    }

    public static void start(Context context, String adKey, int showDirection) {
        // A showDirection of 2 opens LandscapeInterstitialActivity; any other value opens this
        // class.
        Intent intent = new Intent(context,
                2 == showDirection ? LandscapeInterstitialActivity.class : InterstitialActivity.class);
        intent.putExtra("AD_KEY", adKey);
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The view stays null when initData exits early, hence the null checks here and in
        // onPause.
        if (interstitialView != null) {
            interstitialView.resume();
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        if (interstitialView != null) {
            interstitialView.pause();
        }
    }
    

    /**
     * The returned value is passed to InterstitialAdView as its close-button flag; subclasses may
     * override it.
     */
    protected boolean shouldShowCloseButton() {
        return false;
    }

    /**
     * Back is ignored, so the screen closes only through the view's close listener or a finish
     * call inside this class.
     */
    @Override
    public void onBackPressed() {
        // cannot close manually
    }

    @Override
    public void initView() {
        super.initView();
        // Window setup errors are swallowed so that the ad still loads.
        try {
            WindowUtil.setupWindow(this);
        } catch (Exception ignored) {
        }
        container = findViewById(InterstitialRes.containerId);
    }

    @Override
    public void initData() {
        super.initData();
        try {
            adKey = getIntent().getStringExtra("AD_KEY");
            adListener = InterstitialAdManager.getInstance().getAdListener(adKey);
            interstitialAd = InterstitialAdManager.getInstance().getAd(adKey);
            adInfo = InterstitialAdManager.getInstance().getAdInfo(adKey);
            // The listener, ad and info must all be registered under adKey; if any one is missing,
            // the screen finishes before a view is built.
            if (adListener == null || interstitialAd == null || adInfo == null) {
                finish();
                return;
            }
            interstitialView = new InterstitialAdView(
                    interstitialAd,
                    adInfo,
                    shouldShowCloseButton(),
                    new InterstitialAdView.OnCloseListener() {
                        @Override
                        public void onClose() {
                            InterstitialActivity.this.finish();
                        }
                    },
                    adInfo.getAutoCloseSecond()
            );
            // The optimize flag stays false when the ad info carries no ad data.
            boolean isOptimizeEnable = false;
            if (adInfo.getAdData() != null) {
                isOptimizeEnable = adInfo.getAdData().isOptimizeSupported();
            }
            String slotId = interstitialAd == null ? "" : interstitialAd.getPosId();
            // The view must be initialised before AdViewFactory wraps it, and it renders only
            // after the wrapper is in the container.
            interstitialView.init();
            View render = AdViewFactory.getInstance().createAdView(slotId, adKey, "interstitial", interstitialView, isOptimizeEnable);
            container.addView(render);
            interstitialView.render();
        } catch (Exception e) {
            e.printStackTrace();
            finish();
        }
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // The manager entry is removed even when initData finished early, so the key does not stay
        // registered.
        InterstitialAdManager.getInstance().remove(adKey);
        if (interstitialView != null) {
            interstitialView.release();
            interstitialView = null;
        }
        adListener = null;
        if (interstitialAd != null) {
            interstitialAd.release();
            interstitialAd = null;
        }
        if (adInfo != null) {
            adInfo.release();
            adInfo = null;
        }
    }
}
