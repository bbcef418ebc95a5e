/*
 * Fetches complaints that match a query string through HttpUtil, and the inherited launch posts
 * the returned list into listData for observers.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.ComplaintPO
import com.norlatec.jx.tools.HttpUtil
import java.util.ArrayList

class ComplaintViewModel: BaseViewModel() {
    var listData: MutableLiveData<ArrayList<ComplaintPO>> = MutableLiveData()
    var detailModifyData: MutableLiveData<ComplaintPO> = MutableLiveData()

    /**
     * Each call starts a new fetch, and no error callback is passed, unlike the complaint reply
     * methods.
     */
    fun getList(query:String){
        launch({
            HttpUtil.instance.getList(query)
        },listData)
    }

}
