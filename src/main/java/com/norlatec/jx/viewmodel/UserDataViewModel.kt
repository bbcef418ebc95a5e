/*
 * Fetches login info through HttpUtil via the base launch helper, posting the LoginInfoVo result
 * into loginInfoData for observers.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.LoginInfoVo
import com.norlatec.jx.tools.HttpUtil

class UserDataViewModel : BaseViewModel() {
    var loginInfoData = MutableLiveData<LoginInfoVo>()

    fun getLoginInfo() = launch({ HttpUtil.instance.getLoginInfo() }, loginInfoData, false)
}
