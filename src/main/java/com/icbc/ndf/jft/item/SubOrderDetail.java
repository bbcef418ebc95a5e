package com.icbc.ndf.jft.item;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * One sub-order: its promotions (each map holds promotion id -> that promotion's discount amount),
 * the discount total and the amount actually paid.
 */
public class SubOrderDetail {
    public ArrayList<HashMap<String, String>> promotionId;
    public String disCountAmount;
    public String realAmount;
}
