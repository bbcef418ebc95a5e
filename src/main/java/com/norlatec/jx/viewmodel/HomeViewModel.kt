/*
 * Wraps each home-screen network call from the HttpUtil singleton in a method that passes the
 * request lambda and a paired MutableLiveData field to the inherited launch helper. Observers read
 * results from these LiveData fields. The methods share no other state and have no required call
 * order.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.AccountStatisticsVO
import com.norlatec.jx.model.AdvertPO
import com.norlatec.jx.model.CoachPO
import com.norlatec.jx.model.LoginInfoVo
import com.norlatec.jx.model.Menu
import com.norlatec.jx.model.QueryTime
import com.norlatec.jx.tools.HttpUtil
import com.norlatec.jx.tools.Utils

class HomeViewModel : BaseViewModel() {
    lateinit var userDataViewModel: UserDataViewModel
    var menuListData = MutableLiveData<LoginInfoVo>()
    var menuData = MutableLiveData<Menu>()
    var coachPOData = MutableLiveData<CoachPO>()
    var getAccountStatisticsData = MutableLiveData<AccountStatisticsVO>()
    var getAccountBalancesData = MutableLiveData<Long>()
    var getTonganHostData = MutableLiveData<String>()
    var coachData = MutableLiveData<List<CoachPO>>()
    var adList = MutableLiveData<List<AdvertPO>>()

    fun queryIndexAdvertList() {
        launch({ HttpUtil.getInstance().queryIndexAdvertList() }, adList)
    }

    fun getCoachs() {
        // Only this request raises the loading flag before launching.
        isShowLoading.value = true
        launch({ HttpUtil.getInstance().getCoachs() }, coachData)
    }

    fun getAccountStatistics(query: QueryTime) {
        // Utils.getObjectToMap converts the QueryTime object to a map before it is sent.
        launch({ HttpUtil.getInstance().getAccountStatistics(Utils.getObjectToMap(query)) }, getAccountStatisticsData)
    }

    fun getAccountBalances() {
        launch({ HttpUtil.getInstance().getAccountBalances() }, getAccountBalancesData)
    }

    fun getMenuList(pid: Int) {
        // The pid argument selects which sub-menu getSubMenu requests.
        launch({ HttpUtil.getInstance().getSubMenu(pid) }, menuListData)
    }

    fun getTonganHost() {
        launch({ HttpUtil.getInstance().getTonganHost() }, getTonganHostData)
    }
}
