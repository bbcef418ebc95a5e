package com.icbc.ndf.jft.item;

/**
 * One row of the payment-method list: the label, whether it is selected, the method code
 * (01 bank card, 02/09 WeChat, 03 Alipay, 04/13 wallet, 17 UnionPay, 18 e-CNY) and its discount text.
 */
public class PayItemBean {
    public String payMethodText;
    public boolean isChecked;
    public String payMethodDict;
    public String discountAmount;
}
