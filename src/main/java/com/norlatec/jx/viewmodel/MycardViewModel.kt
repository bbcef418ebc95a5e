/*
 * Wraps four car requests: list the user's cars, search unbound cars by key, and bind or unbind a
 * car by id. Each request sends its result to its own LiveData field and passes errors to the
 * caller's callback.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.base.ErrorData
import com.norlatec.jx.model.CoachCarPO
import com.norlatec.jx.tools.HttpUtil

class MycardViewModel : BaseViewModel() {

    var mycardData = MutableLiveData<List<CoachCarPO>>()
    var addcardData = MutableLiveData<List<CoachCarPO>>()
    var addData = MutableLiveData<Any>()
    var removeData = MutableLiveData<Any>()

    fun getMyCars(unit: (ErrorData) -> Unit) {
        launch({ HttpUtil.instance.getMyCars() }, mycardData, false, unit)
    }

    fun getUnBindCars(key: String?, unit: (ErrorData) -> Unit) {
        // A null key is sent as an empty string, and add and remove do the same for a null id.
        launch({ HttpUtil.instance.getUnbindCars(key ?: "") }, addcardData, false, unit)
    }

    fun add(id: String?, unit: (ErrorData) -> Unit) {
        launch({ HttpUtil.instance.bindCar(id ?: "") }, addData, false, unit)
    }

    fun remove(id: String?, unit: (ErrorData) -> Unit) {
        launch({ HttpUtil.instance.unbindCar(id ?: "") }, removeData, false, unit)
    }
}
