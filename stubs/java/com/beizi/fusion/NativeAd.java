// Stand-in for the Beizi ad SDK (com.beizi.fusion), an outside ad network: a template native ad. There is no ad
// server, so a load with a position id returns a plain view as the ad, with a close control.
package com.beizi.fusion;

import android.content.Context;
import android.graphics.Color;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

public class NativeAd {
    /** Error code for a request without a position id. */
    public static final int ERROR_NO_POS_ID = 1;
    private final Context context;
    private final String posId;
    private final NativeAdListener listener;

    public NativeAd(Context context, String posId, NativeAdListener listener, long timeoutMillis, int templateType) {
        this.context = context;
        this.posId = posId;
        this.listener = listener;
    }

    /** Size in dp; height 0 means the ad's own height. */
    public void loadAd(int widthDp, int heightDp) {
        new Handler(Looper.getMainLooper()).post(() -> {
            if (TextUtils.isEmpty(posId)) {
                listener.onAdFailed(ERROR_NO_POS_ID);
                return;
            }
            float density = context.getResources().getDisplayMetrics().density;
            FrameLayout ad = new FrameLayout(context) {
                private boolean shown;

                @Override
                protected void onAttachedToWindow() {
                    super.onAttachedToWindow();
                    if (!shown) {
                        shown = true;
                        listener.onAdShown();
                    }
                }
            };
            ad.setBackgroundColor(Color.LTGRAY);
            ad.setMinimumHeight((int) ((heightDp > 0 ? heightDp : 60) * density));
            ad.setOnClickListener(v -> listener.onAdClick());
            TextView close = new TextView(context);
            close.setText("×");
            close.setOnClickListener(v -> listener.onAdClosed(ad));
            ad.addView(close, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT, Gravity.TOP | Gravity.END));
            listener.onAdLoaded(ad);
        });
    }
}
