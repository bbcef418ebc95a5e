// Stand-in for the JPush (Jiguang push) SDK entry point cn.jpush.android.api.JPushInterface: no push
// service is run here, so debug mode and init are accepted and do nothing visible.
package cn.jpush.android.api;

import android.content.Context;

public class JPushInterface {

    public static void setDebugMode(boolean debug) {
    }

    public static void init(Context context) {
    }
}
