// Stand-in for the JG aggregation ad SDK (cn.jiguang.jgssp), an outside ad service: banner ad events.
package cn.jiguang.jgssp.ad.listener;

import cn.jiguang.jgssp.ad.data.ADJgAdInfo;

public interface ADJgBannerAdListener extends ADJgAdListener {
    void onAdReceive(ADJgAdInfo adInfo);

    void onAdExpose(ADJgAdInfo adInfo);

    void onAdClick(ADJgAdInfo adInfo);

    void onAdClose(ADJgAdInfo adInfo);
}
