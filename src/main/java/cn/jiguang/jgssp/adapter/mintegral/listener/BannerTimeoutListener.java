/*
 * One instance serves one banner load. The loader builds it with the framework listener, calls
 * startTimeoutRunnable and hands it to the Mintegral banner as its listener. The timeout runnable
 * and the load callbacks share the timedOut flag. Success and failure cancel the pending runnable,
 * and once the runnable has run, every later callback is dropped. release ends the cycle by
 * cancelling the timer and nulling the listener.
 */
package cn.jiguang.jgssp.adapter.mintegral.listener;

import android.os.Handler;
import android.os.Looper;

import cn.jiguang.jgssp.ad.data.ADJgBaseAdInfo;
import cn.jiguang.jgssp.ad.error.ADJgError;
import cn.jiguang.jgssp.ad.listener.ADJgBannerAdListener;

import com.mbridge.msdk.out.BannerAdListener;

/**
 * Forwards Mintegral banner events to the framework listener as one ad info. If the first load has
 * not finished when the timeout runs out, it reports a failure and drops every later event.
 */
public class BannerTimeoutListener implements BannerAdListener {

    private static final String PLATFORM = "mintegral";

    /**
     * Bound to the main looper, so the timeout always runs on the UI thread, whatever thread calls
     * startTimeoutRunnable.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final String platformPosId;
    private ADJgBannerAdListener adListener;
    /**
     * Built once in the constructor and passed to every forwarded event, so the framework sees the
     * same ad object throughout.
     */
    private ADJgBaseAdInfo<ADJgBannerAdListener, Object> adInfo;
    private boolean timedOut;

    private final Runnable timeoutRunnable = new Runnable() {
        @Override
        public void run() {
            // Set before reporting, so any callback arriving afterwards is stopped by its
            // !timedOut check.
            timedOut = true;
            if (adListener != null) {
                // Uses the same code -1 as SDK failures in onLoadFailed, so only the message tells
                // a timeout apart.
                adListener.onAdFailed(ADJgError.createErrorDesc(PLATFORM, platformPosId, -1, "mintegral 广告请求超时"));
            }
        }
    };

    public BannerTimeoutListener(String platformPosId, ADJgBannerAdListener adListener) {
        this.platformPosId = platformPosId;
        this.adListener = adListener;
        this.adInfo = new ADJgBaseAdInfo<>(PLATFORM, platformPosId, 0);
        adInfo.setAdListener(adListener);
    }

    /** Timeout in ms; 0 or less waits without limit. */
    public void startTimeoutRunnable(long timeout) {
        // For example, 3000 posts the runnable to run 3 s later. With 0 nothing is posted,
        // timedOut stays false and every event is forwarded.
        if (timeout > 0) {
            handler.postDelayed(timeoutRunnable, timeout);
        }
    }

    @Override
    public void onLoadSuccessed() {
        // Cancels the pending timeout. If it has already run, timedOut is true and this success is
        // dropped.
        handler.removeCallbacks(timeoutRunnable);
        if (adListener != null && !timedOut) {
            adListener.onAdReceive(adInfo);
        }
    }

    @Override
    public void onLoadFailed(String msg) {
        handler.removeCallbacks(timeoutRunnable);
        if (adListener != null && !timedOut) {
            adListener.onAdFailed(ADJgError.createErrorDesc(PLATFORM, platformPosId, -1, msg));
        }
    }

    /**
     * Exposure, click and close do not touch the timer. They are gated only by the flag and by
     * release having nulled the listener.
     */
    @Override
    public void onLogImpression() {
        if (adListener != null && !timedOut) {
            adListener.onAdExpose(adInfo);
        }
    }

    @Override
    public void onClick() {
        if (adListener != null && !timedOut) {
            adListener.onAdClick(adInfo);
        }
    }

    @Override
    public void onCloseBanner() {
        if (adListener != null && !timedOut) {
            adListener.onAdClose(adInfo);
        }
    }

    /**
     * After this no callback reaches the framework, including a timeout that had not yet run.
     */
    public void release() {
        handler.removeCallbacks(timeoutRunnable);
        adListener = null;
        adInfo.release();
    }
}
