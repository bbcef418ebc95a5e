/*
 * Passes the HttpUtil request for one shop, chosen by id, to the base class's launch, with
 * shopData as the target.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.ShopPO
import com.norlatec.jx.tools.HttpUtil

/**
 * 门店相关接口 ViewModel
 */
class ShopViewModel : BaseViewModel() {
    var shopData = MutableLiveData<ShopPO>()

    fun getShop(id: Int) {
        launch({ HttpUtil.instance.getShop(id) }, shopData)
    }
}
