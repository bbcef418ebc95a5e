/*
 * Sends save, edit and delete requests for a shipping address through HttpUtil using the inherited
 * launch. Each request posts its result to its own LiveData field, so an observer can tell which
 * call finished.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.ShipAddressPO
import com.norlatec.jx.tools.HttpUtil
import com.norlatec.jx.tools.Utils

class AddressDetailViewModel : BaseViewModel() {
    var saveAddressDate = MutableLiveData<Any>()
    var deleteAddressDate = MutableLiveData<Any>()
    var editAddressDate = MutableLiveData<Any>()

    /**
     * Converts the bean to a map before sending, while editAddress passes the bean itself.
     */
    fun saveAddress(bean: ShipAddressPO){
        launch(block = {
            HttpUtil.getInstance().saveAddress(Utils.getObjectToMap(bean)) },
                response = saveAddressDate)
    }

    fun editAddress(bean: ShipAddressPO){
        launch(block = {
            HttpUtil.getInstance().editAddress(bean) },
                response = editAddressDate)
    }

    fun deleteAddress(id:Int){
        launch(block = {
            HttpUtil.getInstance().deleteAddress(id) },
                response = deleteAddressDate)
    }
}
