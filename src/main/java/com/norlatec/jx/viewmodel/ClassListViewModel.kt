/*
 * Loads the class list from HttpUtil with no parameters and gives listData to launch as its
 * LiveData target.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.ClassListItem
import com.norlatec.jx.tools.HttpUtil

class ClassListViewModel : BaseViewModel() {
    var listData = MutableLiveData<List<ClassListItem>>()

    fun getClassList() {
        launch({ HttpUtil.getInstance().getClassList() }, listData)
    }
}
