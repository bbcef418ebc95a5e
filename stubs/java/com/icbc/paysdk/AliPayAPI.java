// Stand-in for the ICBC pay SDK's Alipay entry com.icbc.paysdk.AliPayAPI: no Alipay payment runs; the
// result callback answers "6001" (user cancelled) unless a test sets answerPaid, then "9000" (paid) and the
// merchant is sent the pay service's notice (PayNotice).
package com.icbc.paysdk;

import android.app.Activity;

import com.icbc.paysdk.model.UnionPayReq;

public class AliPayAPI {

    /** Only tests set this: the next results report "paid". */
    public static boolean answerPaid;

    private static final AliPayAPI INSTANCE = new AliPayAPI();

    public static AliPayAPI getInstance() {
        return INSTANCE;
    }

    public void doSdk(Activity activity, UnionPayReq req, AliPayResultCallBack callBack) {
        if (answerPaid) {
            PayNotice.paid(req.getBizContent());
        }
        callBack.onResp(answerPaid ? "9000" : "6001");
    }

    public interface AliPayResultCallBack {
        void onResp(String result);
    }
}
