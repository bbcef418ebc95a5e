// Stand-in for the JG aggregation ad SDK (cn.jiguang.jgssp), an outside ad service: what every ad object shares
// (activity, the app's extra params, the running platform loader, the released state).
package cn.jiguang.jgssp.ad;

import android.app.Activity;

import cn.jiguang.jgssp.ad.adapter.ADSuyiAdapterLoader;
import cn.jiguang.jgssp.ad.adapter.ADSuyiAdapterParams;
import cn.jiguang.jgssp.ad.data.ADSuyiPlatformPosId;
import cn.jiguang.jgssp.ad.entity.ADJgExtraParams;

public abstract class ADJgBaseAd {
    private final Activity activity;
    private ADJgExtraParams localExtraParams;
    private ADSuyiAdapterLoader<?, ?> loader;
    private boolean released;

    protected ADJgBaseAd(Activity activity) {
        this.activity = activity;
    }

    public Activity getActivity() {
        return activity;
    }

    public ADJgExtraParams getLocalExtraParams() {
        return localExtraParams;
    }

    public void setLocalExtraParams(ADJgExtraParams localExtraParams) {
        this.localExtraParams = localExtraParams;
    }

    public boolean isReleased() {
        return released;
    }

    public void release() {
        released = true;
        if (loader != null) {
            loader.release();
            loader = null;
        }
    }

    /**
     * Creates the platform's loader the way the SDK finds its optional adapter modules: by class name,
     * cn.jiguang.jgssp.adapter.<platform>.loader.<type>AdLoader. Null when that adapter is not packed.
     */
    @SuppressWarnings("unchecked")
    protected <L extends ADSuyiAdapterLoader<?, ?>> L newLoader(String platform, String type) {
        try {
            L created = (L) Class.forName("cn.jiguang.jgssp.adapter." + platform + ".loader." + type + "AdLoader").newInstance();
            loader = created;
            return created;
        } catch (ReflectiveOperationException notPacked) {
            return null;
        }
    }

    /** The SDK's own position config is not rebuilt: the platform position is the app's position id. */
    protected static ADSuyiAdapterParams params(String platform, String posId) {
        return new ADSuyiAdapterParams(platform, posId, new ADSuyiPlatformPosId(posId, posId, null, null));
    }
}
