// Stand-in for the JG aggregation ad SDK (cn.jiguang.jgssp), an outside ad service: what the SDK calls on a
// platform adapter's ADSuyiIniter during ADJgSdk.init.
package cn.jiguang.jgssp.ad.adapter;

import android.content.Context;

public interface ADSuyiAdapterIniter {
    void init(Context context, String appId, String appKey);
}
