/*
 * Runs registration checks for the signed-in coach: a code with longitude and latitude, a face
 * photo, and a result lookup. Each wraps an HttpUtil call in the base class's launch with loading
 * hidden, and binds its outcome to its own LiveData field.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.base.ErrorData
import com.norlatec.jx.model.DataModel
import com.norlatec.jx.tools.HttpUtil

class RegisterComfirmViewModel : BaseViewModel() {
    var checkCode =  MutableLiveData<DataModel>()
    var checkFace =  MutableLiveData<Any>()
    var checkResult =  MutableLiveData<Any>()

    /**
     * Must be set before checkCode or checkFace runs. Both read the coach ID from it inside the
     * request block, where a null login info, coachPO or coachId throws at !!.
     */
    lateinit var userDataViewModel: UserDataViewModel

    fun checkCode(code: String,lng: Double,lat: Double, error: (error: ErrorData) -> Unit) {

        launch(
            block = {
                HttpUtil.getInstance().checkCode(code,lng,lat,userDataViewModel.loginInfoData.value?.coachPO?.coachId!!)
            },
            loadDatas = checkCode,
            error = error,
            isShowLoading = false
        )
    }

    fun checkFace(facePhoto: String, error: (error: ErrorData) -> Unit) {

        launch(
            block = {
                HttpUtil.getInstance().checkFace(userDataViewModel.loginInfoData.value?.coachPO?.coachId!!,facePhoto)
            },
            loadDatas = checkFace,
            error = error,
            isShowLoading = false
        )
    }

    /**
     * A null code is accepted here, but it throws at code!! once the block runs.
     */
    fun checkResult(code: String?, error: (error: ErrorData) -> Unit) {

        launch(
            block = {
                HttpUtil.getInstance().checkResult(code!!)
            },
            loadDatas = checkResult,
            error = error,
            isShowLoading = false
        )
    }

}
