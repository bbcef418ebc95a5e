package com.dalnerio.utils;

import com.dalnerio.ad.BaseAd;

public class DalneRioAdUtil {

    /**
     * A missing ad counts as released.
     */
    public static boolean isReleased(Object ad) {
        return ad == null || (ad instanceof BaseAd && ((BaseAd) ad).isReleased());
    }
}
