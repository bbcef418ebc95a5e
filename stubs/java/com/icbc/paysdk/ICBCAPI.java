// Stand-in for the ICBC pay SDK's mobile-bank (工行掌银) entry com.icbc.paysdk.ICBCAPI: no bank app is
// opened; the request is only logged, so nothing is paid.
package com.icbc.paysdk;

import android.app.Activity;
import android.util.Log;

import com.icbc.paysdk.model.UnionPayReq;

public class ICBCAPI {

    private static final ICBCAPI INSTANCE = new ICBCAPI();

    public static ICBCAPI getInstance() {
        return INSTANCE;
    }

    public void sendReq(Activity activity, UnionPayReq req) {
        Log.i("ICBCAPI", "mobile-bank pay not started (stand-in): " + req);
    }
}
