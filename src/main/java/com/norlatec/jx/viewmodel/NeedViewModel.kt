/*
 * Holds observable holders for five counts and one submenu result, each paired with one method
 * that passes an HttpUtil request lambda and its holder to the inherited launch. The calls are
 * independent, and nothing here orders them or shares state between them.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.LoginInfoVo
import com.norlatec.jx.tools.HttpUtil

class NeedViewModel : BaseViewModel() {

    /**
     * Each count is filled only by its getter below.
     */
    var complaintCount = MutableLiveData<Int>()

    var orderCount = MutableLiveData<Int>()

    var preRegistCount = MutableLiveData<Int>()

    var refundCount = MutableLiveData<Int>()

    var trainStateCount = MutableLiveData<Int>()

    /**
     * Filled by getSubMenu with a LoginInfoVo rather than a count.
     */
    var menuData = MutableLiveData<LoginInfoVo>()

    /**
     * The id is captured in the lambda and passed unchanged to HttpUtil's getSubMenu.
     */
    fun getSubMenu(id: Int){
        launch({HttpUtil.instance.getSubMenu(id)},menuData)
    }

    fun getComplainCount(){
        launch({HttpUtil.instance.getComplainCount()},complaintCount)
    }

    fun getOrderCount(){
        launch({HttpUtil.instance.getOrderCount()},orderCount)
    }

    fun getPreRegistCount(){
        launch({HttpUtil.instance.getPreRegistCount()},preRegistCount)
    }

    fun getRefundCount(){
        launch({HttpUtil.instance.getRefundCount()},refundCount)
    }
    fun getTrainStateCount(){
        launch({HttpUtil.instance.getTrainStateCount()},trainStateCount)
    }

}
