// Stand-in for the Mintegral ad SDK (com.mbridge.msdk), an outside ad network: a banner view. There is no ad server,
// so a load with a unit id puts a plain view in as the ad (with a close control when allowed), reports the
// impression once the banner is on screen, and reloads every refresh period.
package com.mbridge.msdk.out;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * The banner content is a plain grey view rather than an ad fetched from a server, so tests can
 * click, close and refresh it without a network.
 */
public class MBBannerView extends FrameLayout {
    private final Handler handler = new Handler(Looper.getMainLooper());
    private String unitId;
    private int refreshSeconds;
    private boolean allowShowCloseBtn;
    private BannerAdListener listener;
    private boolean impressionPending;

    public MBBannerView(Context context) {
        super(context);
    }

    public void init(BannerSize size, String placementId, String unitId) {
        this.unitId = unitId;
    }

    public void setRefreshTime(int seconds) {
        this.refreshSeconds = seconds;
    }

    public void setAllowShowCloseBtn(boolean allow) {
        this.allowShowCloseBtn = allow;
    }

    public void setBannerAdListener(BannerAdListener listener) {
        this.listener = listener;
    }

    public void load() {
        handler.post(loader);
    }

    /**
     * The bid token is ignored: this stub shows the same placeholder as load(), unlike the
     * Mintegral SDK, which loads the ad won by that bid.
     */
    public void loadFromBid(String bidToken) {
        handler.post(loader);
    }

    private final Runnable loader = new Runnable() {
        @Override
        public void run() {
            if (listener == null) {
                return;
            }
            if (TextUtils.isEmpty(unitId)) {
                listener.onLoadFailed("unitId is empty");
                return;
            }
            removeAllViews();
            View ad = new View(getContext());
            ad.setBackgroundColor(Color.LTGRAY);
            ad.setOnClickListener(v -> listener.onClick());
            addView(ad, new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT));
            if (allowShowCloseBtn) {
                TextView close = new TextView(getContext());
                close.setText("×");
                close.setOnClickListener(v -> {
                    handler.removeCallbacks(loader);
                    removeAllViews();
                    listener.onCloseBanner();
                });
                addView(close, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            }
            listener.onLoadSuccessed();
            impressionPending = true;
            if (isAttachedToWindow()) {
                logImpression();
            }
            if (refreshSeconds > 0) {
                handler.postDelayed(this, refreshSeconds * 1000L);
            }
        }
    };

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        logImpression();
    }

    private void logImpression() {
        if (impressionPending && listener != null) {
            impressionPending = false;
            listener.onLogImpression();
        }
    }

    public void release() {
        handler.removeCallbacks(loader);
        listener = null;
        removeAllViews();
    }
}
