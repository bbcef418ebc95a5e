/*
 * Fetches training schools matching a TrainingSchoolWebQueryBO through HttpUtil and binds the list
 * to a LiveData the caller supplies.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.TrainingSchoolWebListVO
import com.norlatec.jx.model.TrainingSchoolWebQueryBO
import com.norlatec.jx.tools.HttpUtil

class SelectSchollsViewModel : BaseViewModel() {

    /**
     * Passing liveData in lets the screen keep and observe its own list. No loading flag or error
     * callback is given, so launch's defaults apply.
     */
    fun getAllSchool(bean: TrainingSchoolWebQueryBO, liveData: MutableLiveData<List<TrainingSchoolWebListVO>>) {
        launch(
            block = {
                HttpUtil.getInstance().getAllSchool(bean)
            },
            loadDatas = liveData
        )
    }

}
