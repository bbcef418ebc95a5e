/*
 * Fetches the footer menu through the inherited launch helper, pairing the getFootMenu request
 * with the menuListData LiveData.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.Menu
import com.norlatec.jx.tools.HttpUtil

class IndexViewModel : BaseViewModel() {
    var menuListData = MutableLiveData<List<Menu>>()

    fun getFootMenu() {
        launch({ HttpUtil.getInstance().getFootMenu() }, menuListData)
    }
}
