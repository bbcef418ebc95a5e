/*
 * Common base for the beizi ad info types: it hands the base class the platform name "beizi", the
 * given position id and the beizi icon, and turns release and click callbacks into no-ops.
 */
package cn.jiguang.jgssp.adapter.beizi.data;

import android.view.View;
import android.view.ViewGroup;

import cn.jiguang.jgssp.ad.data.ADJgBaseAdInfo;
import cn.jiguang.jgssp.ad.listener.ADJgAdListener;
import cn.jiguang.jgssp.adapter.beizi.R;

public class BaseAdInfo<T extends ADJgAdListener, E> extends ADJgBaseAdInfo<T, E> {
    public BaseAdInfo(String platformPosId) {
        super("beizi", platformPosId, R.drawable.adjg_beizi_platform_icon);
    }

    @Override
    public void releaseAdapter() {

    }

    @Override
    public void onCloseClick(View closeView) {

    }

    @Override
    public void onAdContainerClick(View clickView) {

    }

    @Override
    public void onActionClick(ViewGroup actionContainer, View actionView) {
    }
}
