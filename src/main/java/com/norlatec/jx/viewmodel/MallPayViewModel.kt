/*
 * Covers the payment-side network calls: shop lookup, order saving, order payment and payment
 * photo upload. Each passes its HttpUtil request to the inherited launch with its own LiveData as
 * target. saveOrder and payOrder set isShowLoading to true before launching, while getShop and
 * upload do not.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.MallOrderPO
import com.norlatec.jx.model.ShopPO
import com.norlatec.jx.model.Upload
import com.norlatec.jx.tools.HttpUtil

class MallPayViewModel : BaseViewModel() {
    var uploadData: MutableLiveData<String>
    var saveOrderData: MutableLiveData<Int>
    var shopData: MutableLiveData<ShopPO>
    var payOrderData: MutableLiveData<Any>

    init {
        uploadData = MutableLiveData()
        saveOrderData = MutableLiveData()
        shopData = MutableLiveData()
        payOrderData = MutableLiveData()
    }

    fun getShop(id: Int) {
        launch({ HttpUtil.instance.getShop(id) }, shopData)
    }

    fun saveOrder(bean: MallOrderPO) {
        isShowLoading.value = true
        launch({ HttpUtil.instance.saveOrder(bean) }, saveOrderData)
    }

    fun payOrder(id: Int) {
        isShowLoading.value = true
        launch({ HttpUtil.instance.payOrder(id) }, payOrderData)
    }

    fun upload(string: String, id: Int) {
        // Builds the Upload body inside the lambda given to launch, pairing the image string with
        // the order id.
        launch({
            val upload = Upload()
            upload.img = string
            upload.orderId = id
            HttpUtil.instance.uploadPayPhoto(upload)
        }, uploadData)
    }


}
