/*
 * Loads goods types into goodsTypesData through getGoodsType. getGoods converts the current
 * GoodsQuery in queryQueryData to a map with Utils, then sends the request for matching goods
 * through HttpUtil, with goodsListData as the launch target.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.base.ErrorData
import com.norlatec.jx.model.EnumVo
import com.norlatec.jx.model.GoodsPO
import com.norlatec.jx.model.GoodsQuery
import com.norlatec.jx.tools.HttpUtil
import com.norlatec.jx.tools.Utils

class MallListViewModel : BaseViewModel() {
    var goodsListData: MutableLiveData<List<GoodsPO>>
    var queryQueryData: MutableLiveData<GoodsQuery>
    var goodsTypesData: MutableLiveData<List<EnumVo>>
    var goodTypeData: MutableLiveData<EnumVo>
    /**
     * Never assigned here; it must be set from outside before any read, or Kotlin throws
     * UninitializedPropertyAccessException.
     */
    lateinit var cartViewModel: CartViewModel


    init {
        goodsListData = MutableLiveData()
        queryQueryData = MutableLiveData()
        goodsTypesData = MutableLiveData()
        goodTypeData = MutableLiveData()
    }

    fun getGoodsType() {
        launch(
            { HttpUtil.instance.getGoodsType() },
            goodsTypesData)
    }

    fun getGoods(error: (error: ErrorData) -> Unit) {
        // queryQueryData must hold a query before this call, since init leaves it empty and the !!
        // would throw NullPointerException.
        launch({ HttpUtil.instance.getGoods(Utils.getObjectToMap(queryQueryData.value!!)) },
            goodsListData,
            false,
            error)
    }


}
