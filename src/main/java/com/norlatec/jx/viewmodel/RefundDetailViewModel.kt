/*
 * Backs the refund detail screen. It checks a phone number before requesting a captcha, and it
 * submits the refund audit held in auditRefundQueryData. Results go to sendCodeData and
 * auditRefundData, and auditRefundQueryData must be set before auditRefund is called.
 */
package com.norlatec.jx.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.Captcha
import com.norlatec.jx.model.RefundRecordAuditBO
import com.norlatec.jx.tools.HttpUtil
import com.norlatec.jx.tools.Utils

class RefundDetailViewModel : BaseViewModel() {

    var selData = MutableLiveData<Int>()

    var sendCodeData = MutableLiveData<Any>()

    var auditRefundData = MutableLiveData<Any>()

    var auditRefundQueryData = MutableLiveData<RefundRecordAuditBO>()

    var countData = MutableLiveData<Int>()

    /**
     * 发送验证码
     */
    fun sendCaptcha(phone: CharSequence?) {
        // A null or empty input stops here with a toast, so no request is sent.
        if (TextUtils.isEmpty(phone)) {
            ToastUtils.showShort("请输入手机号码")
            return
        }
        if (!Utils.checkPhone(phone.toString())) {
            ToastUtils.showShort("请输入正确的手机号码")
            return
        }
        launch({
            HttpUtil.instance.sendCaptcha(Captcha(3, phone.toString()))
        }, sendCodeData, false)
    }

    /**
     * 审核退费
     */
    fun auditRefund() {
        launch({
            // The !! throws if auditRefundQueryData is unset. The audit object is flattened into a
            // map for the request.
            HttpUtil.instance.auditRefund(Utils.getObjectToMap(auditRefundQueryData.value!!))
        }, auditRefundData, true, true)
    }

}
