// Stand-in for the JG aggregation ad SDK (cn.jiguang.jgssp), an outside ad service: a template (express) native ad.
package cn.jiguang.jgssp.ad.data;

import android.view.View;
import android.view.ViewGroup;

import cn.jiguang.jgssp.ad.listener.ADJgNativeVideoListener;

public interface ADJgNativeExpressAdInfo extends ADJgNativeAdInfo {
    boolean isNativeExpress();

    boolean isVideo();

    void setVideoListener(ADJgNativeVideoListener videoListener);

    View getNativeExpressAdView(ViewGroup container);

    void render(ViewGroup bottomBar);
}
