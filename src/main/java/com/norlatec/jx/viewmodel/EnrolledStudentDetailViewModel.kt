/*
 * Validates a follow-up form kept in three LiveData fields: contact time, follow status and
 * remark. Once every field is set, it builds a SavePreApply for the given id and sends it through
 * HttpUtil, and launch delivers the result to saveData. Any missing input shows a toast and stops
 * the save.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.EnumVo
import com.norlatec.jx.model.SavePreApply
import com.norlatec.jx.tools.HttpUtil
import com.norlatec.jx.tools.ToastUtils
import com.norlatec.jx.tools.Utils

class EnrolledStudentDetailViewModel : BaseViewModel() {
    var saveData: MutableLiveData<Any> = MutableLiveData()

    /**联系时间*/
    var timeData: MutableLiveData<Long> = MutableLiveData<Long>().apply { value = 0 }

    /**跟进状态*/
    var followStatusData: MutableLiveData<EnumVo> = MutableLiveData()

    /**备注*/
    var commentData: MutableLiveData<String> = MutableLiveData<String>().apply { value = "" }


    fun savePreApply(id: String) {
        val followStatus = followStatusData.value
        val commit = commentData.value
        if (followStatus == null) {
            ToastUtils.showToastShortMid(context, "请选跟进状态")
            return
        }
        // Zero is the initial value, so 0L means no contact time was picked. The checks run
        // status, then time, then remark, so only the first missing input is reported.
        if (timeData.value!= 0L) {
            if (commit.isNullOrBlank()) {
                ToastUtils.showToastShortMid(context, "请输入备注")
                return
            }
            launch({
                // The !! on the remark holds because the blank check above already returned on
                // null.
                HttpUtil.instance.savePreApply(
                    SavePreApply(
                        commentData.value!!,
                        Utils.formatTime(timeData.value),
                        followStatusData.value?.code ?: 0,
                        id
                    )
                )
            }, saveData,true)
        }else{
            ToastUtils.showToastShortMid(context, "请选择联系时间")
        }
    }


}
