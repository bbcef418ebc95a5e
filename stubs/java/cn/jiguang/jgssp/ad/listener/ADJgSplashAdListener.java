// Stand-in for the JG aggregation ad SDK (cn.jiguang.jgssp), an outside ad service: splash ad events.
package cn.jiguang.jgssp.ad.listener;

import cn.jiguang.jgssp.ad.data.ADJgAdInfo;

public interface ADJgSplashAdListener extends ADJgAdListener {
    void onADTick(long countdownSeconds);

    void onReward(ADJgAdInfo adInfo);

    void onAdSkip(ADJgAdInfo adInfo);

    void onAdReceive(ADJgAdInfo adInfo);

    void onAdExpose(ADJgAdInfo adInfo);

    void onAdClick(ADJgAdInfo adInfo);

    void onAdClose(ADJgAdInfo adInfo);
}
