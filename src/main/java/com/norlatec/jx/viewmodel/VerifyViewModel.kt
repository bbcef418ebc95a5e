/*
 * Requests a verification result and publishes it to shimingCheckData, ignoring calls that arrive
 * within 500 ms of the last request sent.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.base.ErrorData
import com.norlatec.jx.model.ShiMingBean
import com.norlatec.jx.model.VerifySend
import com.norlatec.jx.tools.HttpUtil

class VerifyViewModel : BaseViewModel() {
    // 防止短时间多次运行
    private var time: Long = 0
    var shimingCheckData = MutableLiveData<ShiMingBean>()
    fun getVerifyResult(type: Int, trainingApplyId: String, accountId: String, isSpecial: String? = null, error: (ErrorData) -> Unit = {}) {
        // time changes only when a request is sent: sent at 1000, a call at 1300 is skipped, one
        // at 1600 goes out.
        if (System.currentTimeMillis() - time > 500) {
            time = System.currentTimeMillis()
            launch({ HttpUtil.instance.getVerifyResult(VerifySend(type, trainingApplyId, accountId, isSpecial)) }, shimingCheckData, type != 1, true, error)
        }
        if (time == 0L) {
            time = System.currentTimeMillis()
        }
    }
}
