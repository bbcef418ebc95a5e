// Stand-in for the JG aggregation ad SDK (cn.jiguang.jgssp), an outside ad service: a native ad request. The app
// makes none; loadAd runs the beizi adapter's NativeAdLoader, which reads this request and reports to the listener.
package cn.jiguang.jgssp.ad;

import android.app.Activity;

import cn.jiguang.jgssp.ad.adapter.ADSuyiAdapterLoader;
import cn.jiguang.jgssp.ad.error.ADJgError;
import cn.jiguang.jgssp.ad.listener.ADJgNativeAdListener;

public class ADJgNativeAd extends ADJgBaseAd {
    private static final String PLATFORM = "beizi";
    private ADJgNativeAdListener listener;

    public ADJgNativeAd(Activity activity) {
        super(activity);
    }

    public void setListener(ADJgNativeAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String posId) {
        if (isReleased() || listener == null) {
            return;
        }
        ADSuyiAdapterLoader<ADJgNativeAd, ADJgNativeAdListener> loader = newLoader(PLATFORM, "Native");
        if (loader == null) {
            listener.onAdFailed(ADJgError.createErrorDesc(PLATFORM, posId, -1, "no native adapter packed"));
            return;
        }
        loader.loadAd(this, params(PLATFORM, posId), listener);
    }

    @Override
    public void release() {
        super.release();
        listener = null;
    }
}
