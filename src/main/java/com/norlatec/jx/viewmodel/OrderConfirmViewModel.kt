/*
 * Holds order-confirmation state in LiveData fields. It loads the shop, order detail and
 * saved-order result from HttpUtil, passing each request block with its target LiveData to the
 * inherited launch. Saving waits until a pay type is chosen.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.blankj.utilcode.util.ToastUtils
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.MallOrderPO
import com.norlatec.jx.model.ShipAddressPO
import com.norlatec.jx.model.ShopPO
import com.norlatec.jx.tools.HttpUtil

class OrderConfirmViewModel : BaseViewModel() {
    /**
     * Both lateinit fields must be set from outside before they are read, since this class never
     * assigns them.
     */
    lateinit var shopViewModel: ShopViewModel
    lateinit var shipAddressViewModel: ShipAddressViewModel
    // 收货地址
    var shipAddressData: MutableLiveData<ShipAddressPO> = MutableLiveData<ShipAddressPO>()
    // 支付方式
    var payTypeData: MutableLiveData<Int> = MutableLiveData<Int>()
    // 保存订单
    var saveOrderData: MutableLiveData<Int> = MutableLiveData<Int>()
    // 订单详情
    var orderDetialData: MutableLiveData<MallOrderPO> = MutableLiveData<MallOrderPO>()
    // 店铺
    var shopData: MutableLiveData<ShopPO> = MutableLiveData()

    fun getShop(id: Int) {
        launch({ HttpUtil.instance.getShop(id) }, shopData)
    }

    fun saveOrder(bean: MallOrderPO) {
        // Null and 0 both mean no pay type was chosen, so either value shows a toast and sends no
        // request.
        if (payTypeData.value == null || payTypeData.value == 0) {
            ToastUtils.showShort("请选择支付方式")
            return
        }
        isShowLoading().value = true
        launch({ HttpUtil.instance.saveOrder(bean) }, saveOrderData)
    }

    fun getOrderDetail(id: Int) {
        launch({ HttpUtil.instance.getOrderDetail(id) }, orderDetialData)
    }
}
