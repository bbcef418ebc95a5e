// Stand-in for the Baidu face-liveness SDK manager com.baidu.idl.face.platform.FaceSDKManager: holds the
// FaceConfig the liveness screen reads; licence init answers through its callback at once (success when a
// licence id and licence file name are given, failure otherwise). No face engine is loaded.
package com.baidu.idl.face.platform;

import android.content.Context;
import android.text.TextUtils;

import com.baidu.idl.face.platform.listener.IInitCallback;

public class FaceSDKManager {

    private static final FaceSDKManager INSTANCE = new FaceSDKManager();
    private FaceConfig faceConfig = new FaceConfig();

    public static FaceSDKManager getInstance() {
        return INSTANCE;
    }

    public void initialize(Context context, String licenseId, String licenseFileName, IInitCallback callback) {
        if (context == null || TextUtils.isEmpty(licenseId) || TextUtils.isEmpty(licenseFileName)) {
            callback.initFailure(-1, "licence id or licence file missing");
        } else {
            callback.initSuccess();
        }
    }

    public FaceConfig getFaceConfig() {
        return faceConfig;
    }

    public void setFaceConfig(FaceConfig faceConfig) {
        this.faceConfig = faceConfig;
    }
}
