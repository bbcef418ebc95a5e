/*
 * Hosts one interstitial ad. init picks and inflates a template; render configures it, may add a
 * close button, reports exposure and starts the countdown; close notifies the listener. render and
 * resume do nothing until init has set a template. The countdown is a remaining-time budget:
 * resume posts a delayed close on the main thread, and pause deducts the time elapsed since then.
 */
package com.dalnerio.biz.widget;

import android.os.Handler;
import android.os.Looper;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.dalnerio.ad.InterstitialAd;
import com.dalnerio.ad.bean.InterstitialAdInfo;
import com.dalnerio.ad.widget.interstitialview.InterstitialView;
import com.dalnerio.ad.widget.interstitialview.factory.InterstitialBase;
import com.dalnerio.ad.widget.interstitialview.factory.InterstitialEnvelopeTextView;
import com.dalnerio.ad.widget.interstitialview.factory.InterstitialPicView;
import com.dalnerio.core.res.DrawableIds;
import com.dalnerio.utils.DalneRioDisplayUtil;
import com.dalnerio.view.report.AdReporter;

/**
 * Interstitial ad view: picks the template for the material, reports exposure when rendered and
 * closes itself after autoCloseSecond seconds (0 or less: never). Paused time does not count.
 * With showClose it adds its own close button in the top right corner.
 */
public class InterstitialAdView extends InterstitialView {
    private InterstitialAd interstitialAd;
    private InterstitialAdInfo adInfo;
    private final boolean showClose;
    private OnCloseListener closeListener;
    private long remainMillis;
    /**
     * Wall-clock start of the running countdown; 0 marks it stopped, which keeps resume from
     * restarting a running timer and pause from subtracting twice.
     */
    private long resumedAt;
    private InterstitialBase template;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable autoClose = this::close;

    public InterstitialAdView(InterstitialAd interstitialAd, InterstitialAdInfo adInfo, boolean showClose,
                              OnCloseListener closeListener, int autoCloseSecond) {
        super(interstitialAd.getContext());
        this.interstitialAd = interstitialAd;
        this.adInfo = adInfo;
        this.showClose = showClose;
        this.closeListener = closeListener;
        // The long multiply avoids int overflow: 5 seconds gives 5000 ms.
        this.remainMillis = autoCloseSecond * 1000L;
    }

    /**
     * Video materials and the envelope style (6) use the envelope template, others the picture
     * template.
     */
    public void init() {
        // Without ad data only isVideo decides, so a non-video ad gets the picture template.
        boolean envelope = adInfo.isVideo() || (adInfo.getAdData() != null && adInfo.getAdData().getStyleType() == 6);
        template = envelope ? new InterstitialEnvelopeTextView(this, adInfo) : new InterstitialPicView(this, adInfo);
        template.initView();
        View view = template.getView();
        if (view != null) {
            addView(view, new LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        }
    }

    public void render() {
        if (template == null) {
            return;
        }
        template.setConfigView();
        // The button is added after the template view, so it is drawn over it.
        if (showClose) {
            ImageView close = new ImageView(getContext());
            close.setImageResource(DrawableIds.closeIcon);
            close.setOnClickListener(v -> close());
            int size = DalneRioDisplayUtil.dp2px(32);
            addView(close, new LayoutParams(size, size, Gravity.TOP | Gravity.END));
        }
        // Call once: every render reports exposure again and adds another close button.
        AdReporter.report("expose", 1, interstitialAd.getPosId());
        resume();
    }

    public void resume() {
        // Example: with a 5 s budget, resume at 0 and pause at 2000 ms leave remainMillis at 3000;
        // the next resume posts close with a 3000 ms delay.
        if (remainMillis > 0 && template != null && resumedAt == 0) {
            resumedAt = System.currentTimeMillis();
            handler.removeCallbacks(autoClose);
            handler.postDelayed(autoClose, remainMillis);
        }
    }

    public void pause() {
        if (resumedAt > 0) {
            remainMillis -= System.currentTimeMillis() - resumedAt;
            resumedAt = 0;
            handler.removeCallbacks(autoClose);
        }
    }

    @Override
    public void close() {
        // Cancels the timer so a manual close is not followed by a second one; removing the view
        // is left to the listener.
        handler.removeCallbacks(autoClose);
        if (closeListener != null) {
            closeListener.onClose();
        }
    }

    public void release() {
        // Clears every message on this view's own handler; afterwards render and resume return
        // early because template is null.
        handler.removeCallbacksAndMessages(null);
        removeAllViews();
        closeListener = null;
        template = null;
        interstitialAd = null;
        adInfo = null;
    }

    public interface OnCloseListener {
        void onClose();
    }
}
