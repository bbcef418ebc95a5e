package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.LoginInfoVo
import com.norlatec.jx.tools.HttpUtil

class NeedViewModel : BaseViewModel() {

    /**
     * Each countN is filled only by one getter below: count1 by getComplainCount through count5 by
     * getTrainStateCount, in declaration order.
     */
    var count1 = MutableLiveData<Int>()

    var count2 = MutableLiveData<Int>()

    var count3 = MutableLiveData<Int>()

    var count4 = MutableLiveData<Int>()

    var count5 = MutableLiveData<Int>()

    /**
     * Only getSubMenu feeds this, so calls for different ids all write to this one LiveData.
     */
    var menuData = MutableLiveData<LoginInfoVo>()

    fun getSubMenu(id: Int){
        launch({HttpUtil.instance.getSubMenu(id)},menuData)
    }

    fun getComplainCount(){
        launch({HttpUtil.instance.getComplainCount()},count1)
    }

    fun getOrderCount(){
        launch({HttpUtil.instance.getOrderCount()},count2)
    }

    fun getPreRegistCount(){
        launch({HttpUtil.instance.getPreRegistCount()},count3)
    }

    fun getRefundCount(){
        launch({HttpUtil.instance.getRefundCount()},count4)
    }
    fun getTrainStateCount(){
        launch({HttpUtil.instance.getTrainStateCount()},count5)
    }

}
