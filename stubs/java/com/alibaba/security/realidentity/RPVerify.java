// Stand-in for the Alibaba real-person verification SDK entry com.alibaba.security.realidentity.RPVerify:
// no verification service is run; init only reports whether it got a context.
package com.alibaba.security.realidentity;

import android.content.Context;

public class RPVerify {

    public static boolean init(Context context) {
        return context != null;
    }
}
