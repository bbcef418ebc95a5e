/*
 * Hosts a splash ad that can carry several materials, building one SplashView per key of the ad
 * data map and showing the view for the ad info's current key inside a full-size container. It
 * registers itself as the ad info's render listener, so a failed render reports an error and a
 * fallback shows the first key's view once. showNextAd switches to the view for the next key, and
 * a missing key or any exception becomes an error passed to the owning SplashAd.
 */
package com.dalnerio.biz.widget;

import android.widget.FrameLayout;
import android.widget.RelativeLayout;

import com.dalnerio.ad.SplashAd;
import com.dalnerio.ad.bean.SplashAdInfo;
import com.dalnerio.ad.error.DalneRioError;
import com.dalnerio.ad.widget.splashview.SplashView;
import com.dalnerio.ad.widget.splashview.base.SplashSkipAdView;
import com.dalnerio.view.click.RenderListener;
import com.dalnerio.ad.model.AdItem;
import com.dalnerio.utils.DalneRioViewUtil;

import java.util.HashMap;

public class SplashCompositeAdView extends SplashSkipAdView implements RenderListener {

    /**
     * Set by the first fallback and not reset here, so a second fallback reports an error instead
     * of repeating.
     */
    private boolean isFallbackShown = false;
    private FrameLayout adContainer;

    public SplashCompositeAdView(SplashAd splashAd, SplashAdInfo splashAdInfo) {
        super(splashAd, splashAdInfo);
        adInfo.setRenderListener(this);

        adContainer = new FrameLayout(splashAd.getContext());
        addView(adContainer, new RelativeLayout.LayoutParams(
                RelativeLayout.LayoutParams.MATCH_PARENT,
                RelativeLayout.LayoutParams.MATCH_PARENT));

        // Keyed like the ad data map, so init, render and showNextAd can find a view by the key
        // that adInfo reports.
        splashViewMap = new HashMap<>();

        for (String key : splashAdInfo.getAdDataMap().keySet()) {
            SplashView item = new SplashView(splashAd, splashAdInfo, (AdItem) splashAdInfo.getAdDataMap().get(key), this);
            splashViewMap.put(key, item);
        }
    }

    @Override
    public void init() {
        if (splashViewMap == null || !splashViewMap.containsKey(adInfo.getKey())) {
            return;
        }
        SplashView item = splashViewMap.get(adInfo.getKey());
        item.setClosePosition(getCloseBtnPosition());
        item.init();
        DalneRioViewUtil.addAdViewToAdContainer(adContainer, item);
    }

    @Override
    public void render() {
        super.render();
        if (splashViewMap != null && splashViewMap.containsKey(adInfo.getKey())) {
            SplashView item = splashViewMap.get(adInfo.getKey());
            item.render();
        }
        // afterRender runs even when no view matches the current key.
        afterRender();
    }

    @Override
    protected void showNextAd(boolean renderError) {
        try {
            final String key = adInfo.getNextKey();
            if (splashViewMap == null || !splashViewMap.containsKey(key)) {
                // A missing next key is reported as -3014 when the switch came from a render error
                // and as -3015 otherwise; any exception while switching becomes -3016.
                if (renderError) {
                    showError(-3014, "图片渲染失败");
                } else {
                    showError(-3015, "广告物料渲染异常");
                }
                return;
            }
            final SplashView item = splashViewMap.get(key);
            item.setClosePosition(getCloseBtnPosition());
            item.init();
            DalneRioViewUtil.addAdViewToAdContainer(adContainer, item);
            item.render();
        } catch (Exception e) {
            showError(-3016, "广告渲染时发生未知异常");
        }
    }

    public void showError(final int code, final String message) {
        if (baseAd != null) {
            ((SplashAd) baseAd).onAdFailed(new DalneRioError(code, message));
        }
    }

    @Override
    protected void skipMaterial() {
        // Pending tasks are cancelled before the exposure and the skip are reported to the ad.
        cancelTask();
        if (baseAd != null) {
            ((SplashAd) baseAd).onAdExpose(adInfo);
            baseAd.materialSkip(adInfo);
        }
    }

    @Override
    public void release() {
        super.release();
        DalneRioViewUtil.removeSelfFromParent(this);
        removeAllViews();
        cancelTask();
    }

    @Override
    public void onRenderFailed() {
        showError(-3015, "广告物料渲染异常");
    }

    @Override
    public void stop() {
        super.stop();
        cancelTask();
    }

    @Override
    public void onRenderFallback() {
        // The key position is reset before the once-only check, so even a rejected fallback
        // rewinds it.
        adInfo.resetKeyPosition();
        if (isFallbackShown) {
            showError(-3016, "广告渲染时发生未知异常");
            return;
        }
        isFallbackShown = true;
        try {
            // Only adds the first key's view to the container; an empty key list throws here and
            // is reported as -3016.
            SplashView item = splashViewMap.get(((SplashAdInfo) adInfo).getKeys().get(0));
            DalneRioViewUtil.addAdViewToAdContainer(adContainer, item);
        } catch (Exception e) {
            showError(-3016, "广告渲染时发生未知异常");
        }
    }

}
