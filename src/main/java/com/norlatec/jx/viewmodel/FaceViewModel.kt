/*
 * Encodes a local photo as Base64 JPEG for upload, then requests a face check and an ID-card OCR
 * verification. Each request method builds its payload and passes the HTTP call to launch together
 * with the LiveData that receives the response, so callers observe uploadResult, checkFace or
 * ocrResult for the outcome.
 */
package com.norlatec.jx.viewmodel

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.util.Base64
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.SPUtils
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.OcrVerify
import com.norlatec.jx.model.UploadFile
import com.norlatec.jx.model.VerifyResult
import com.norlatec.jx.tools.HttpUtil
import java.io.ByteArrayOutputStream
import java.util.HashMap

class FaceViewModel:BaseViewModel() {

    var uploadResult:MutableLiveData<String> = MutableLiveData()//Mutable可变的

    /**
     * Receives the face check response from stuCheckFace.
     */
    var checkFace:MutableLiveData<String> = MutableLiveData()

    var ocrResult:MutableLiveData<VerifyResult> = MutableLiveData()//获取ocr后的结果

    fun uploadFile(path : String){
        // Decodes the whole file into memory and re-encodes it, so the upload is JPEG whatever the
        // source format.
        val base64 = fileToBase64(path)
        val bean = UploadFile()
        bean.img = base64
        bean.fileSuffix = "JPG"
        bean.fileType = "1"
        launch({ HttpUtil.instance.uploadFile(bean) }, uploadResult, true)
    }

    fun fileToBase64(filePath : String) : String{
        var bitmap : Bitmap = BitmapFactory.decodeFile(filePath)
        var baos : ByteArrayOutputStream = ByteArrayOutputStream()
        // JPEG matches the declared file suffix; a quality value of 100 keeps the most detail.
        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, baos)
        // DEFAULT wraps the output with line breaks, which are kept in the uploaded string.
        val base64 : String = Base64.encodeToString(baos.toByteArray(), Base64.DEFAULT)
        return base64
    }

    fun stuCheckFace(url : String, facePhoto: String){
        var map = HashMap<String, String>()
        map.put("photoPath", url)
        map.put("facePhoto", facePhoto)
        map.put("v", "1")
        // Epoch milliseconds at call time, so each request carries a fresh value.
        map.put("ts", System.currentTimeMillis().toString())
        map.put("sign", "1")
        launch({ HttpUtil.instance.stuCheckFace(map) }, checkFace, true)
    }

    fun getOcrVerifyResult(faceUrl : String, idCardFrontUrl : String, idCardBackUrl : String){
        var bean = OcrVerify()
        bean.faceImageUrl = faceUrl
        bean.idcardFrontUrl = idCardFrontUrl
        bean.idcardBackUrl = idCardBackUrl
        // Missing keys fall back to empty strings rather than null.
        bean.trainingApplyId = SPUtils.getInstance().getString("trainingApplyId", "")
        bean.accountId = SPUtils.getInstance().getString("accountId", "")
        launch({ HttpUtil.instance.getOcrVerifyResult1(bean) }, ocrResult, true)
    }



}
