/*
 * Requests coach car records for the page described by PageBO, with carsData as the LiveData
 * target passed to launch.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.CoachCarPO
import com.norlatec.jx.model.PageBO
import com.norlatec.jx.tools.HttpUtil
import com.norlatec.jx.tools.Utils

class CarsViewModel : BaseViewModel() {
    var carsData = MutableLiveData<List<CoachCarPO>>()

    fun getCars(bean: PageBO) {
        // Utils converts the bean to a map before the HttpUtil call.
        launch({ HttpUtil.getInstance().getCars(Utils.getObjectToMap(bean)) }, carsData)
    }
}
