/*
 * Runs the order and payment requests of a training application and publishes their results as
 * LiveData. Each public method wraps one HttpUtil call in BaseViewModel.launch and names the
 * MutableLiveData field that receives the result, so screens observe the fields and trigger the
 * methods. The requests cover free orders, listing, creating and detailing orders, fetching prepay
 * info, creating pay orders in two variants, and loading the bank list.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.base.ErrorData
import com.norlatec.jx.model.AddFreeOrder
import com.norlatec.jx.model.BankBut
import com.norlatec.jx.model.GetPrepaid
import com.norlatec.jx.model.PayParamBO
import com.norlatec.jx.model.PrepaidResultBean
import com.norlatec.jx.model.TrainingOrderAppListVO
import com.norlatec.jx.model.TrainingOrderOwnerDetailsVO
import com.norlatec.jx.tools.HttpUtil

class ApplicationFromPayViewModel : BaseViewModel() {
    /*
    * 添加免费订单
    * */
    var addFeeOrder: MutableLiveData<Any> = MutableLiveData()
    fun addFreeOrder(studentId: String?, trainingApplyId: String?) {
        launch({
            HttpUtil.instance.addFreeOrder(AddFreeOrder(studentId, trainingApplyId))
        }, addFeeOrder)
    }

    /*
    * 查询订单列表
    * */
    var trainingOrderAppListData: MutableLiveData<List<TrainingOrderAppListVO>> = MutableLiveData()
    /**
     * Runs with loading = false, and the handler passed as unit, which receives ErrorData as
     * getPrepaidResult's signature shows, only sets isShowLoading() to false.
     */
    fun queryStudentOrders(trainingApplyId: String) {
        launch({
            HttpUtil.instance.queryStudentOrders(trainingApplyId)
        }, trainingOrderAppListData, loading = false, unit = { isShowLoading().value = false })
    }

    /*
    * 创建订单
    * */
    var trainingOrderIdData: MutableLiveData<String> = MutableLiveData()
    /**
     * The map goes straight to HttpUtil.createOrder, and loading and the handler are set up the
     * same way as in queryStudentOrders.
     */
    fun createOrder(map: HashMap<String, String>) {
        launch({
            HttpUtil.instance.createOrder(map)
        }, trainingOrderIdData, loading = false, unit = { isShowLoading().value = false })
    }

    /*
    * 查询订单详情
    * */
    var trainingOrderDetailData: MutableLiveData<TrainingOrderOwnerDetailsVO> = MutableLiveData()
    fun getOrderDetails(trainingOrderId: String?, studentId: String?, trainingApplyId: String?) {
        // Reuses AddFreeOrder as the request body, here with trainingOrderId as a third argument;
        // two positional flags precede the trailing handler, which again just clears
        // isShowLoading.
        launch({
            HttpUtil.instance.getOrderDetails(AddFreeOrder(studentId, trainingApplyId, trainingOrderId))
        }, trainingOrderDetailData, true, false) {
            isShowLoading().value = false
        }
    }

    var checkPayData: MutableLiveData<Int> = MutableLiveData()

    /*
    * 获取预支付信息
    * */
    var getPrepaidResultData: MutableLiveData<String> = MutableLiveData()
    /**
     * The default handler is error. Callers can pass their own to handle a prepay
     * failure themselves.
     */
    fun getPrepaidResult(bean: GetPrepaid, callback: (ErrorData) -> Unit = error) {
        // callback is forwarded as unit, so a caller's handler replaces error for this request
        // only.
        launch({
            HttpUtil.instance.getPrepaidResult(bean)
        }, getPrepaidResultData, loading = false, unit = callback)
    }

    /*
    * 获取预支付信息
    * */
    var getKwzxPrepaidData: MutableLiveData<String> = MutableLiveData()
    /**
     * Unlike getPrepaidResult, the body is already a String, and the result goes to
     * getKwzxPrepaidData.
     */
    fun getKwzxPrepaidResult(bean: String, callback: (ErrorData) -> Unit = error) {
        launch({
            HttpUtil.instance.getKwzxPrepaidResult(bean)
        }, getKwzxPrepaidData, loading = false, unit = callback)
    }

    /*
    * 创建支付单
    * */
    var createPrepaidResultData: MutableLiveData<Any> = MutableLiveData()
    var createKwzxPrepaidData: MutableLiveData<PrepaidResultBean> = MutableLiveData()


    /**
     * Takes the same PayParamBO as createPrepaidResult but calls a different endpoint, and its
     * result is typed as PrepaidResultBean.
     */
    fun createKwzxPrepaidResult(bean: PayParamBO) {
        launch({
            HttpUtil.instance.createKwzxPrepaid(bean)
        }, createKwzxPrepaidData, loading = true)
    }

    /*
    * 创建支付单
    * */
    fun createPrepaidResult(bean: PayParamBO) {
        launch({
            HttpUtil.instance.createPrepaid(bean)
        }, createPrepaidResultData, loading = true)
    }

    /*
   * 获取银行列表
   * */
    var bankButData: MutableLiveData<List<BankBut>> = MutableLiveData()
    /**
     * The bank list is fetched for the given schoolId with loading = true.
     */
    fun getBankBut(schoolId: String) {
        launch({
            HttpUtil.instance.getBankBut(schoolId)
        }, bankButData, loading = true)
    }

    /**
     * lateinit, so it must be assigned before it is read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var stepOneViewModel: StepOneViewModel
}
