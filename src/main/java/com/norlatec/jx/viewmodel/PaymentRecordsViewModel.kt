/*
 * Fetches payment records for the query held in paymentRecordQueryData. The query is turned into a
 * map for HttpUtil, and the list result goes to requestData through the inherited launchList.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.ListData
import com.norlatec.jx.model.PayLogSchoolBO
import com.norlatec.jx.model.PayLogSchoolVO
import com.norlatec.jx.tools.HttpUtil
import com.norlatec.jx.tools.Utils

class PaymentRecordsViewModel : BaseViewModel() {
    // 缴费记录列表
    var listData: MutableLiveData<List<PayLogSchoolVO>> = MutableLiveData()
    // 搜索内容
    var searchTextData: MutableLiveData<String> = MutableLiveData()
    // 筛选选项
    var selData: MutableLiveData<Int> = MutableLiveData()

    // 付款记录查询参数BO
    var paymentRecordQueryData: MutableLiveData<PayLogSchoolBO> = MutableLiveData()

    var requestData: MutableLiveData<ListData<List<PayLogSchoolVO>>> = MutableLiveData()

    fun getPayLogList() {
        launchList({
            // paymentRecordQueryData must be set before getPayLogList is called, because a null
            // value makes !! throw inside the request block.
            val map = Utils.getObjectToMap(paymentRecordQueryData.value!!)
            HttpUtil.instance.getPayLogList(map)
        }, requestData)
    }
}
