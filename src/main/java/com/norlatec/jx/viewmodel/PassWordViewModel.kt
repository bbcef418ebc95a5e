/*
 * Sends a password update through HttpUtil and passes the result to updateData via the inherited
 * launch, with an extra true argument.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.UpdatePasswordBO
import com.norlatec.jx.tools.HttpUtil

class PassWordViewModel : BaseViewModel() {
    var updateData: MutableLiveData<Any> = MutableLiveData()
    fun updatePassword(bean: UpdatePasswordBO) {
        launch({ HttpUtil.instance.updatePassword(bean) }, updateData, true)
    }
}
