// Stand-in for the JG aggregation ad SDK (cn.jiguang.jgssp), an outside ad service: a native ad request. The app
// makes none; the beizi native loader reads it.
package cn.jiguang.jgssp.ad;

import android.app.Activity;

public class ADJgNativeAd extends ADJgBaseAd {
    public ADJgNativeAd(Activity activity) {
        super(activity);
    }
}
