package com.icbc.ndf.jft.contants;

public class Constants {
    /** PayResultVO.tranCode values. */
    public static final String JFT_PAY_SUCESS = "1";
    public static final String JFT_PAY_CANCEL = "2";
    public static final String JFT_PAY_FAIL = "3";

    /** Wallet server the e-wallet screen (method "04") is given; placeholder address. */
    public static final String JFT_SERVER_WALLETRURL = "https://jft-wallet.example/";

    /** Web-payment address of the latest "13"/"18" payment. */
    public static String Start_B2C_WALLET = "";
}
