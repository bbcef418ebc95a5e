/*
 * Requests training sites through HttpUtil, adding the current location from AmpLocationUtil when
 * it is known, and hands sitesData to the base class's launch.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.TrainingSiteAppListVO
import com.norlatec.jx.tools.AmpLocationUtil
import com.norlatec.jx.tools.HttpUtil

class SitesViewModel : BaseViewModel() {
    var sitesData : MutableLiveData<List<TrainingSiteAppListVO>> = MutableLiveData()

    fun getSites() {
        var map = HashMap<String, Double>()
        // With no location the map stays empty, so no coordinates are sent; a null lat or longit
        // is sent as 0.0.
        if (AmpLocationUtil.locationBean != null) {
            map["lat"] = AmpLocationUtil.locationBean?.lat ?: 0.0
            map["lng"] = AmpLocationUtil.locationBean?.longit ?: 0.0
        }
        launch({ HttpUtil.instance.getSites(map) }, sitesData)
    }
}
