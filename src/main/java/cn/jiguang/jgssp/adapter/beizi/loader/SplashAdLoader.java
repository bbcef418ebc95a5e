/*
 * Loads a com.beizi.fusion splash ad into an ADJgSplashAd's container. The public loadAd stores
 * its inputs, and the private loadAd needs an unreleased ad with a container, full adapter params
 * and a listener. loadSplashAd wraps the container and the caller's listener in a SplashAdListener
 * and sizes the request in dp, defaulting to the screen. It builds the SDK SplashAd, gives it to
 * the wrapper, then starts loading. release releases the wrapper and clears the stored references.
 */
package cn.jiguang.jgssp.adapter.beizi.loader;

import cn.jiguang.jgssp.ad.ADJgSplashAd;
import cn.jiguang.jgssp.ad.adapter.ADSuyiAdapterLoader;
import cn.jiguang.jgssp.ad.adapter.ADSuyiAdapterParams;
import cn.jiguang.jgssp.ad.entity.ADJgAdSize;
import cn.jiguang.jgssp.ad.entity.ADJgExtraParams;
import cn.jiguang.jgssp.ad.listener.ADJgSplashAdListener;
import cn.jiguang.jgssp.adapter.beizi.listener.SplashAdListener;
import cn.jiguang.jgssp.adapter.beizi.util.UiUtil;
import cn.jiguang.jgssp.util.ADJgAdUtil;

import com.beizi.fusion.SplashAd;

public class SplashAdLoader implements ADSuyiAdapterLoader<ADJgSplashAd, ADJgSplashAdListener> {

    private ADJgSplashAd splashAd;
    private ADSuyiAdapterParams adapterParams;
    private ADJgSplashAdListener adListener;
    /**
     * Created per load and kept so release() can release it.
     */
    private SplashAdListener splashAdListener;

    @Override
    public void loadAd(ADJgSplashAd adJgSplashAd, ADSuyiAdapterParams adSuyiAdapterParams, ADJgSplashAdListener adJgSplashAdListener) {
        // Each call replaces the stored inputs before starting a load.
        splashAd = adJgSplashAd;
        adapterParams = adSuyiAdapterParams;
        adListener = adJgSplashAdListener;
        loadAd();
    }

    private void loadAd() {
        if (ADJgAdUtil.isReleased(splashAd)) {
            return;
        }
        // The container is required because the wrapper is built around it.
        if (splashAd.getContainer() == null) {
            return;
        }
        if (adapterParams == null || adapterParams.getPlatform() == null || adapterParams.getPlatformPosId() == null) {
            return;
        }
        if (adListener == null) {
            return;
        }
        loadSplashAd(splashAd, adapterParams, adListener);
    }

    private void loadSplashAd(ADJgSplashAd splashAd, ADSuyiAdapterParams adapterParams, ADJgSplashAdListener adListener) {
        try {
            // Made before sizing, so it exists even when reading the size fails.
            splashAdListener = new SplashAdListener(splashAd, splashAd.getContainer(), adapterParams.getPlatformPosId().getPlatformPosId(), adListener);

            //广告的尺寸由adcopeSplashAd.loadAd(w, h)传入，默认为屏幕尺寸
            int w = (int) UiUtil.getScreenWidthDp(splashAd.getActivity());
            int h = (int) UiUtil.getScreenHeightDp(splashAd.getActivity());

            // A failure while reading the size is caught here, keeping the screen dimensions so
            // the load still runs.
            try {
                ADJgExtraParams localExtraParams = splashAd.getLocalExtraParams();
                if (localExtraParams != null && localExtraParams.getAdSize() != null) {
                    ADJgAdSize adSize = localExtraParams.getAdSize();
                    //用户传入了广告尺寸. 使用用户传入的尺寸
                    if (adSize != null && adSize.getWidth() > 0) {
                        w = UiUtil.px2dip(splashAd.getActivity(), adSize.getWidth());
                    }
                    if (adSize != null && adSize.getHeight() > 0) {
                        h = UiUtil.px2dip(splashAd.getActivity(), adSize.getHeight());
                    }
                }
            } catch (Exception e) {
                e.printStackTrace();
            }
            SplashAd adcopeSplashAd = new SplashAd(splashAd.getActivity(), null, adapterParams.getPlatformPosId().getPlatformPosId(), splashAdListener, 5000);
            // Done before loadAd so the wrapper already holds the SDK ad when the request starts.
            splashAdListener.setSplashAD(adcopeSplashAd);
            adcopeSplashAd.loadAd(w, h);
        } catch (Exception e) {
            // Printed only; no failure reaches the listener from here.
            e.printStackTrace();
        }
    }


    /**
     * Does nothing; lifecycle changes leave the wrapper and fields as they are.
     */
    @Override
    public void onResumed() {

    }

    @Override
    public void onPaused() {

    }

    @Override
    public void release() {
        // Releases the wrapper before clearing the stored ad, params and listener.
        if (splashAdListener != null) {
            splashAdListener.release();
            splashAdListener = null;
        }
        splashAd = null;
        adapterParams = null;
        adListener = null;
    }
}
