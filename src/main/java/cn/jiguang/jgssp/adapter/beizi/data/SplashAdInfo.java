/*
 * Holds a loaded beizi SplashAd and shows it at most once in a given splash container; releasing
 * clears the SplashAd, so later show attempts do nothing.
 */
package cn.jiguang.jgssp.adapter.beizi.data;

import cn.jiguang.jgssp.ad.data.ADJgSplashAdInfo;
import cn.jiguang.jgssp.ad.listener.ADJgSplashAdListener;
import cn.jiguang.jgssp.ad.widget.ADSuyiSplashAdContainer;

import com.beizi.fusion.SplashAd;

public class SplashAdInfo extends BaseAdInfo<ADJgSplashAdListener, SplashAd> implements ADJgSplashAdInfo {
    private boolean isShown;

    public SplashAdInfo(String platformPosId) {
        super(platformPosId);
    }

    @Override
    public void showSplash(ADSuyiSplashAdContainer container) {
        // isReady and hasExpired return fixed values, so showing is stopped only by a null
        // container, a released info, a missing SplashAd or an earlier show.
        if (container == null || isReleased() || !isReady() || getAdapterAdInfo() == null || hasShown() || hasExpired()) {
            return;
        }
        // Any custom skip view is removed before the SplashAd draws into the container.
        container.removeCustomSkipView();
        getAdapterAdInfo().show(container);
        isShown = true;
    }

    @Override
    public boolean hasShown() {
        return isShown;
    }

    @Override
    public boolean hasExpired() {
        return false;
    }

    @Override
    public boolean isReady() {
        return true;
    }

    @Override
    public void releaseAdapter() {
        super.releaseAdapter();
        setAdapterAdInfo(null);
    }

    @Override
    public void setAdapterAdInfo(SplashAd adapterAdInfo) {
        super.setAdapterAdInfo(adapterAdInfo);
    }
}
