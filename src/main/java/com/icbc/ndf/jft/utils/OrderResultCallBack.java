package com.icbc.ndf.jft.utils;

import com.icbc.ndf.jft.contants.PayResultVO;

/** The merchant's receiver of a JFT payment's outcome (success, or cancel/failure). */
public abstract class OrderResultCallBack {
    public abstract void onSuccess(PayResultVO payResultVO);

    public abstract void onError(PayResultVO payResultVO);
}
