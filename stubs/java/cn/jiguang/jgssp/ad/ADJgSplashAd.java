// Stand-in for the JG aggregation ad SDK (cn.jiguang.jgssp), an outside ad service: a splash ad. loadAd runs the
// beizi adapter's SplashAdLoader; once it reports an ad, the SDK shows it in its container inside the app's view.
package cn.jiguang.jgssp.ad;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import cn.jiguang.jgssp.ad.adapter.ADSuyiAdapterLoader;
import cn.jiguang.jgssp.ad.data.ADJgAdInfo;
import cn.jiguang.jgssp.ad.data.ADJgSplashAdInfo;
import cn.jiguang.jgssp.ad.error.ADJgError;
import cn.jiguang.jgssp.ad.listener.ADJgSplashAdListener;
import cn.jiguang.jgssp.ad.widget.ADSuyiSplashAdContainer;
import cn.jiguang.jgssp.util.ADJgViewUtil;

public class ADJgSplashAd extends ADJgBaseAd {
    private static final String PLATFORM = "beizi";
    private final ADSuyiSplashAdContainer container;
    private boolean immersive;
    private ADJgSplashAdListener listener;

    public ADJgSplashAd(Fragment fragment, FrameLayout adContainer) {
        super(fragment.requireActivity());
        container = new ADSuyiSplashAdContainer(getActivity());
        adContainer.addView(container, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
    }

    public ADSuyiSplashAdContainer getContainer() {
        return container;
    }

    public void setImmersive(boolean immersive) {
        this.immersive = immersive;
    }

    public void setListener(ADJgSplashAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String posId) {
        if (isReleased()) {
            return;
        }
        ADSuyiAdapterLoader<ADJgSplashAd, ADJgSplashAdListener> loader = newLoader(PLATFORM, "Splash");
        if (loader == null) {
            events.onAdFailed(ADJgError.createErrorDesc(PLATFORM, posId, -1, "no splash adapter packed"));
            return;
        }
        loader.loadAd(this, params(PLATFORM, posId), events);
    }

    @Override
    public void release() {
        super.release();
        ADJgViewUtil.removeSelfFromParent(container);
        listener = null;
    }

    /** Passes the adapter's events on to the app, and shows the splash once it is received. */
    private final ADJgSplashAdListener events = new ADJgSplashAdListener() {
        @Override
        public void onADTick(long countdownSeconds) {
            if (listener != null) listener.onADTick(countdownSeconds);
        }

        @Override
        public void onReward(ADJgAdInfo adInfo) {
            if (listener != null) listener.onReward(adInfo);
        }

        @Override
        public void onAdSkip(ADJgAdInfo adInfo) {
            if (listener != null) listener.onAdSkip(adInfo);
        }

        @Override
        public void onAdReceive(ADJgAdInfo adInfo) {
            if (listener != null) listener.onAdReceive(adInfo);
            if (!isReleased() && adInfo instanceof ADJgSplashAdInfo) {
                ((ADJgSplashAdInfo) adInfo).showSplash(container);
            }
        }

        @Override
        public void onAdExpose(ADJgAdInfo adInfo) {
            if (listener != null) listener.onAdExpose(adInfo);
        }

        @Override
        public void onAdClick(ADJgAdInfo adInfo) {
            if (listener != null) listener.onAdClick(adInfo);
        }

        @Override
        public void onAdClose(ADJgAdInfo adInfo) {
            if (listener != null) listener.onAdClose(adInfo);
        }

        @Override
        public void onAdFailed(ADJgError error) {
            if (listener != null) listener.onAdFailed(error);
        }
    };
}
