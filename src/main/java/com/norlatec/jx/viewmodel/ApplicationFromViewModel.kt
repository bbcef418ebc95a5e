/*
 * Holds the selections and inputs of an application form as LiveData and checks them before
 * sending requests through HttpUtil. Validation checks each selection in a fixed order, and the
 * first missing one shows a toast and stops. Network calls go through the base class launch
 * helper, which is given the LiveData that should receive the result. School and student-step
 * lookups go to sibling ViewModels, which callers must assign before use. A coroutine countdown
 * publishes the remaining seconds in step.
 */
package com.norlatec.jx.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import com.blankj.utilcode.util.ToastUtils
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.AddStepOneSend
import com.norlatec.jx.model.Captcha
import com.norlatec.jx.model.CheckCptcha
import com.norlatec.jx.model.DriveModelVO
import com.norlatec.jx.model.ESingBean
import com.norlatec.jx.model.EnumVo
import com.norlatec.jx.model.StepOneVO
import com.norlatec.jx.tools.HttpUtil
import com.norlatec.jx.tools.Utils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ApplicationFromViewModel : BaseViewModel() {

    var gjData = MutableLiveData<EnumVo>()

    var xylxData = MutableLiveData<EnumVo>()

    var xjcxData = MutableLiveData<DriveModelVO>()

    var zjlxData = MutableLiveData<EnumVo>()

    var phoneData = MutableLiveData<String>()

    var codeData = MutableLiveData<String>()

    var checkCptcha = MutableLiveData<Any>()

    var capt = MutableLiveData<Any>()

    /**
     * Remaining seconds of the captcha countdown driven by startTime, ending at 0.
     */
    var step = MutableLiveData<Int>()

    var stepVO = MutableLiveData<StepOneVO>()

    var contractData = MutableLiveData<ESingBean>()

    fun getContract(trainingApplyId: String, studentId: String) {
        launch({ HttpUtil.instance.getContract(trainingApplyId, studentId) }, contractData, true)
    }

    /**
     * Runs the same four checks as addStepOne without sending anything. A null selection is
     * replaced by "" or -1, so it counts as unselected, while a code of 0 passes.
     */
    fun isStep(): Boolean {
        val gj = gjData.value?.name ?: ""
        if (TextUtils.isEmpty(gj)) {
            ToastUtils.showShort("请选择国籍")
            return false
        }
        val zjlx = zjlxData.value?.code ?: -1
        if (zjlx < 0) {
            ToastUtils.showShort("请选择证件类型")
            return false
        }
        val xylx = xylxData.value?.code ?: -1
        if (xylx < 0) {
            ToastUtils.showShort("请选择学员类型")
            return false
        }
        val xjcx = xjcxData.value?.model ?: ""
        if (TextUtils.isEmpty(xjcx)) {
            ToastUtils.showShort("请选择学驾车型")
            return false
        }
        return true
    }

    fun addStepOne() {
        val gj = gjData.value?.name ?: ""
        if (TextUtils.isEmpty(gj)) {
            ToastUtils.showShort("请选择国籍")
            return
        }
        val zjlx = zjlxData.value?.code ?: -1
        if (zjlx < 0) {
            ToastUtils.showShort("请选择证件类型")
            return
        }
        val xylx = xylxData.value?.code ?: -1
        if (xylx < 0) {
            ToastUtils.showShort("请选择学员类型")
            return
        }
        val xjcx = xjcxData.value?.model ?: ""
        if (TextUtils.isEmpty(xjcx)) {
            ToastUtils.showShort("请选择学驾车型")
            return
        }
        // The non-null assertions below hold because every value was checked just above.
        launch(
            { HttpUtil.instance.addStepOne(
                AddStepOneSend(
                    gj,
                    phoneData.value.toString(),
                    xjcxData.value?.model!!,
                    zjlxData.value?.code!!,
                    xylxData.value?.code!!
                )
            ) }, stepVO, true
        )
    }

    fun getSchoolInfo() {
        // schoolInfoViewModel must be assigned first, or access throws
        // UninitializedPropertyAccessException.
        schoolInfoViewModel.getSchoolInfo()
    }

    fun getStudentStep() {
        // Throws if phoneData has no value or studentStepViewModel was never assigned.
        studentStepViewModel.getStudentStep(phoneData.value!!)
    }

    fun sendCaptcha() {
        // TextUtils.isEmpty treats both null and "" as empty.
        if (TextUtils.isEmpty(phoneData.value)) {
            ToastUtils.showShort("请输入学员手机号码")
            return
        }
        if (!Utils.checkPhone(phoneData.value.toString())) {
            ToastUtils.showShort("请输入正确的学员手机号码")
            return
        }
        launch({
            HttpUtil.instance.sendCaptcha(
                Captcha(
                    2, phoneData.value.toString()
                )
            )
        }, capt, true)
    }

    fun checkCaptcha() {
        if (TextUtils.isEmpty(phoneData.value)) {
            // Each rejected input clears the loading flag, so a spinner shown before this call
            // does not stay up.
            isShowLoading().value = false
            ToastUtils.showShort("请输入学员手机号码")
            return
        }
        if (!Utils.checkPhone(phoneData.value.toString())) {
            isShowLoading().value = false
            ToastUtils.showShort("请输入正确的学员手机号码")
            return
        }
        if (TextUtils.isEmpty(codeData.value)) {
            isShowLoading().value = false
            ToastUtils.showShort("请输入验证码")
            return
        }
        // Codes of four or more characters pass this check.
        if ((codeData.value?.length ?: 0) < 4) {
            isShowLoading().value = false
            ToastUtils.showShort("请输入4位验证码")
            return
        }
        // The captcha type 2 is passed in the same position that sendCaptcha uses for its request.
        launch({
            HttpUtil.instance.checkCaptcha(
                CheckCptcha(
                    codeData.value.toString(),
                    phoneData.value.toString(),
                    2
                )
            )
        }, checkCptcha, true)
    }

    /**
     * Example: for time = 3, step is set to 3, then 2 and then 1, one second apart, and finally to
     * 0 after about three seconds. Each call starts a separate coroutine, so overlapping calls all
     * write to step.
     */
    fun startTime(time: Int) {
        viewModelScope.launch {
            step.value = time
            // The loop runs on IO, and each write hops back to Main because
            // MutableLiveData.setValue must run on the main thread.
            withContext(Dispatchers.IO) {
                for (i in time downTo 1) {
                    // Only tick while the countdown is unset or still running
                    if (step.value == null || step.value!! > 0) {
                        withContext(Dispatchers.Main) {
                            step.value = i
                        }
                        delay(1 * 1000L)
                    }
                }
                withContext(Dispatchers.Main) {
                    step.value = 0
                }
            }
        }
    }

    /**
     * These are assigned from outside the class and must be set before the methods that delegate
     * to them are called.
     */
    lateinit var schoolInfoViewModel: SchoolInfoViewModel

    lateinit var studentStepViewModel: StudentStepViewModel

    lateinit var queryFlowStatusViewModel: QueryFlowStatusViewModel
}
