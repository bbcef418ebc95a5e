/*
 * Holds the LiveData for a coach's enrolled-student screen and runs two server calls through the
 * base class's launch. Each call passes launch a request lambda and the LiveData meant to receive
 * its result.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.base.ErrorData
import com.norlatec.jx.model.AppStuVo
import com.norlatec.jx.model.ApplyFollowVO
import com.norlatec.jx.model.ApplyQuery
import com.norlatec.jx.tools.HttpUtil
import com.norlatec.jx.tools.Utils

class EnrolledStudentsViewModel : BaseViewModel() {
    lateinit var userDataViewModel: UserDataViewModel
    var detailData = MutableLiveData<ApplyFollowVO>()

    //教练在某一状态下获取学生数据
    var getStuByStateData = MutableLiveData<AppStuVo>()
    var applyQueryData = MutableLiveData<ApplyQuery>()

    //搜索内容
    var searchTextData = MutableLiveData<String>()
    var selData = MutableLiveData<Int>()
    var delData = MutableLiveData<Any>()

    /**
     * applyQueryData is read with !! inside the lambda, so it must be set before the request runs.
     * The query object is turned into a map by Utils.getObjectToMap.
     */
    fun getStuByState() {
        launch({
            HttpUtil.getInstance()
                .getStuByState(Utils.getObjectToMap(applyQueryData.value!!))
        }, getStuByStateData)
    }

    /**
     * Kotlin's toString turns a null id into the text "null" under trainingApplyId. The true flag
     * and the error callback go to launch unchanged.
     */
    fun deleteApply(id: String?, error: (ErrorData) -> Unit) {
        val map = HashMap<String, String>()
        map["trainingApplyId"] = id.toString()
        launch({
            HttpUtil.getInstance()
                .deleteApply(map)
        }, delData, true, error)
    }

}
