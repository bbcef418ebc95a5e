package com.icbc.ndf.jft.contants;

import java.io.Serializable;

/** A payment's outcome: the method used and the result code (Constants.JFT_PAY_*). */
public class PayResultVO implements Serializable {
    public String payMethod;
    public String tranCode;
}
