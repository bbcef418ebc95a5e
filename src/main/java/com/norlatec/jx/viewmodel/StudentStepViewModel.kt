/*
 * Requests a student's step data by phone number through the inherited launch, passing
 * studentSetpData and both flags.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.StudentStepVO
import com.norlatec.jx.tools.HttpUtil

class StudentStepViewModel : BaseViewModel() {
    var studentSetpData = MutableLiveData<StudentStepVO>()

    /**
     * isToast defaults to true and isShowLoading to false; phone is passed on unchecked.
     */
    fun getStudentStep(phone: String, isToast: Boolean = true, isShowLoading: Boolean = false) {
        launch(
            {
                HttpUtil.getInstance().getStudentStep(phone)
            }, studentSetpData, isToast, isShowLoading
        )
    }
}
