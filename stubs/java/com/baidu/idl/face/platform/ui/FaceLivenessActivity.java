// Stand-in for the Baidu face-liveness UI module's capture screen
// com.baidu.idl.face.platform.ui.FaceLivenessActivity: no camera or face engine runs. The screen shows a
// plain view naming the liveness actions from FaceSDKManager's FaceConfig. A face image handed to it (by
// captureFace, or by a test through the static nextFace before the screen resumes) is taken as a passed
// check: it is scaled to the config's crop size, JPEG/base64-encoded and given to onLivenessCompletion,
// which the app's subclass overrides to return its result. With no face given nothing passes, and Back
// leaves with RESULT_CANCELED.
package com.baidu.idl.face.platform.ui;

import android.app.Activity;
import android.graphics.Bitmap;
import android.os.Bundle;
import android.util.Base64;
import android.widget.TextView;

import com.baidu.idl.face.platform.FaceConfig;
import com.baidu.idl.face.platform.FaceSDKManager;

import java.io.ByteArrayOutputStream;

public class FaceLivenessActivity extends Activity {

    /** Only tests set this: the face the next resumed liveness screen captures. */
    public static Bitmap nextFace;

    protected FaceConfig mFaceConfig;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        mFaceConfig = FaceSDKManager.getInstance().getFaceConfig();
        TextView tips = new TextView(this);
        tips.setText("请正对屏幕完成动作: " + mFaceConfig.getLivenessTypeList());
        setContentView(tips);
    }

    @Override
    protected void onResume() {
        super.onResume();
        Bitmap face = nextFace;
        if (face != null) {
            nextFace = null;
            captureFace(face);
        }
    }

    /** Takes face as the best image of a passed liveness check. */
    public void captureFace(Bitmap face) {
        Bitmap best = face;
        if (mFaceConfig.getCropWidth() > 0 && mFaceConfig.getCropHeight() > 0) {
            best = Bitmap.createScaledBitmap(face, mFaceConfig.getCropWidth(), mFaceConfig.getCropHeight(), true);
        }
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        best.compress(Bitmap.CompressFormat.JPEG, 80, out);
        onLivenessCompletion(best, Base64.encodeToString(out.toByteArray(), Base64.NO_WRAP));
    }

    /** Called once the liveness check passed, with the best image and its base64 JPEG. */
    protected void onLivenessCompletion(Bitmap bestImage, String bestImageBase64) {
    }
}
