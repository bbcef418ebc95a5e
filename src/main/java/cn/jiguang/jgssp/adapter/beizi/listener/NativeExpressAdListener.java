/*
 * Turns beizi native callbacks into outer-SDK native events for a single ad. A loaded View is
 * wrapped in a one-item list of NativeExpressAdInfo and delivered through onAdReceive; the View is
 * kept so later shown, click and close callbacks can find the matching info through
 * ADJgAdUtil.getAdInfoWithAdapterAdInfo, and those callbacks are dropped when no info is found.
 * release frees the list.
 */
package cn.jiguang.jgssp.adapter.beizi.listener;

import android.view.View;

import cn.jiguang.jgssp.ad.data.ADJgNativeAdInfo;
import cn.jiguang.jgssp.ad.listener.ADJgNativeAdListener;
import cn.jiguang.jgssp.adapter.beizi.data.NativeExpressAdInfo;
import cn.jiguang.jgssp.util.ADJgAdUtil;

import com.beizi.fusion.NativeAdListener;

import java.util.ArrayList;
import java.util.List;

public class NativeExpressAdListener extends BaseAdListener<ADJgNativeAdListener> implements NativeAdListener {

    private List<ADJgNativeAdInfo> nativeAdInfoList;
    /* 广告ID */
    private String posId;
    private View adView;

    public NativeExpressAdListener(String posId, String platformPosId, ADJgNativeAdListener adJgListener) {
        super(platformPosId, adJgListener);
        this.posId = posId;
    }

    @Override
    public void onAdFailed(int errorCode) {
        // The numeric code doubles as the message, so code 5 is reported with message "5".
        onAdFailed(errorCode, String.valueOf(errorCode));
    }

    @Override
    public void onAdLoaded(View view) {
        // A null view is reported as failure -20110, and no info is created.
        if (view == null) {
            onAdFailed(-20110, "返回的广告数据为空");
            return;
        }
        if (getAdListener() != null) {
            // A new list replaces any earlier one and adView is overwritten, so only the latest
            // loaded view is matched by later callbacks.
            nativeAdInfoList = new ArrayList<>();
            NativeExpressAdInfo expressAdInfo = new NativeExpressAdInfo(posId, getPlatformPosId());
            expressAdInfo.setAdapterAdInfo(view);
            expressAdInfo.setAdListener(getAdListener());
            nativeAdInfoList.add(expressAdInfo);
            adView = view;
            if (getAdListener() != null) {
                getAdListener().onAdReceive(nativeAdInfoList);
            }
        }
    }

    @Override
    public void onAdShown() {
        if (getAdListener() != null) {
            // Shown, close and click callbacks carry no view, so the stored adView picks the info
            // out of the list.
            ADJgNativeAdInfo expressAdInfo = ADJgAdUtil.getAdInfoWithAdapterAdInfo(nativeAdInfoList, adView);
            if (expressAdInfo != null) {
                getAdListener().onAdExpose(expressAdInfo);
            }
        }
    }

    @Override
    public void onAdClosed() {
        if (getAdListener() != null) {
            ADJgNativeAdInfo expressAdInfo = ADJgAdUtil.getAdInfoWithAdapterAdInfo(nativeAdInfoList, adView);
            if (expressAdInfo != null) {
                getAdListener().onAdClose(expressAdInfo);
            }
        }
    }

    /**
     * The passed view is not used; lookup goes by the stored adView, as in onAdClosed().
     */
    @Override
    public void onAdClosed(View view) {
        if (getAdListener() != null) {
            ADJgNativeAdInfo expressAdInfo = ADJgAdUtil.getAdInfoWithAdapterAdInfo(nativeAdInfoList, adView);
            if (expressAdInfo != null) {
                getAdListener().onAdClose(expressAdInfo);
            }
        }
    }

    @Override
    public void onAdClick() {
        if (getAdListener() != null) {
            ADJgNativeAdInfo expressAdInfo = ADJgAdUtil.getAdInfoWithAdapterAdInfo(nativeAdInfoList, adView);
            if (expressAdInfo != null) {
                getAdListener().onAdClick(expressAdInfo);
            }
        }
    }

    @Override
    public void release() {
        super.release();
        // The list is released and nulled, while adView is kept.
        ADJgAdUtil.releaseList(nativeAdInfoList);
        nativeAdInfoList = null;
    }
}
