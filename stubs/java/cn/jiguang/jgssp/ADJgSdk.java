// Stand-in for the JG aggregation ad SDK (cn.jiguang.jgssp), an outside ad service: SDK entry. init checks the
// config, starts the packed platform adapters' initers and the OAID adapter, then reports success.
package cn.jiguang.jgssp;

import android.content.Context;
import android.text.TextUtils;

import cn.jiguang.jgssp.ad.adapter.ADSuyiAdapterIniter;
import cn.jiguang.jgssp.adapter.oaid.OAIDManager;
import cn.jiguang.jgssp.adapter.oaid.util.OAIDUtil;
import cn.jiguang.jgssp.config.ADJgInitConfig;
import cn.jiguang.jgssp.listener.ADJgInitListener;

public class ADJgSdk {
    /** Platforms whose adapter module may be packed; each is looked up by class name. */
    private static final String[] PLATFORMS = {"beizi", "mintegral"};
    private static final ADJgSdk INSTANCE = new ADJgSdk();

    public static ADJgSdk getInstance() {
        return INSTANCE;
    }

    public void init(Context context, ADJgInitConfig config, ADJgInitListener listener) {
        if (context == null || config == null || TextUtils.isEmpty(config.getAppId())) {
            listener.onFailed("context, config and appId are required");
            return;
        }
        if (!config.isAgreePrivacyStrategy()) {
            listener.onFailed("privacy strategy not agreed");
            return;
        }
        Context app = context.getApplicationContext();
        for (String platform : PLATFORMS) {
            try {
                ADSuyiAdapterIniter initer = (ADSuyiAdapterIniter) Class.forName("cn.jiguang.jgssp.adapter." + platform + ".ADSuyiIniter").newInstance();
                // No platform keys come from a server here, so the app id is the platform app id.
                initer.init(app, config.getAppId(), null);
            } catch (ReflectiveOperationException notPacked) {
                // this platform's adapter has no initer
            }
        }
        if (OAIDUtil.isImportOAID()) {
            OAIDManager.getInstance().init(app, config.isCanUsePhoneState(), config.isDebug());
            OAIDManager.getInstance().initOaid();
        }
        listener.onSuccess();
    }
}
