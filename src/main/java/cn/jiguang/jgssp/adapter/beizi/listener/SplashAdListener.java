/*
 * Bridges beizi splash callbacks to the outer splash listener. setSplashAD must be called with the
 * SplashAd before onAdLoaded, because onAdLoaded wraps whatever is stored at that moment in a new
 * SplashAdInfo and hands it to onAdReceive; a null SplashAd makes showSplash return without
 * showing. Shown, click, close and tick callbacks only fire once that info exists, and release
 * frees it and drops the container.
 */
package cn.jiguang.jgssp.adapter.beizi.listener;

import android.os.Handler;
import android.os.Looper;

import cn.jiguang.jgssp.ad.ADJgSplashAd;
import cn.jiguang.jgssp.ad.listener.ADJgSplashAdListener;
import cn.jiguang.jgssp.ad.widget.ADSuyiSplashAdContainer;
import cn.jiguang.jgssp.adapter.beizi.data.SplashAdInfo;

import com.beizi.fusion.AdListener;
import com.beizi.fusion.SplashAd;

import java.util.ArrayList;
import java.util.List;

public class SplashAdListener extends BaseAdListener<ADJgSplashAdListener> implements AdListener {

    private ADSuyiSplashAdContainer splashAdContainer;
    private SplashAdInfo splashAdInfo;
    private ADJgSplashAd adJgSplashAd;
    private List<Long> aDTickList;
    private long millisUntilFinished;
    private SplashAd splashAd;
    private Handler handler = new Handler(Looper.getMainLooper());

    public SplashAdListener(ADJgSplashAd adJgSplashAd, ADSuyiSplashAdContainer splashAdContainer, String platformPosId, ADJgSplashAdListener adJgListener) {
        super(platformPosId, adJgListener);
        this.adJgSplashAd = adJgSplashAd;
        this.splashAdContainer = splashAdContainer;
    }

    @Override
    public void onAdLoaded() {
        // Without an outer listener or a container the load is ignored and nothing is reported.
        if (getAdListener() == null || splashAdContainer == null) {
            return;
        }
        splashAdInfo = new SplashAdInfo(getPlatformPosId());
        splashAdInfo.setAdapterAdInfo(splashAd);
        // The container gets the outer listener before onAdReceive runs.
        splashAdContainer.setSplashAdListener(getAdListener());
        if (splashAdInfo != null) {
            getAdListener().onAdReceive(splashAdInfo);
        } else {
            onAdFailed(-20110, "返回的广告数据为空");
        }
    }

    @Override
    public void onAdShown() {
        if (getAdListener() != null && splashAdInfo != null) {
            getAdListener().onAdExpose(splashAdInfo);
        }
    }

    @Override
    public void onAdFailedToLoad(int errorCode) {
        // The numeric code is also used as the message text.
        onAdFailed(errorCode, String.valueOf(errorCode));
    }

    @Override
    public void onAdClosed() {
        if (getAdListener() != null && splashAdInfo != null) {
            getAdListener().onAdClose(splashAdInfo);
        }
    }

    @Override
    public void onAdTick(long millisUntilFinished) {
        this.millisUntilFinished = millisUntilFinished;
        if (getAdListener() != null && splashAdInfo != null) {
            // Milliseconds round to the nearest second: 4600 gives 4.6 and so 5, while 4400 gives
            // 4.
            long second = Math.round(this.millisUntilFinished / 1000f);
            if (aDTickList == null) {
                aDTickList = new ArrayList<>();
            }

            // Each second is passed to onADTick only once, so ticks that round to the same value,
            // such as 5200 and 4700 both giving 5, report 5 a single time.
            if (!aDTickList.contains(second)) {
                getAdListener().onADTick(second);
                aDTickList.add(second);
            }
        }
    }

    @Override
    public void onAdClicked() {
        if (getAdListener() != null && splashAdInfo != null) {
            getAdListener().onAdClick(splashAdInfo);
        }
    }

    @Override
    public void release() {
        super.release();
        splashAdContainer = null;
        if (splashAdInfo != null) {
            splashAdInfo.release();
            splashAdInfo = null;
        }
    }

    public void setSplashAD(SplashAd splashAd) {
        this.splashAd = splashAd;
    }
}
