// Stand-in for the JG aggregation ad SDK (cn.jiguang.jgssp), an outside ad service: the app's extra load options.
package cn.jiguang.jgssp.ad.entity;

import java.util.HashMap;
import java.util.Map;

public class ADJgExtraParams {
    private ADJgAdSize adSize;
    private final Map<String, Object> extraMap = new HashMap<>();

    public ADJgAdSize getAdSize() {
        return adSize;
    }

    public Map<String, Object> getExtraMap() {
        return extraMap;
    }

    public static class Builder {
        private final ADJgExtraParams params = new ADJgExtraParams();

        public Builder adSize(ADJgAdSize adSize) {
            params.adSize = adSize;
            return this;
        }

        public ADJgExtraParams build() {
            return params;
        }
    }
}
