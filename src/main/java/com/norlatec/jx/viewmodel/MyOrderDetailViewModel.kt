/*
 * Runs three order requests through the inherited launch helper, each paired with the LiveData it
 * fills: an order's details, deleting an order and finishing an order log.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData

import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.MallOrderPO
import com.norlatec.jx.tools.HttpUtil

class MyOrderDetailViewModel : BaseViewModel() {

    var myOrderDetailData = MutableLiveData<MallOrderPO>()
    var deleteOrderData = MutableLiveData<Any>()
    var finishOrderLogData = MutableLiveData<Any>()

    /**
     * The pid is passed to the request unchanged, and the loaded order lands in myOrderDetailData.
     */
    fun getOrderDetail(pid: Int) {
        launch( { HttpUtil.getInstance().getOrderDetail(pid) }, myOrderDetailData )
    }

    fun deleteOrder(id: Int) {
        launch( { HttpUtil.getInstance().deleteOrder(id) }, deleteOrderData )
    }

    fun finishOrderLog(id: Int) {
        launch( { HttpUtil.getInstance().finishOrderLog(id) }, finishOrderLogData )
    }

}
