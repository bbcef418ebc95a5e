/*
 * Loads a student's detail by id through HttpUtil and launch, delivering the StudentDetailVO into
 * detailData.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.StudentDetailVO
import com.norlatec.jx.tools.HttpUtil

class YibaomingViewModel : BaseViewModel() {
    var detailData = MutableLiveData<StudentDetailVO>()
    fun getStuDetail(id: String) = launch({ HttpUtil.instance.getStuDetail(id) }, detailData, true)
}
