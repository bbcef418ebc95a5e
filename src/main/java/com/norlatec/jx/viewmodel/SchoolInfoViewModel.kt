/*
 * Loads the training school's information through HttpUtil and binds it to schoolInfVoData for
 * observers.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.SchoolInfVo
import com.norlatec.jx.tools.HttpUtil

class SchoolInfoViewModel : BaseViewModel() {
    var schoolInfVoData: MutableLiveData<SchoolInfVo> = MutableLiveData()
    var enumVO: SchoolInfVo? = null

    /**
     * Shows a loading indicator and passes no error callback, so failures go to whatever default
     * launch declares for error.
     */
    fun getSchoolInfo() {
        launch(
            block = { HttpUtil.getInstance().getSchoolInfo()},
            loadDatas = schoolInfVoData,
            isShowLoading = true
        )
    }

}
