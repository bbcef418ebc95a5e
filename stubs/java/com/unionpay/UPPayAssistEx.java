// Stand-in for the UnionPay (云闪付) SDK helper com.unionpay.UPPayAssistEx: the wallet app is never
// installed here, and startPay only logs (nothing is paid).
package com.unionpay;

import android.content.Context;
import android.util.Log;

public class UPPayAssistEx {

    public static boolean checkWalletInstalled(Context context) {
        return false;
    }

    public static void startPay(Context context, String spId, String sysProvider, String tn, String mode) {
        Log.i("UPPayAssistEx", "pay not started (stand-in): tn " + tn + ", mode " + mode);
    }
}
