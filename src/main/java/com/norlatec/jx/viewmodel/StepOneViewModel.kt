/*
 * Loads step-one data for a training application. An empty id stops with a short toast; otherwise
 * the request goes to the inherited launch along with stepOneData and true.
 */
package com.norlatec.jx.viewmodel

import android.text.TextUtils
import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.StepOneBO
import com.norlatec.jx.tools.HttpUtil

class StepOneViewModel : BaseViewModel() {
    var stepOneData = MutableLiveData<StepOneBO>()

    fun getStepOne(trainingApplyId: String?) {
        // Null also counts as empty here, so the !! below cannot throw.
        if (TextUtils.isEmpty(trainingApplyId)) {
            ToastUtils.showShort("数据丢失，请重新进入")

            return
        }

        launch(
            {
                HttpUtil.getInstance().getStepOne(trainingApplyId!!)
            }, stepOneData, true
        )
    }
}
