/*
 * Lists students and binds or unbinds one, choosing the request by typeData. A value of 1 picks
 * getMyStudents for query and unbinding for post; any other value, or null, picks the school's
 * students and binding. Callers must set queryData before query and idData before post. Both list
 * calls share listData, and both bind calls share bindData.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.base.ErrorData
import com.norlatec.jx.model.BindStudentBO
import com.norlatec.jx.model.ListData
import com.norlatec.jx.model.StudentPO
import com.norlatec.jx.tools.HttpUtil
import com.norlatec.jx.tools.Utils

/**
 * 添加子女 绑定子女 已绑定
 */
class BindStudentViewModel : BaseViewModel() {
    var bindData = MutableLiveData<Any>()
    var listData = MutableLiveData<ListData<List<StudentPO>>>()
    var idData = MutableLiveData<String?>()

    var queryData = MutableLiveData<BindStudentBO>()
    var typeData = MutableLiveData<Int>()

    fun query() {
        // A null typeData falls to the elvis branch. For example, an unset typeData gives
        // getMySchoolStudents, the same as typeData 2.
        typeData.value?.let {
            if (it == 1) {
                getMyStudent()
            } else {
                getMySchoolStudents()
            }
        } ?: let {
            getMySchoolStudents()
        }
    }

    fun post(error:(ErrorData)->Unit) {
        typeData.value?.let {
            if (it == 1) {
                unbindStudent(error)
            } else {
                bindStudent(error)
            }
        } ?: let {
            bindStudent(error)
        }
    }

    private fun getMyStudent() {
        // queryData.value!! throws if queryData was never set.
        launchList(block = { HttpUtil.getInstance().getMyStudents(Utils.getObjectToMap(queryData.value!!)) },
                response = listData)
    }

    private fun getMySchoolStudents() {
        launchList(block = { HttpUtil.getInstance().getMySchoolStudents(Utils.getObjectToMap(queryData.value!!)) },
                response = listData)

    }

    private fun bindStudent(error:(ErrorData)->Unit) {
        val map= HashMap<String,String>()
        // A null idData is still sent, as an empty studentId, rather than skipping the request.
        map.put("studentId",idData.value?:"")
        launch(block = { HttpUtil.getInstance().bindStudent(map) },
                response = bindData,
                showLoading = true,
                errorCallback = error)
    }

    private fun unbindStudent(error:(ErrorData)->Unit) {
        val map= HashMap<String,String>()
        map.put("studentId",idData.value?:"")
        launch(block = { HttpUtil.getInstance().unbindStudent(map) },
                response = bindData,
                showLoading = true,
                errorCallback = error)
    }
}
