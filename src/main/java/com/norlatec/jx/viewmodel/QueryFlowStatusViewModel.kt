/*
 * Fetches the flow status for one training application and publishes the response in
 * queryFlowStatusData.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.base.ErrorData
import com.norlatec.jx.tools.HttpUtil

class QueryFlowStatusViewModel : BaseViewModel() {

    var queryFlowStatusData = MutableLiveData<Any>()

    /**
     * 查询流程状态
     */
    fun queryFlowStatus(trainingApplyId: String, unit: (error: ErrorData) -> Unit = error) {
        // The caller's unit callback goes to launch for errors, falling back to the inherited
        // error default.
        launch({
            HttpUtil.instance.queryFlowStatus(trainingApplyId)
        }, queryFlowStatusData, false, unit)
    }

}
