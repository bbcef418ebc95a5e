/*
 * Fetches the coaches matching a CoachQueryBO through HttpUtil and binds the list to a LiveData
 * the caller supplies.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.CoachPO
import com.norlatec.jx.model.CoachQueryBO
import com.norlatec.jx.tools.HttpUtil

class SelectCoachsViewModel : BaseViewModel() {

    /**
     * The caller owns liveData, so one view model can fill any list it observes. Loading and error
     * use launch's defaults.
     */
    fun getAppCoachBySchoolId(bean: CoachQueryBO, liveData: MutableLiveData<List<CoachPO>>) {
        launch(
            block = {
                HttpUtil.getInstance().getAppCoachBySchoolId(bean)
            },
            loadDatas = liveData
        )
    }

}
