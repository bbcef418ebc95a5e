/*
 * Loads a com.beizi.fusion template native ad for an ADJgNativeAd and routes its callbacks to the
 * caller's listener. The public loadAd stores the ad, params and listener in fields, and the
 * private loadAd checks they are usable. loadNativeExpressAd then works out a size in dp and a
 * template type from the ad's local extra params, wraps the listener in a NativeExpressAdListener
 * and starts the request. The wrapper is kept so release can release it and clear the stored
 * references. Failed checks and setup exceptions end quietly, with no callback made from here.
 */
package cn.jiguang.jgssp.adapter.beizi.loader;

import cn.jiguang.jgssp.ad.ADJgNativeAd;
import cn.jiguang.jgssp.ad.adapter.ADSuyiAdapterLoader;
import cn.jiguang.jgssp.ad.adapter.ADSuyiAdapterParams;
import cn.jiguang.jgssp.ad.data.ADSuyiPlatformPosId;
import cn.jiguang.jgssp.ad.entity.ADJgAdSize;
import cn.jiguang.jgssp.ad.entity.ADJgExtraParams;
import cn.jiguang.jgssp.ad.listener.ADJgNativeAdListener;
import cn.jiguang.jgssp.adapter.beizi.listener.NativeExpressAdListener;
import cn.jiguang.jgssp.adapter.beizi.util.UiUtil;
import cn.jiguang.jgssp.util.ADJgAdUtil;

import com.beizi.fusion.NativeAd;

import java.util.Map;

public class NativeAdLoader implements ADSuyiAdapterLoader<ADJgNativeAd, ADJgNativeAdListener> {

    /**
     * Key read from the ad's extra map; its value must be an Integer to replace the default
     * template type.
     */
    private static final String TEMPLATE_TYPE = "templateType";
    private static final int TEMPLATE_TYPE_ONLY_PIC = 1;        //仅包含图片
    private static final int TEMPLATE_TYPE_SMALL_PIC = 4;
    private ADJgNativeAd nativeAd;
    private ADSuyiAdapterParams adapterParams;
    private ADJgNativeAdListener adListener;
    /**
     * Built anew on each load; held only so release() can release it.
     */
    private NativeExpressAdListener nativeExpressAdListener;

    @Override
    public void loadAd(ADJgNativeAd nativeAd, ADSuyiAdapterParams adapterParams, ADJgNativeAdListener adListener) {
        // Each call replaces the stored ad, params and listener before starting a load.
        this.nativeAd = nativeAd;
        this.adapterParams = adapterParams;
        this.adListener = adListener;
        loadAd();
    }

    private void loadAd() {
        // Each guard below returns without calling the listener, so a skipped load is silent.
        if (ADJgAdUtil.isReleased(nativeAd)) {
            return;
        }
        // The platform pos id supplies the slot id passed to the SDK.
        if (adapterParams == null || adapterParams.getPlatform() == null || adapterParams.getPlatformPosId() == null) {
            return;
        }
        if (adListener == null) {
            return;
        }
        ADSuyiPlatformPosId platformPosId = adapterParams.getPlatformPosId();
        loadNativeExpressAd(nativeAd, adapterParams.getPosId(), platformPosId, adListener);
    }


    /**
     * 模板广告加载
     *
     * @param nativeAd       原生广告对象
     */
    private void loadNativeExpressAd(ADJgNativeAd nativeAd, String sspPosId, ADSuyiPlatformPosId platformPosId, ADJgNativeAdListener listener) {
        try {
            // Defaults: w is replaced by screen width in dp, h stays 0 unless a size overrides it.
            int w = 0;
            int h = 0;
            int templateType = TEMPLATE_TYPE_ONLY_PIC;
            //广告宽，单位为dp，高度若为0则为自适应
            w = (int) UiUtil.getScreenWidthDp(nativeAd.getActivity());
            ADJgExtraParams localExtraParams = nativeAd.getLocalExtraParams();
            // Only positive sizes count, per axis: width 600 px with height 0 gives w =
            // px2dip(600) and h = 0.
            if (localExtraParams != null && localExtraParams.getAdSize() != null) {
                ADJgAdSize adSize = localExtraParams.getAdSize();
                //用户传入了广告尺寸. 使用用户传入的尺寸
                if (adSize != null && adSize.getWidth() > 0) {
                    w = UiUtil.px2dip(nativeAd.getActivity(), adSize.getWidth());
                }
                if (adSize != null && adSize.getHeight() > 0) {
                    h = UiUtil.px2dip(nativeAd.getActivity(), adSize.getHeight());
                }
            }

            //从扩展参数中读取模板类型
            try {
                // localExtraParams may be null here, and a non-Integer or null value fails the
                // cast or unboxing; each case is caught, templateType stays TEMPLATE_TYPE_ONLY_PIC
                // and loading goes on.
                Map<String, Object> nativeExtraMap = localExtraParams.getExtraMap();
                if (nativeExtraMap != null && nativeExtraMap.containsKey(TEMPLATE_TYPE)) {
                    templateType = (Integer) nativeExtraMap.get(TEMPLATE_TYPE);
                }
            } catch (Exception e) {
                e.printStackTrace();
            }

            // The wrapper gets both the SSP pos id and the platform slot id.
            nativeExpressAdListener = new NativeExpressAdListener(sspPosId, platformPosId.getPlatformPosId(), listener);
            NativeAd nativeExpressAD = new NativeAd(nativeAd.getActivity(), platformPosId.getPlatformPosId(), nativeExpressAdListener, 5000, templateType);
            //宽高都是单位dp，若高度为0则为自适应模式
            nativeExpressAD.loadAd(w, h);
        } catch (Exception e) {
            // Printed only; the listener gets no failure callback from this path.
            e.printStackTrace();
        }
    }


    /**
     * Does nothing; pausing and resuming leave the wrapper and stored fields unchanged.
     */
    @Override
    public void onResumed() {

    }

    @Override
    public void onPaused() {

    }

    @Override
    public void release() {
        // The wrapper is released first, then all references are cleared so a later private loadAd
        // finds no params.
        if (nativeExpressAdListener != null) {
            nativeExpressAdListener.release();
            nativeExpressAdListener = null;
        }
        nativeAd = null;
        adapterParams = null;
        adListener = null;
    }
}
