package com.dalnerio.ad.widget.splashview.base;

import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import com.dalnerio.ad.SplashAd;
import com.dalnerio.ad.bean.SplashAdInfo;
import com.dalnerio.ad.widget.splashview.SplashView;
import com.dalnerio.biz.widget.SkipView;
import com.dalnerio.utils.DalneRioDisplayUtil;

import java.util.Map;

/**
 * Splash frame with a skip button that counts down. Skipping, or the count reaching 0, skips the
 * material.
 */
public class SplashSkipAdView extends RelativeLayout {
    private static final int COUNT_DOWN_SECONDS = 5;

    protected SplashAd baseAd;
    protected SplashAdInfo adInfo;
    protected Map<String, SplashView> splashViewMap;

    private SkipView skipView;
    private Handler handler = new Handler(Looper.getMainLooper());
    private int remainSeconds = COUNT_DOWN_SECONDS;
    private final Runnable countDownTask = new Runnable() {
        @Override
        public void run() {
            remainSeconds--;
            if (remainSeconds <= 0) {
                skipMaterial();
                return;
            }
            if (skipView != null) {
                skipView.setCountDownText(remainSeconds);
            }
            handler.postDelayed(this, 1000);
        }
    };

    public SplashSkipAdView(SplashAd splashAd, SplashAdInfo splashAdInfo) {
        super(splashAd.getContext());
        this.baseAd = splashAd;
        this.adInfo = splashAdInfo;
    }

    public void init() {
    }

    /**
     * Adds the skip button above the material, at the close button position.
     */
    public void render() {
        if (skipView != null) {
            return;
        }
        skipView = new SkipView(getContext());
        skipView.setListener(this::skipMaterial);
        LayoutParams lp = new LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        lp.addRule(ALIGN_PARENT_TOP);
        lp.addRule(getCloseBtnPosition() == 1 ? ALIGN_PARENT_LEFT : ALIGN_PARENT_RIGHT);
        lp.setMargins(DalneRioDisplayUtil.dp2px(12), DalneRioDisplayUtil.dp2px(12), DalneRioDisplayUtil.dp2px(12), 0);
        addView(skipView, lp);
    }

    /**
     * Starts the count down once the material is shown.
     */
    protected void afterRender() {
        cancelTask();
        remainSeconds = COUNT_DOWN_SECONDS;
        if (skipView != null) {
            skipView.setCountDownText(remainSeconds);
        }
        if (handler != null) {
            handler.postDelayed(countDownTask, 1000);
        }
    }

    /**
     * Shows the next material; renderError tells whether the current one failed to draw.
     */
    protected void showNextAd(boolean renderError) {
    }

    /**
     * Called by a material view that cannot be drawn.
     */
    public void renderNext(boolean renderError) {
        showNextAd(renderError);
    }

    protected void skipMaterial() {
        cancelTask();
    }

    /**
     * 0 is top right, 1 top left.
     */
    protected int getCloseBtnPosition() {
        return 0;
    }

    protected void cancelTask() {
        if (handler != null) {
            handler.removeCallbacks(countDownTask);
        }
    }

    public void stop() {
        cancelTask();
    }

    public void release() {
        cancelTask();
        if (skipView != null) {
            skipView.clearListener();
            skipView = null;
        }
        handler = null;
    }
}
