package com.icbc.ndf.jft.item;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * Discount display data shared by every row of the payment-method list: whether a discount applies
 * ("01"), the coupon texts and their URL-encoded detail, the sub-orders with their promotions and the
 * promotions by id.
 */
public class DisplayBean {
    public String isDiscount;
    public ArrayList<String> couponList;
    public String couponDetail;
    public Boolean isAllPro;
    public List<SubOrderDetail> subOrderDetails;
    public Map<String, PromotionInfoItem> promotionInfo;
    public String discountAmount;
}
