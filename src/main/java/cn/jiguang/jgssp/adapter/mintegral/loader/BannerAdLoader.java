/*
 * Loads one Mintegral banner into the host ad's container and frees it again on release. loadAd
 * checks its inputs and SDK readiness, builds an AdaptiveBannerView sized from the placement and
 * attaches it, then sets refresh and close-button options. SDK callbacks go through a
 * BannerTimeoutListener whose timer starts before the request, and the request is either a plain
 * load or a bid-token load. The view and the listener are held in fields so release can tear both
 * down.
 */
package cn.jiguang.jgssp.adapter.mintegral.loader;

import android.text.TextUtils;
import android.view.ViewGroup;

import cn.jiguang.jgssp.ad.ADJgBannerAd;
import cn.jiguang.jgssp.ad.adapter.ADSuyiAdapterLoader;
import cn.jiguang.jgssp.ad.adapter.ADSuyiAdapterParams;
import cn.jiguang.jgssp.ad.data.ADSuyiPlatformPosId;
import cn.jiguang.jgssp.ad.entity.ADJgAdSize;
import cn.jiguang.jgssp.ad.error.ADJgError;
import cn.jiguang.jgssp.ad.listener.ADJgBannerAdListener;
import cn.jiguang.jgssp.adapter.mintegral.ADSuyiIniter;
import cn.jiguang.jgssp.adapter.mintegral.banner.AdaptiveBannerView;
import cn.jiguang.jgssp.adapter.mintegral.listener.BannerTimeoutListener;
import cn.jiguang.jgssp.util.ADJgAdUtil;
import cn.jiguang.jgssp.util.ADJgViewUtil;

import com.mbridge.msdk.out.BannerSize;
import com.mbridge.msdk.out.MBBannerView;

public class BannerAdLoader implements ADSuyiAdapterLoader<ADJgBannerAd, ADJgBannerAdListener> {

    private MBBannerView bannerView;

    private BannerTimeoutListener timeoutListener;

    @Override
    public void onResumed() {
    }

    @Override
    public void onPaused() {
    }

    @Override
    public void release() {
        // Detaches the view from its parent before releasing it, then clears the field so a second
        // release skips this block.
        if (bannerView != null) {
            ADJgViewUtil.removeSelfFromParent(bannerView);
            bannerView.release();
            bannerView = null;

        }
        if (timeoutListener != null) {
            timeoutListener.release();
            timeoutListener = null;
        }

    }

    @Override
    public void loadAd(ADJgBannerAd bannerAd, ADSuyiAdapterParams params, ADJgBannerAdListener bannerAdListener) {
        if (ADJgAdUtil.isReleased(bannerAd)) {
            return;
        }
        ViewGroup container = bannerAd.getContainer();
        // Missing inputs end the call here with no failure callback.
        if (container == null || params == null || params.getPlatformPosId() == null || bannerAdListener == null) {
            return;
        }

        ADSuyiPlatformPosId platformPosId = params.getPlatformPosId();
        // If SDK setup has not finished, the failure is reported with code -1 and no view is
        // built.
        if (!ADSuyiIniter.mintegralInitFinished) {
            bannerAdListener.onAdFailed(ADJgError.createErrorDesc("mintegral", platformPosId.getPlatformPosId(), -1, "mintegral 平台初始化还未完成"));
            return;
        }

        // Without a configured size this falls back to 640 by 100, and AdaptiveBannerView keeps
        // that ratio: a container 1080 pixels wide gets a height of 1080 * 100 / 640 = 168.
        ADJgAdSize size = platformPosId.getAdSize() == null ? new ADJgAdSize(640, 100) : platformPosId.getAdSize();

        bannerView = new AdaptiveBannerView(bannerAd.getActivity(), size);

        // Clears the container first so the banner is its only child.
        container.removeAllViews();
        container.addView(bannerView);
        BannerSize bannerSize = new BannerSize(5, size.getWidth(), size.getHeight());
        bannerView.init(bannerSize, platformPosId.getPlacementId(), platformPosId.getPlatformPosId());

        int autoRefreshTime = (int) bannerAd.getAutoRefreshInterval();
        bannerView.setRefreshTime(autoRefreshTime);
        bannerView.setAllowShowCloseBtn(true);

        timeoutListener = new BannerTimeoutListener(platformPosId.getPlatformPosId(), bannerAdListener);
        bannerView.setBannerAdListener(timeoutListener);

        // The timer is started before the request below is sent.
        timeoutListener.startTimeoutRunnable(bannerAd.getTimeout());

        // A null or empty bid token means a plain load; otherwise the banner is loaded from the
        // bid.
        if (TextUtils.isEmpty(platformPosId.getBidToken())) {
            bannerView.load();
        } else {
            bannerView.loadFromBid(platformPosId.getBidToken());
        }
    }
}
