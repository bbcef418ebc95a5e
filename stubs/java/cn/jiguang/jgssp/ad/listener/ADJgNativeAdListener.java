// Stand-in for the JG aggregation ad SDK (cn.jiguang.jgssp), an outside ad service: native ad events.
package cn.jiguang.jgssp.ad.listener;

import cn.jiguang.jgssp.ad.data.ADJgNativeAdInfo;

import java.util.List;

public interface ADJgNativeAdListener extends ADJgAdListener {
    void onAdReceive(List<ADJgNativeAdInfo> adInfos);

    void onAdExpose(ADJgNativeAdInfo adInfo);

    void onAdClick(ADJgNativeAdInfo adInfo);

    void onAdClose(ADJgNativeAdInfo adInfo);
}
