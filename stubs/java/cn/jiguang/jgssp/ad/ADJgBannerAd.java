// Stand-in for the JG aggregation ad SDK (cn.jiguang.jgssp), an outside ad service: a banner ad. loadAd runs the
// Mintegral adapter's BannerAdLoader on the app's container; the adapter reports to the app's listener.
package cn.jiguang.jgssp.ad;

import android.widget.FrameLayout;

import androidx.fragment.app.Fragment;

import cn.jiguang.jgssp.ad.adapter.ADSuyiAdapterLoader;
import cn.jiguang.jgssp.ad.error.ADJgError;
import cn.jiguang.jgssp.ad.listener.ADJgBannerAdListener;

public class ADJgBannerAd extends ADJgBaseAd {
    private static final String PLATFORM = "mintegral";
    /** How long the platform may take to load, in ms. */
    private static final long TIMEOUT_MS = 5000;
    private final FrameLayout container;
    private long autoRefreshInterval;
    private String onlySupportPlatform;
    private ADJgBannerAdListener listener;

    public ADJgBannerAd(Fragment fragment, FrameLayout container) {
        super(fragment.requireActivity());
        this.container = container;
    }

    public FrameLayout getContainer() {
        return container;
    }

    /** In seconds; 0 turns refreshing off. */
    public void setAutoRefreshInterval(long autoRefreshInterval) {
        this.autoRefreshInterval = autoRefreshInterval;
    }

    public long getAutoRefreshInterval() {
        return autoRefreshInterval;
    }

    public long getTimeout() {
        return TIMEOUT_MS;
    }

    /** Null allows every platform. */
    public void setOnlySupportPlatform(String platform) {
        this.onlySupportPlatform = platform;
    }

    public void setListener(ADJgBannerAdListener listener) {
        this.listener = listener;
    }

    public void loadAd(String posId) {
        if (isReleased() || listener == null) {
            return;
        }
        ADSuyiAdapterLoader<ADJgBannerAd, ADJgBannerAdListener> loader = null;
        if (onlySupportPlatform == null || PLATFORM.equals(onlySupportPlatform)) {
            loader = newLoader(PLATFORM, "Banner");
        }
        if (loader == null) {
            listener.onAdFailed(ADJgError.createErrorDesc(PLATFORM, posId, -1, "no banner adapter for this platform"));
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
