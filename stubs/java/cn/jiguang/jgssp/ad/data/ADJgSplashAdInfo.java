// Stand-in for the JG aggregation ad SDK (cn.jiguang.jgssp), an outside ad service: a loaded splash ad.
package cn.jiguang.jgssp.ad.data;

import cn.jiguang.jgssp.ad.widget.ADSuyiSplashAdContainer;

public interface ADJgSplashAdInfo extends ADJgAdInfo {
    void showSplash(ADSuyiSplashAdContainer container);

    boolean hasShown();

    boolean hasExpired();

    boolean isReady();
}
