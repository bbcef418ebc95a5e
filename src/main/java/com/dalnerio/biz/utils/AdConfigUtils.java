/*
 * Reads a decimal price string from the app's package-named preferences and converts it to whole
 * cents, and reports whether an SDK config is present with its debug flag on. Both methods reach
 * the context or config through the JgAds singleton.
 */
package com.dalnerio.biz.utils;

import com.dalnerio.JgAds;

import java.math.BigDecimal;

/**
 * 广告配置工具类
 * 用于获取广告相关的配置信息
 */
public class AdConfigUtils {

    /**
     * 获取广告价格（以分为单位）
     * 从首选项中读取价格配置并转换为分
     *
     * @return 广告价格（分）
     */
    public static int getPriceInCents() {
        // 从首选项获取广告价格
        String priceStr = PreferenceUtils
                .getStringOrDefault(JgAds.getInstance().getContext(), "dalnerio", "0");

        // A stored value that is not a decimal number makes this constructor throw
        // NumberFormatException, and the exception reaches the caller.
        BigDecimal bigD = new BigDecimal(priceStr);

        // 乘以100，转分为单位
        BigDecimal bigD100 = new BigDecimal(100);

        // 乘以100并转为int类型
        int priceCent = bigD.multiply(bigD100).intValue();

        // intValue drops any fraction after scaling, so "1.239" becomes 123.900 and then 123
        // cents; a missing entry uses the default "0" and returns 0.
        return priceCent;
    }

    public static boolean isDebugMode(){
        // Returns false when no config has been set instead of failing on null.
        return JgAds.getInstance().getConfig() != null && JgAds.getInstance().getConfig().isDebug();
    }
}
