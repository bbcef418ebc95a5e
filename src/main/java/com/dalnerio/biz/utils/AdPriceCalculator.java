/*
 * Works out a settle price from a list of bid ids by looking each id up in a map of ad items. With
 * at least two bids it averages the first two, capped by the source price; with exactly one it
 * uses that bid's price.
 */
package com.dalnerio.biz.utils;

import com.dalnerio.ad.model.AdItem;

import java.math.BigDecimal;
import java.util.List;
import java.util.Map;

/**
 * 广告价格计算工具类
 * 用于计算广告结算价格
 */
public class AdPriceCalculator {

    /**
     * 计算广告结算价格
     * 
     * @param adDataMap 广告数据映射
     * @param bidIdFlow bid流列表
     * @param adSrcPrice 广告源价格
     * @return 计算后的结算价格
     */
    public static int calculateSettlePrice(Map<String, AdItem> adDataMap, List<String> bidIdFlow, int adSrcPrice) {
        // 没有广告，没有bidId（或），返回0
        if (null == adDataMap || null == bidIdFlow) {
            return 0;
        }
        
        int settlePrice = 0;
        // Both the flow and the map need more than one entry, and only the first two ids of the
        // flow are used, in list order.
        if (bidIdFlow.size() > 1 && adDataMap.size() > 1) {
            // 取前两个出价的均值（向下取整），且不超过广告源价格
            try {
                BigDecimal price1 = new BigDecimal(adDataMap.get(bidIdFlow.get(0)).getPrice());
                BigDecimal price2 = new BigDecimal(adDataMap.get(bidIdFlow.get(1)).getPrice());
                BigDecimal sum = price1.add(price2);
                // Example: prices 305 and 200 sum to 505, and dividing by 2 at scale 0 rounding
                // down gives 252; with adSrcPrice 240 the result is capped to 240.
                BigDecimal avgPrice = sum.divide(new BigDecimal(2), 0, BigDecimal.ROUND_DOWN);
                settlePrice = Math.min(avgPrice.intValue(), adSrcPrice);
            } catch (Exception e) {
                // If an id has no AdItem in the map, or any other lookup fails, the catch falls
                // back to the full source price.
                settlePrice = adSrcPrice;
            }
        } else if (bidIdFlow.size() == 1 && adDataMap.size() == 1) {
            // 一价计算
            settlePrice = adDataMap.get(bidIdFlow.get(0)).getPrice();
        }
        
        // Sizes that fit neither branch, such as two ids with one map entry or empty inputs, leave
        // the price at 0.
        return settlePrice;
    }
}
