/*
 * Holds settlement-detail state: a caller stores a SettleDetailQuery, then getSettleDetailList
 * turns it into a map and hands the HttpUtil request and settlementDetailData to the base class's
 * launch.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.SettleDetailQuery
import com.norlatec.jx.model.SettleDetailVO
import com.norlatec.jx.tools.HttpUtil
import com.norlatec.jx.tools.Utils

/**
 * 结算详情 ViewModel
 */
class SettlementDetailViewModel : BaseViewModel() {
    var settlementDetailData = MutableLiveData<ArrayList<SettleDetailVO>>()
    var settleDetailQueryData = MutableLiveData<SettleDetailQuery>()

    var selData = MutableLiveData<String>()

    fun getSettleDetailList() {
        // A query must be set first, because with no value the !! throws NullPointerException
        // before any request is made.
        launch({ HttpUtil.instance.getSettleDetailList(Utils.getObjectToMap(settleDetailQueryData.value!!)) }, settlementDetailData)
    }
}
