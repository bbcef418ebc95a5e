/*
 * Fetches a sub-menu into menuListData and sends a coach photo edit, both as HttpUtil requests
 * through the inherited launch.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.base.ErrorData
import com.norlatec.jx.model.LoginInfoVo
import com.norlatec.jx.model.UploadPhotoBean
import com.norlatec.jx.tools.HttpUtil

class MineViewModel : BaseViewModel() {
    var menuListData: MutableLiveData<LoginInfoVo> = MutableLiveData()

    fun getMenuList(pid: Int) {
        launch({ HttpUtil.getInstance().getSubMenu(pid) }, menuListData)
    }

    /**
     * Unlike getMenuList, the caller supplies the target LiveData and an error callback, and true
     * is passed as launch's third argument.
     */
    fun editCoachPhoto(bean: UploadPhotoBean, liveData: MutableLiveData<String>, error: ((ErrorData) -> Unit)) = launch({
        HttpUtil.getInstance().editCoachPhoto(bean)
    }, liveData,true,error)

}
