/*
 * Fetches commission orders and deletes students by passing request lambdas to the base launch
 * helper, which fills listData or deleteData.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.base.ErrorData
import com.norlatec.jx.model.TrainingOrderQuerySchoolBO
import com.norlatec.jx.model.TrainingOrderSchoolPO
import com.norlatec.jx.tools.HttpUtil
import com.norlatec.jx.tools.Utils

class  TrainingStudentViewModel : BaseViewModel() {

    var listData = MutableLiveData<List<TrainingOrderSchoolPO>>()
    var deleteData = MutableLiveData<Any>()
    lateinit var applicationFromViewModel: ApplicationFromViewModel
    lateinit var studentStepViewModel: StudentStepViewModel
    /**
     * The query is flattened into a map first, and the caller's error callback is forwarded to
     * launch.
     */
    fun getCommissionOrders(query: TrainingOrderQuerySchoolBO, error: (ErrorData) -> Unit) =
            launch({ HttpUtil.instance.getCommissionOrders(Utils.getObjectToMap(query)) }, listData, false, error)

    fun deleteStu(query: TrainingOrderSchoolPO) {
        val map = HashMap<String, String>()
        // studentId must be non-null, or !! throws before any request goes out.
        map["studentId"] = query.studentId!!
        launch({ HttpUtil.instance.deleteStu(map) }, deleteData)
    }
}
