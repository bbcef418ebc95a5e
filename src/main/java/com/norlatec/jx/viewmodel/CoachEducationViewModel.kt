/*
 * Fetches the coach training result list. getAppCoachEducationResults passes the HttpUtil request
 * built from the query bean to launchList, along with liveData, which callers observe.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.base.ErrorData
import com.norlatec.jx.model.CoachEducationResultPO
import com.norlatec.jx.model.CoachEducationResultQueryBO
import com.norlatec.jx.model.ListData
import com.norlatec.jx.tools.HttpUtil

/**
 * 教练培训
 */
class CoachEducationViewModel : BaseViewModel() {
    /**
     * The field is var, so assigning a new instance leaves observers attached to the old one
     * without further updates.
     */
    var liveData: MutableLiveData<ListData<List<CoachEducationResultPO>>> = MutableLiveData()
    //教练培训列表
    fun getAppCoachEducationResults(bean: CoachEducationResultQueryBO, showloding: Boolean = false
                     , it: (ErrorData)->Unit = {
            ToastUtils.showShort(it.message)
        }){
        // showloding defaults to false. The default error callback toasts the ErrorData message,
        // and callers can pass their own handler instead.
        launchList({ HttpUtil.instance.getAppCoachEducationResults(bean) }, liveData,true,showloding, it)
    }
}
