// Stand-in for the Beizi ad SDK (com.beizi.fusion), an outside ad network: a splash ad. There is no ad server, so a
// load with a position id succeeds with a plain view as the ad; show() counts down 5 s with a skip control, then closes.
package com.beizi.fusion;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

public class SplashAd {
    /** Error code for a request without a position id. */
    public static final int ERROR_NO_POS_ID = 1;
    private static final long SHOW_MILLIS = 5000;
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Context context;
    private final View skipView;
    private final String posId;
    private final AdListener listener;
    private long remaining;
    private boolean loaded;

    public SplashAd(Context context, View skipView, String posId, AdListener listener, long timeoutMillis) {
        this.context = context;
        this.skipView = skipView;
        this.posId = posId;
        this.listener = listener;
    }

    /** Size in dp; the plain ad fills whatever container it is shown in. */
    public void loadAd(int widthDp, int heightDp) {
        handler.post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onAdFailedToLoad(ERROR_NO_POS_ID);
            } else {
                loaded = true;
                listener.onAdLoaded();
            }
        });
    }

    public void show(ViewGroup container) {
        if (!loaded) {
            return;
        }
        View ad = new View(context);
        ad.setBackgroundColor(Color.LTGRAY);
        ad.setOnClickListener(v -> listener.onAdClicked());
        container.addView(ad, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        View skip = skipView;
        if (skip == null) {
            TextView text = new TextView(context);
            text.setText("跳过");
            skip = text;
        }
        skip.setOnClickListener(v -> close());
        container.addView(skip, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
        listener.onAdShown();
        remaining = SHOW_MILLIS;
        tick.run();
    }

    private final Runnable tick = new Runnable() {
        @Override
        public void run() {
            if (remaining <= 0) {
                close();
                return;
            }
            listener.onAdTick(remaining);
            remaining -= 1000;
            handler.postDelayed(this, 1000);
        }
    };

    private void close() {
        handler.removeCallbacks(tick);
        listener.onAdClosed();
    }
}
