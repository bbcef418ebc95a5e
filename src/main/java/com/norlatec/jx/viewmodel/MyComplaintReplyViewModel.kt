/*
 * Loads a page of school complaints and submits a complaint update, each through the inherited
 * launch with a LiveData from the caller and one of two stored error callbacks.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.base.ErrorData
import com.norlatec.jx.model.SchoolAppComplaintBO
import com.norlatec.jx.model.SchoolAppComplaintListVO
import com.norlatec.jx.model.SchoolAppComplaintPO
import com.norlatec.jx.tools.HttpUtil

class MyComplaintReplyViewModel : BaseViewModel() {
    /**
     * Assign both callbacks before calling the matching method, because each call reads its
     * callback right away and an unset lateinit throws UninitializedPropertyAccessException.
     */
    lateinit var schoolListError: ((ErrorData) -> Unit)
    lateinit var editError: ((ErrorData) -> Unit)

    fun getSchoolAppComplaintPage(bean: SchoolAppComplaintBO,liveData: MutableLiveData<List<SchoolAppComplaintListVO>>) = launch({
        HttpUtil.getInstance().getSchoolAppComplaintPage(bean)
    }, liveData, false, schoolListError)

    fun updateSchoolAppComplaint(bean: SchoolAppComplaintPO, liveData: MutableLiveData<Any>) = launch({
        HttpUtil.getInstance().updateSchoolAppComplaint(bean)
    }, liveData, true, editError)

}
