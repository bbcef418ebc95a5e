/*
 * Adapts the base ad controller's receive, fail, report and release flow for banner ads. When a
 * refresh delivers a new ad, cached ad infos are cleared before the base class handles it. A
 * failed load empties the banner container unless a refresh is running, and a refresh failure goes
 * to refresh handling instead of the base failure path. The first request report is skipped.
 */
package com.dalnerio.view.banner;

import android.os.Handler;

import com.dalnerio.ad.BannerAd;
import com.dalnerio.ad.bean.BannerAdInfo;
import com.dalnerio.ad.error.DalneRioError;
import com.dalnerio.ad.listener.BannerAdListener;
import com.dalnerio.view.base.AdConfig;
import com.dalnerio.view.base.BaseAdController;
import com.dalnerio.view.report.AdReporter;
import com.dalnerio.utils.DalneRioAdUtil;
import com.dalnerio.utils.DalneRioLogUtil;

/**
 * 条幅广告控制类
 */

public class BannerAdController extends BaseAdController<AdConfig, BannerAdInfo, BannerAdListener, BannerAd> implements BannerAdListener {

    /**
     * Starts true, so only the first reportRequest call skips reporting.
     */
    private boolean firstRequest = true; // 用于判断是否第一次请求广告回调

    public BannerAdController(BannerAd bannerAd, Handler timerHandler) {
        super(bannerAd, timerHandler);
    }

    @Override
    protected AdConfig createConfig() {
        return new AdConfig();
    }

    @Override
    public void onAdReceive(BannerAdInfo adInfo) {
        // Cached infos are emptied before the base class handles the new ad, and the flag is reset
        // so only the first ad after a refresh clears the list.
        if (isRefreshing()) {
            // 刷新广告，清除缓存广告
            getAdInfoList().clear();
            setRefreshing(false);
        }
        super.onAdReceive(adInfo);
    }

    @Override
    protected void reportRequest() {
        // 首次请求不上报
        if (firstRequest) {
            // After this flip, the second and later calls each report one "request" event for this
            // position id.
            firstRequest = false;
        } else {
            AdReporter.report("request", 1, getPosId());
        }
    }

    @Override
    public void onAdFailed(DalneRioError adError) {
        // 非刷新广告，进行banner 容器清空
        if (!isRefreshing() && !DalneRioAdUtil.isReleased(getBaseAd()) && getBaseAd().getContainer() != null) {
            getBaseAd().getContainer().removeAllViews();
        }
        // A refresh failure goes to onRefreshFailed only while the controller is not finished and
        // the ad is not released; otherwise the base failure handling runs and the error is
        // logged.
        if (isRefreshing() && !isFinished() && !DalneRioAdUtil.isReleased(baseAd)) {
            // 刷新失败，进行刷新业务逻辑
            onRefreshFailed(adError);
        } else {
            super.onAdFailed(adError);
            DalneRioLogUtil.d(adError.toString());
        }
    }

    @Override
    protected void reportClose() {
        AdReporter.report("close", 1, getPosId());
    }

    @Override
    public void release() {
        BannerAd bannerAd = getBaseAd();
        // Container views are cleared before the base release runs.
        if (bannerAd != null && bannerAd.getContainer() != null) {
            bannerAd.getContainer().removeAllViews();
        }
        super.release();
    }
}
