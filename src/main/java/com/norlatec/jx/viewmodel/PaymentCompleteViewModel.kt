/*
 * Loads one payment log by its string id through HttpUtil and publishes it to paymentDetail via
 * the inherited launch.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.PayLogVO
import com.norlatec.jx.tools.HttpUtil

class PaymentCompleteViewModel : BaseViewModel() {
    var paymentDetail: MutableLiveData<PayLogVO> = MutableLiveData()
    fun getPayDetail(id: String) {
        launch({ HttpUtil.instance.getPayDetail(id) }, paymentDetail)
    }
}
