package com.norlatec.jx.view.activity

import android.content.Intent
import android.graphics.Bitmap
import com.baidu.idl.face.platform.ui.FaceLivenessActivity
import com.baidu.idl.face.platform.ui.utils.IntentUtils

/**
 * The liveness screen. A passed check hands the best image (base64) back both ways its callers
 * read it: IntentUtils (PersonalPhotoActivity) and the "bitmap" extra (RegisterComfirmFragment).
 * Back leaves RESULT_CANCELED.
 */
class FaceLivenessExpActivity : FaceLivenessActivity() {

    override fun onLivenessCompletion(bestImage: Bitmap?, bestImageBase64: String?) {
        IntentUtils.getInstance().bitmap = bestImageBase64
        setResult(RESULT_OK, Intent().putExtra("bitmap", bestImageBase64))
        finish()
    }
}
