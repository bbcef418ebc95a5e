/*
 * Wraps one loaded express ad View for the outer SDK, which always reports it as native express
 * and never as video. The View is stored as the adapter ad info; getNativeExpressAdView builds an
 * intercept container for it once and returns that same container on later calls, while
 * releaseAdapter detaches the container and drops the View. A close click is forwarded as
 * onAdClose with this info.
 */
package cn.jiguang.jgssp.adapter.beizi.data;

import android.view.View;
import android.view.ViewGroup;

import cn.jiguang.jgssp.ad.data.ADJgNativeExpressAdInfo;
import cn.jiguang.jgssp.ad.listener.ADJgNativeAdListener;
import cn.jiguang.jgssp.ad.listener.ADJgNativeVideoListener;
import cn.jiguang.jgssp.ad.widget.ADSuyiInterceptContainer;
import cn.jiguang.jgssp.util.ADJgViewUtil;

public class NativeExpressAdInfo extends BaseAdInfo<ADJgNativeAdListener, View> implements ADJgNativeExpressAdInfo {
    private String posId;
    private ADSuyiInterceptContainer interceptContainer;

    public NativeExpressAdInfo(String posId, String platform) {
        super(platform);
        this.posId = posId;
    }

    @Override
    public boolean isNativeExpress() {
        return true;
    }

    @Override
    public boolean isVideo() {
        return false;
    }

    @Override
    public void setVideoListener(ADJgNativeVideoListener videoListener) {
    }

    @Override
    public View getNativeExpressAdView(ViewGroup container) {
        // Runs ADJgViewUtil.releaseClickTouchListener on the host container on every call, even
        // when the cached intercept container is returned.
        ADJgViewUtil.releaseClickTouchListener(container);
        /*添加视图拦截Container*/
        if (interceptContainer == null && getAdapterAdInfo() != null) {
            interceptContainer = new ADSuyiInterceptContainer(getAdapterAdInfo().getContext());
            interceptContainer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
            interceptContainer.setPosId(posId);
            interceptContainer.addResponseClickView(getAdapterAdInfo());
        }
        // Null if no adapter View was ever set; after releaseAdapter it is null as well, because
        // both fields are cleared there.
        return interceptContainer;
    }

    @Override
    public void render(ViewGroup bottomBar) {
    }

    @Override
    public void onCloseClick(View closeView) {
        if (getAdListener() != null) {
            getAdListener().onAdClose(this);
        }
    }

    @Override
    public void releaseAdapter() {
        super.releaseAdapter();
        if (interceptContainer != null) {
            ADJgViewUtil.removeSelfFromParent(interceptContainer);
            interceptContainer = null;
        }
        if (getAdapterAdInfo() != null) {
            setAdapterAdInfo(null);
        }
    }

    @Override
    public void setAdapterAdInfo(View adapterAdInfo) {
        super.setAdapterAdInfo(adapterAdInfo);
    }
}
