/*
 * Passes the HttpUtil request for the shipping address list to the base class's launch, with
 * shipAddressPOData as the target; the class is open, so it can be subclassed.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.ShipAddressPO
import com.norlatec.jx.tools.HttpUtil

open class ShipAddressViewModel : BaseViewModel() {
    var shipAddressPOData: MutableLiveData<List<ShipAddressPO>> = MutableLiveData()

    fun getAddressList() {
        launch({ HttpUtil.instance.getAddressList() }, shipAddressPOData)
    }
}
