package com.icbc.ndf.jft.utils;

/** Told by the payment-method list when a row's method is not covered by every promotion. */
public interface UpdateViewCallBack {
    void hidePromotion();
}
