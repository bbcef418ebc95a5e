/*
 * Submits a complaint and uploads a complaint photo through HttpUtil. Each request goes to the
 * inherited launch along with the caller's own LiveData and error callback, so results and
 * failures reach the caller rather than this class's schoolData or coachData fields.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.base.ErrorData
import com.norlatec.jx.model.CoachPO
import com.norlatec.jx.model.SchoolAppComplaintPO
import com.norlatec.jx.model.TrainingSchoolWebListVO
import com.norlatec.jx.model.Upload
import com.norlatec.jx.tools.HttpUtil

class ComplaintReplyViewModel : BaseViewModel() {
    var schoolData: MutableLiveData<TrainingSchoolWebListVO> = MutableLiveData()
    var coachData: MutableLiveData<CoachPO> = MutableLiveData()

    fun addSchoolAppComplaint(bean: SchoolAppComplaintPO, liveData: MutableLiveData<Any>, error: (ErrorData) -> Unit) {
        launch({
            HttpUtil.instance.addSchoolAppComplaint(bean)
        },liveData, true, error = error)
    }

    /**
     * Unlike the complaint submit, the photo upload delivers a String result into its LiveData.
     */
    fun uploadSchoolAppComplaintPhoto(
        bean: Upload,
        liveData: MutableLiveData<String>,
        error: (ErrorData) -> Unit
    ) {
        launch({
            HttpUtil.instance.uploadSchoolAppComplaintPhoto(bean)
        }, liveData, true, error = error)
    }
}
