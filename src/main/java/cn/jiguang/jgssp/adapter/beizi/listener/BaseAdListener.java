/*
 * Shared base for the beizi listeners: passes the position id and outer listener to the adapter
 * base class and reports the platform as "beizi".
 */
package cn.jiguang.jgssp.adapter.beizi.listener;

import cn.jiguang.jgssp.ad.adapter.ADSuyiAdapterBaseAdListener;
import cn.jiguang.jgssp.ad.listener.ADJgAdListener;

public class BaseAdListener<T extends ADJgAdListener> extends ADSuyiAdapterBaseAdListener<T> {
    public BaseAdListener(String platformPosId, T adJgListener) {
        super(platformPosId, adJgListener);
    }

    @Override
    public String getPlatform() {
        return "beizi";
    }

}
