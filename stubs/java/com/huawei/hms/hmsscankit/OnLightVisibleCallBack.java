// Stand-in for the Huawei HMS ScanKit dim-light listener com.huawei.hms.hmsscankit.OnLightVisibleCallBack
// (never called: the stand-in has no light sensing).
package com.huawei.hms.hmsscankit;

public interface OnLightVisibleCallBack {
    void onVisibleChanged(boolean visible);
}
