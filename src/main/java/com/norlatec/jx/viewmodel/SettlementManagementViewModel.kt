/*
 * Holds settlement-management state for two HttpUtil requests, each passed to the base class's
 * launch with its own LiveData: overall statistics, and per-subject statistics limited by optional
 * start and end times.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.SettleStatisticVO
import com.norlatec.jx.tools.HttpUtil

/**
 * 结算管理 ViewModel
 */
class SettlementManagementViewModel : BaseViewModel() {
    var selData = MutableLiveData<Int>()

    var settleStatisticsData = MutableLiveData<SettleStatisticVO>()
    var settleSubjectStatisticsData = MutableLiveData<SettleStatisticVO>()

    fun settleStatistics() {
        // Takes no filter, so each call sends the same request.
        launch({ HttpUtil.instance.settleStatistics() }, settleStatisticsData)
    }

    /**
     * Either bound may be null and is then sent as an empty string.
     */
    fun settleSubjectStatistics(startTime : String?, endTime : String?) {
        launch({ HttpUtil.instance.settleSubjectStatistics(startTime ?: "", endTime ?: "") }, settleSubjectStatisticsData)
    }
}
