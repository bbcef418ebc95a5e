package com.icbc.ndf.jft.item;

import java.util.List;

/** A promotion and the payment-method codes it supports (empty or null: no restriction). */
public class PromotionInfoItem {
    public List<String> payTypeSupports;

    @Override
    public String toString() {
        return "PromotionInfoItem{payTypeSupports=" + payTypeSupports + "}";
    }
}
