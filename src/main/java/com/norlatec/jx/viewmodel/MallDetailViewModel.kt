/*
 * Fetches one goods item by id through HttpUtil, handing the request, goodsDetail, false and the
 * error callback to the inherited launch.
 */
package com.norlatec.jx.viewmodel

import androidx.lifecycle.MutableLiveData
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.base.ErrorData
import com.norlatec.jx.model.GoodsPO
import com.norlatec.jx.tools.HttpUtil

class MallDetailViewModel : BaseViewModel() {
    var goodsDetail: MutableLiveData<GoodsPO>
    /**
     * Being lateinit, reading it before assignment throws.
     */
    lateinit var cartViewModel: CartViewModel

    init {
        goodsDetail = MutableLiveData()
    }

    fun getGoodsDetail(id: Int, error:(error:ErrorData)->Unit) {
        launch(
            { HttpUtil.instance.getGoodsDetail(id) },
            goodsDetail,
            false,error)
    }

}
