/*
 * Drives the second enrollment step: it loads step-two data, throttles verify-token requests,
 * uploads a head photo and submits step two once both boolean checks pass. Step-one and
 * student-step state come from the injected view models, which must be assigned before getStepOne
 * or addStepTwo is called. getVerifyToken relies on stepTwoData having been loaded by getStepTwo
 * first.
 */
package com.norlatec.jx.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.EnumVo
import com.norlatec.jx.model.StepOneBO
import com.norlatec.jx.model.StepTwoBO
import com.norlatec.jx.model.StudentStepVO
import com.norlatec.jx.model.Upload
import com.norlatec.jx.tools.HttpUtil

class TjmqViewModel : BaseViewModel() {
    var tjCheckData = MutableLiveData<Boolean>()
    var mqCheckData = MutableLiveData<Boolean>()
    var stepTwoData = MutableLiveData<StepTwoBO>()
    var addStepTwoData = MutableLiveData<Boolean>()
    var smTokenData = MutableLiveData<String>()
    var headImg = MutableLiveData<String>()
    var cardTypeData = MutableLiveData<EnumVo>()
    /**
     * Throttle timestamp; starting at 1 lets the first call through, since the current time is far
     * past 1001 ms.
     */
    private var lastTokenRequestTime = 1L
    lateinit var stepOneViewModel: StepOneViewModel
    lateinit var studentStepViewModel: StudentStepViewModel
    lateinit var verifyViewModel: VerifyViewModel
    lateinit var schoolInfoViewModel : SchoolInfoViewModel

    fun uploadHeadPhoto(img: String, trainingApplyId: String) {
        launch({
            HttpUtil.getInstance().uploadHeadPhoto(Upload().apply {
                this.img = img
                this.traingApplyId = trainingApplyId
            })
        }, headImg, true)
    }

    fun getStepOne() {
        val studentStepVO = studentStepViewModel.studentSetpData.value
        val trainingApplyId = studentStepVO?.trainingApplyId
        // TextUtils.isEmpty treats null as empty, so a missing student step or id both stop here.
        if (TextUtils.isEmpty(trainingApplyId)) {
            ToastUtils.showShort("数据丢失，请重新进入")
            return
        }
        stepOneViewModel.getStepOne(trainingApplyId)
    }

    fun getStepTwo(trainingApplyId: String?) {
        if (TextUtils.isEmpty(trainingApplyId)) {
            ToastUtils.showShort("数据丢失，请重新进入")
            return
        }
        launch({
            // The guard above rules out null, so !! cannot throw here.
            HttpUtil.getInstance().getStepTwo(trainingApplyId!!)
        }, stepTwoData, true)
    }

    fun getVerifyToken() {
        val currentTokenRequestTime = System.currentTimeMillis()
        // Calls within 1000 ms of the last accepted one are dropped: accepted at t=5000, a call at
        // 5800 returns and one at 6001 proceeds.
        if ((currentTokenRequestTime - lastTokenRequestTime) > 1000) {
            lastTokenRequestTime = currentTokenRequestTime
        } else {
            return
        }
        val args = HashMap<String, String>()
        // !! throws if stepTwoData or its trainingApplyId is still null.
        args["trainingApplyId"] = stepTwoData.value?.trainingApplyId!!
        // isSpecial is only sent when the card type carries extData.
        if (cardTypeData.value?.extData != null) {
            args["isSpecial"] = cardTypeData.value?.extData.toString()
        }
        launch({
            HttpUtil.getInstance().getVerifyToken(args)
        }, smTokenData, true)
    }

    fun addStepTwo() {
        val stepTwoBO = StepTwoBO()
        val SUCCESS = 1
        if (tjCheckData.value != true) {
            ToastUtils.showShort("体检没有通过，不能进行下一步操作")
            return
        }
        if (mqCheckData.value != true) {
            ToastUtils.showShort("面签没有通过，不能进行下一步操作")
            return
        }
        val studentStepVO = studentStepViewModel.studentSetpData.value
        // The head-photo requirement is checked only when the student is at step 4.
        if (studentStepVO != null && studentStepVO.step == 4) {
            val stepOneBO = stepOneViewModel.stepOneData.value
            val isSfz = stepOneBO?.cardType == 1
            val isJwsfz = stepOneBO?.cardType == 4
            val skipHeadCheck = (isSfz || isJwsfz)
            val isChina = "中国" == stepOneBO?.nationality
            // Only cardType 1 or 4 combined with that exact nationality string skips the photo;
            // missing step-one data makes both false, so a photo is required.
            if (skipHeadCheck && isChina) {
                // 中国人免头像检查
            } else {
                if (TextUtils.isEmpty(headImg.value)) {
                    ToastUtils.showShort("请上传头像")
                    return
                }
            }
        }

        // Without loaded step-two data, a blank StepTwoBO with no statuses or id is submitted.
        val twoBO = stepTwoData.value
        if (twoBO != null) {
            stepTwoBO.faceStatus = SUCCESS
            stepTwoBO.physicalStatus = SUCCESS
            stepTwoBO.trainingApplyId = twoBO.trainingApplyId
        }
        launch({
            HttpUtil.getInstance().addStepTwo(stepTwoBO)
        }, addStepTwoData, true)
    }
}
