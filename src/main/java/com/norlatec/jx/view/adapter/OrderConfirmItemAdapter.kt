/*
 * Shows read-only cart lines, giving the name, price, photo and amount for each item, with no
 * click handling.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.norlatec.jx.base.BaseRVAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.OrderConfirmItemBinding
import com.norlatec.jx.model.ShopCartVO
import com.norlatec.jx.tools.ImageLoad
import com.norlatec.jx.tools.Utils

class OrderConfirmItemAdapter(con: Context?,listDatas: ArrayList<ShopCartVO>?):BaseRVAdapter<OrderConfirmItemBinding,ShopCartVO>(con,listDatas){
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<OrderConfirmItemBinding> {
        val binding = OrderConfirmItemBinding.inflate(LayoutInflater.from(con), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<OrderConfirmItemBinding>, position: Int) {
        val bean = listDatas?.get(position)
        holder.viewBinding.apply {
            title.text = bean?.goodsName
            // goodsPrice is in hundredths, so 250 becomes 2.5 before formatting, and a null price
            // shows as 0.
            num1.text = Utils.qfformat((bean?.goodsPrice?:0).toFloat().div(100f))
            // The context and goodsPhoto must both be non-null or the !! assertions throw. After
            // the second assertion, bean is smart-cast to non-null, which lets the next line read
            // bean.amount directly.
            ImageLoad.loadImage(con!!, bean?.goodsPhoto!!,image1)
            num2.text = "${bean.amount}"
        }
    }
}
