// Stand-in for the JG aggregation ad SDK (cn.jiguang.jgssp), an outside ad service: what the SDK hands a loader.
package cn.jiguang.jgssp.ad.adapter;

import cn.jiguang.jgssp.ad.data.ADSuyiPlatformPosId;

public class ADSuyiAdapterParams {
    private final String platform;
    private final String posId;
    private final ADSuyiPlatformPosId platformPosId;

    public ADSuyiAdapterParams(String platform, String posId, ADSuyiPlatformPosId platformPosId) {
        this.platform = platform;
        this.posId = posId;
        this.platformPosId = platformPosId;
    }

    public String getPlatform() {
        return platform;
    }

    public String getPosId() {
        return posId;
    }

    public ADSuyiPlatformPosId getPlatformPosId() {
        return platformPosId;
    }
}
