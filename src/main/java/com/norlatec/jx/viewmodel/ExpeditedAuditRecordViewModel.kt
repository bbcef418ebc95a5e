/*
 * Fetches the expedited class-record audit list matching a query bean into listData.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.ClassRecordCoachExpeditedQueryBO
import com.norlatec.jx.model.ClassRecordCoachExpeditedVO
import com.norlatec.jx.tools.HttpUtil

class ExpeditedAuditRecordViewModel : BaseViewModel() {
    var listData = MutableLiveData<List<ClassRecordCoachExpeditedVO>>()
    /**
     * The bean goes to HttpUtil as is, and flag goes on to launch. The function declares no return
     * type, so launch must return Unit.
     */
    fun getClassRecordCoachExpediteds(bean: ClassRecordCoachExpeditedQueryBO, flag: Boolean) {
        return launch({
            HttpUtil.getInstance().getClassRecordCoachExpediteds(bean)
        }, listData, flag)
    }

}
