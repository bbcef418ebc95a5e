/*
 * Wraps two server calls for a student teaching log. The log query sends its result to the shared
 * listData field, while the expedite-record submission uses a LiveData and error handler supplied
 * by the caller.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.base.ErrorData
import com.norlatec.jx.model.ClassRecordCoachExpeditedBO
import com.norlatec.jx.model.MyStudentTeachLogBO
import com.norlatec.jx.model.MyStudentTeachLogVO
import com.norlatec.jx.tools.HttpUtil

class MyStudentTeachLogViewModel : BaseViewModel() {

    var listData = MutableLiveData<MyStudentTeachLogVO>()

    fun getMyTeachStudentLogs(
        bean: MyStudentTeachLogBO,
        isShowLoading: Boolean
    ) {
        launch({ HttpUtil.instance.getMyTeachStudentLogs(bean) }, listData, isShowLoading)
    }

    fun addClassRecordCoachExpediteds(bean: ClassRecordCoachExpeditedBO,liveData: MutableLiveData<Any>, error: (ErrorData) -> Unit) {
        // The loading flag is always true here, whereas the log query lets the caller choose it.
        launch({ HttpUtil.instance.addClassRecordCoachExpediteds(bean) }, liveData, true,error)
    }



}
