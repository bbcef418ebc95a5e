/*
 * Holds order-list screen state as LiveData and runs list, delete and finish-log requests through
 * the inherited launch helper, each filling its own result field.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData

import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.base.ErrorData
import com.norlatec.jx.model.MallOrderPO
import com.norlatec.jx.model.MyOrderQuery
import com.norlatec.jx.tools.HttpUtil
import com.norlatec.jx.tools.Utils

import java.util.ArrayList

class MyOrderViewModel : BaseViewModel() {

    var selData = MutableLiveData<Int>()
    var searchTextData = MutableLiveData<String>()
    var mallOrderData = MutableLiveData<ArrayList<MallOrderPO>>()

    /**
     * This must be set before getOrderList, which reads its value with !! and throws
     * NullPointerException if it is null.
     */
    var myOrderQueryData = MutableLiveData<MyOrderQuery>()

    var deleteOrderData = MutableLiveData<Any>()
    var finishOrderLogData = MutableLiveData<Any>()

    fun getOrderList() {
        launch({
            val map = Utils.getObjectToMap(myOrderQueryData.value!!)
            HttpUtil.getInstance().getOrderList(map)
        }, mallOrderData )
    }

    fun deleteOrder(id: Int) {
        launch( { HttpUtil.getInstance().deleteOrder(id) }, deleteOrderData )
    }

    /**
     * Unlike the other calls, this passes false and an error callback to launch, and the callback
     * does nothing by default.
     */
    fun finishOrderLog(id: Int, unit: ((ErrorData) -> Unit) = {}) {
        launch( { HttpUtil.getInstance().finishOrderLog(id) }, finishOrderLogData, false, unit )
    }

}
