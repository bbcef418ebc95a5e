/*
 * Sends a SchoolDeviceBO to the server through the base launch helper and publishes the outcome in
 * liveData; userDataViewModel must be assigned before any read.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.SchoolDeviceBO
import com.norlatec.jx.tools.HttpUtil

class MainViewModel : BaseViewModel() {

   lateinit var userDataViewModel: UserDataViewModel
    var liveData = MutableLiveData<Any>()

    fun synLoginInfo(bean: SchoolDeviceBO) {
        launch({
            HttpUtil.getInstance().synLoginInfo(bean)
        }, liveData)
    }
}
