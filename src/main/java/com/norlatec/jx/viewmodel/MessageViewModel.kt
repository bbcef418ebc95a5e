/*
 * Groups three system-information requests to HttpUtil. Each method passes its request lambda to
 * the inherited launch, together with one of the three LiveData fields, so callers observe that
 * field instead of getting a return value.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.SysInfoQueryBO
import com.norlatec.jx.model.SysInfoVO
import com.norlatec.jx.tools.HttpUtil

class MessageViewModel : BaseViewModel() {
    var messageListData: MutableLiveData<List<SysInfoVO>> = MutableLiveData()
    var clearData: MutableLiveData<Any> = MutableLiveData()
    var updateData: MutableLiveData<Any> = MutableLiveData()

    //获取信息列表
    fun getStudentAllInfo(bean: SysInfoQueryBO) {
        // The lambda is passed unevaluated, so launch makes the request, not this line.
        launch({ HttpUtil.getInstance().getSchoolAllInfo(bean) }, messageListData)
    }

    //清空未读信息
    fun cleanStudentAllNotReadInfo() {
        launch({ HttpUtil.getInstance().cleanSchoolAllNotReadInfo() }, clearData)
    }

    //更新系统信息
    fun updateSysInfo(bean: SysInfoQueryBO) {
        launch({ HttpUtil.getInstance().updateSysInfo(bean) }, updateData)
    }
}
