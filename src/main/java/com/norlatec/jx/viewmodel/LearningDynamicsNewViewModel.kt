/*
 * Loads student dynamics: getStuDynamic turns the query held in stuDynamicsQueryData into a map
 * and passes the HttpUtil request to BaseViewModel's launch with stuDynamicsData; selData and
 * searchTextData are not read here.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.StuDynamicsQuery
import com.norlatec.jx.model.StudentDetailsVO
import com.norlatec.jx.tools.HttpUtil
import com.norlatec.jx.tools.Utils

/**
 * 功   能：学情动态ViewModel
 */
class LearningDynamicsNewViewModel : BaseViewModel() {

    var selData = MutableLiveData<Int>()
    var searchTextData = MutableLiveData<String>()
    var stuDynamicsQueryData = MutableLiveData<StuDynamicsQuery>()
    var stuDynamicsData = MutableLiveData<ArrayList<StudentDetailsVO>>()


    /**
     * stuDynamicsQueryData must be set before this call; the !! throws NullPointerException when
     * it holds no value.
     */
    fun getStuDynamic() {
        launch({
            HttpUtil.getInstance().getStuDynamic(Utils.getObjectToMap(stuDynamicsQueryData.value!!))
        }, stuDynamicsData)
    }
}
