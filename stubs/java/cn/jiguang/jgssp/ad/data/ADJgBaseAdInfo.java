// Stand-in for the JG aggregation ad SDK (cn.jiguang.jgssp), an outside ad service: base of an ad info; holds the
// platform's ad object and the listener until released.
package cn.jiguang.jgssp.ad.data;

import android.view.View;
import android.view.ViewGroup;

import cn.jiguang.jgssp.ad.listener.ADJgAdListener;

public class ADJgBaseAdInfo<T extends ADJgAdListener, E> implements ADJgAdInfo {
    private final String platform;
    private final String platformPosId;
    private final int platformIconRes;
    private E adapterAdInfo;
    private T adListener;
    private boolean released;

    public ADJgBaseAdInfo(String platform, String platformPosId, int platformIconRes) {
        this.platform = platform;
        this.platformPosId = platformPosId;
        this.platformIconRes = platformIconRes;
    }

    @Override
    public String getPlatform() {
        return platform;
    }

    public E getAdapterAdInfo() {
        return adapterAdInfo;
    }

    public void setAdapterAdInfo(E adapterAdInfo) {
        this.adapterAdInfo = adapterAdInfo;
    }

    public T getAdListener() {
        return adListener;
    }

    public void setAdListener(T adListener) {
        this.adListener = adListener;
    }

    public boolean isReleased() {
        return released;
    }

    /** Hooks for the platform adapter; the SDK calls them from its own views. */
    public void releaseAdapter() {
    }

    public void onCloseClick(View closeView) {
    }

    public void onAdContainerClick(View clickView) {
    }

    public void onActionClick(ViewGroup actionContainer, View actionView) {
    }

    @Override
    public void release() {
        if (released) {
            return;
        }
        released = true;
        releaseAdapter();
        adListener = null;
    }

    @Override
    public String toString() {
        return platform + " " + platformPosId;
    }
}
