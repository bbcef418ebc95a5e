package cn.jiguang.jgssp.adapter.mintegral;

import android.content.Context;
import android.util.Log;

import cn.jiguang.jgssp.ad.adapter.ADSuyiAdapterIniter;

import com.mbridge.msdk.MBridgeSDK;
import com.mbridge.msdk.out.MBridgeSDKFactory;
import com.mbridge.msdk.out.SDKInitStatusListener;

/**
 * Initialises the Mintegral SDK when the aggregation SDK starts. Loaders check mintegralInitFinished,
 * which turns true only once the SDK reports success.
 */
public class ADSuyiIniter implements ADSuyiAdapterIniter {

    public static boolean mintegralInitFinished;

    @Override
    public void init(Context context, String appId, String appKey) {
        MBridgeSDK sdk = MBridgeSDKFactory.getMBridgeSDK();
        sdk.init(sdk.getMBConfigurationMap(appId, appKey), context, new SDKInitStatusListener() {
            @Override
            public void onInitSuccess() {
                mintegralInitFinished = true;
            }

            @Override
            public void onInitFail(String msg) {
                Log.d("ADSuyiIniter", "mintegral init failed: " + msg);
            }
        });
    }
}
