// Stand-in for the JG aggregation ad SDK (cn.jiguang.jgssp), an outside ad service: a platform's ad position.
package cn.jiguang.jgssp.ad.data;

import cn.jiguang.jgssp.ad.entity.ADJgAdSize;

public class ADSuyiPlatformPosId {
    private final String platformPosId;
    private final String placementId;
    private final ADJgAdSize adSize;
    private final String bidToken;

    public ADSuyiPlatformPosId(String platformPosId, String placementId, ADJgAdSize adSize, String bidToken) {
        this.platformPosId = platformPosId;
        this.placementId = placementId;
        this.adSize = adSize;
        this.bidToken = bidToken;
    }

    public String getPlatformPosId() {
        return platformPosId;
    }

    public String getPlacementId() {
        return placementId;
    }

    public ADJgAdSize getAdSize() {
        return adSize;
    }

    public String getBidToken() {
        return bidToken;
    }
}
