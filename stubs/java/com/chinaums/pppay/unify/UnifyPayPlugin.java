// Stand-in for the ChinaUMS pay plugin com.chinaums.pppay.unify.UnifyPayPlugin: no wallet app is opened
// and nothing is paid; the request is only logged, so the order stays unpaid (the app then polls its
// backend for the result).
package com.chinaums.pppay.unify;

import android.content.Context;
import android.util.Log;

public class UnifyPayPlugin {

    private static UnifyPayPlugin instance;

    private UnifyPayPlugin() {
    }

    public static synchronized UnifyPayPlugin getInstance(Context context) {
        if (instance == null) {
            instance = new UnifyPayPlugin();
        }
        return instance;
    }

    public void sendPayRequest(UnifyPayRequest request) {
        Log.i("UnifyPayPlugin", "pay request not sent (stand-in): channel " + request.getPayChannel());
    }
}
