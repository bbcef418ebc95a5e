/*
 * Callback for a banner load: it receives the material or a DalneRioError.
 */
package com.dalnerio.ad.listener;

import com.dalnerio.ad.bean.BannerAdInfo;
import com.dalnerio.ad.error.DalneRioError;

public interface BannerAdListener {
    void onAdReceive(BannerAdInfo adInfo);

    void onAdFailed(DalneRioError error);
}
