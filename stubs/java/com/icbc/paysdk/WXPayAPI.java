// Stand-in for the ICBC pay SDK's WeChat-pay entry com.icbc.paysdk.WXPayAPI: no WeChat payment is
// started; the request is only logged, so nothing is paid.
package com.icbc.paysdk;

import android.app.Activity;
import android.content.Context;
import android.util.Log;

import com.icbc.paysdk.model.UnionPayReq;

public class WXPayAPI {

    private static final WXPayAPI INSTANCE = new WXPayAPI();
    private String wxAppId;

    public static void init(Context context, String wxAppId) {
        INSTANCE.wxAppId = wxAppId;
    }

    public static WXPayAPI getInstance() {
        return INSTANCE;
    }

    public void doSdk(Activity activity, UnionPayReq req) {
        Log.i("WXPayAPI", "WeChat pay not started (stand-in), wxAppId " + wxAppId + ": " + req);
    }
}
