/*
 * Fetches a list of KwzxOrderVO records: getOrders turns the query bean into a map with
 * Utils.getObjectToMap, builds the HttpUtil order request, and passes it to BaseViewModel's launch
 * together with listData.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.KwzxOrderVO
import com.norlatec.jx.model.QueryBaseBean
import com.norlatec.jx.tools.HttpUtil
import com.norlatec.jx.tools.Utils

class KwzxViewModel : BaseViewModel() {

    var listData: MutableLiveData<List<KwzxOrderVO>> = MutableLiveData()

    fun getOrders(bean: QueryBaseBean) {
        launch({
            HttpUtil.getInstance().getOrders(Utils.getObjectToMap(bean))
        }, listData)
    }

}
