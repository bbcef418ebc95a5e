/*
 * Loads coaches: getAppCoachs turns the CoachQuery into a map via Utils.getObjectToMap and hands
 * the HttpUtil request to launch with coachsData.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.CoachPO
import com.norlatec.jx.model.CoachQuery
import com.norlatec.jx.tools.HttpUtil
import com.norlatec.jx.tools.Utils

class CoachsViewModel : BaseViewModel() {
    /**
     * This is the LiveData passed to launch on each getAppCoachs call.
     */
    var coachsData = MutableLiveData<List<CoachPO>>();
    var listData = MutableLiveData<ArrayList<CoachPO>>();

    fun getAppCoachs(bean: CoachQuery) {
        launch({ HttpUtil.instance.getAppCoachs (Utils.getObjectToMap(bean)) }, coachsData)
    }
}
