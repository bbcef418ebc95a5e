// Stand-in for the JG aggregation ad SDK (cn.jiguang.jgssp), an outside ad service: base of the adapters'
// listeners; holds the SDK listener and turns platform failures into ADJgError.
package cn.jiguang.jgssp.ad.adapter;

import cn.jiguang.jgssp.ad.error.ADJgError;
import cn.jiguang.jgssp.ad.listener.ADJgAdListener;

public abstract class ADSuyiAdapterBaseAdListener<T extends ADJgAdListener> {
    private final String platformPosId;
    private T adListener;

    public ADSuyiAdapterBaseAdListener(String platformPosId, T adListener) {
        this.platformPosId = platformPosId;
        this.adListener = adListener;
    }

    public abstract String getPlatform();

    public T getAdListener() {
        return adListener;
    }

    public String getPlatformPosId() {
        return platformPosId;
    }

    public void onAdFailed(int code, String msg) {
        if (adListener != null) {
            adListener.onAdFailed(ADJgError.createErrorDesc(getPlatform(), platformPosId, code, msg));
        }
    }

    public void release() {
        adListener = null;
    }
}
