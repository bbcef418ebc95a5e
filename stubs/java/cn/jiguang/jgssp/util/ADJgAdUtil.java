// Stand-in for the JG aggregation ad SDK (cn.jiguang.jgssp), an outside ad service: ad object helpers.
package cn.jiguang.jgssp.util;

import cn.jiguang.jgssp.ad.ADJgBaseAd;
import cn.jiguang.jgssp.ad.data.ADJgAdInfo;
import cn.jiguang.jgssp.ad.data.ADJgBaseAdInfo;

import java.util.List;

public class ADJgAdUtil {
    /** True for null and for an ad object the app has released. */
    public static boolean isReleased(Object ad) {
        return ad == null || (ad instanceof ADJgBaseAd && ((ADJgBaseAd) ad).isReleased());
    }

    /** The info in the list that wraps the given platform ad object, or null. */
    public static <T> T getAdInfoWithAdapterAdInfo(List<T> adInfos, Object adapterAdInfo) {
        if (adInfos == null || adapterAdInfo == null) {
            return null;
        }
        for (T adInfo : adInfos) {
            if (adInfo instanceof ADJgBaseAdInfo && ((ADJgBaseAdInfo<?, ?>) adInfo).getAdapterAdInfo() == adapterAdInfo) {
                return adInfo;
            }
        }
        return null;
    }

    public static void releaseList(List<? extends ADJgAdInfo> adInfos) {
        if (adInfos != null) {
            for (ADJgAdInfo adInfo : adInfos) {
                adInfo.release();
            }
        }
    }
}
