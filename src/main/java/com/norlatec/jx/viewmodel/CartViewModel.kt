/*
 * Wraps four shopping-cart requests to HttpUtil: save, list, delete by id and batch edit. Each
 * passes its request lambda to BaseViewModel's launch with its own LiveData target.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.model.EditCart
import com.norlatec.jx.model.ShopCartPO
import com.norlatec.jx.model.ShopCartVO
import com.norlatec.jx.tools.HttpUtil

class CartViewModel : BaseViewModel() {
    /**
     * Save, delete and edit targets are typed Any, so observers get an untyped payload.
     */
    var saveShopCartData = MutableLiveData<Any>()
    var shopCartData = MutableLiveData<List<ShopCartVO>>()
    var delData = MutableLiveData<Any>()
    var editData = MutableLiveData<Any>()

    fun saveShopCart(bean: ShopCartPO) {
        launch({ HttpUtil.getInstance().saveShopCart(bean) }, saveShopCartData)
    }

    fun getShopCart() {
        launch({ HttpUtil.getInstance().getShopCarts() }, shopCartData)
    }

    fun deleteShopCart(id: Int) {
        launch({ HttpUtil.getInstance().deleteShopCart(id) }, delData)
    }

    /**
     * The whole edit list goes in one request rather than one call per item.
     */
    fun editShopCart(list: ArrayList<EditCart>) {
        launch({ HttpUtil.getInstance().editShopCart(list) }, editData)
    }
}
