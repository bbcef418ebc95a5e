// Stand-in for the JG aggregation ad SDK (cn.jiguang.jgssp), an outside ad service: base of the ad listeners.
package cn.jiguang.jgssp.ad.listener;

import cn.jiguang.jgssp.ad.error.ADJgError;

public interface ADJgAdListener {
    void onAdFailed(ADJgError error);
}
