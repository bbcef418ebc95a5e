/*
 * Shows order items with the same layout and bindings as MyOrderDetailAdapter, but on every bind
 * it also sets the price and the currency symbol to one fixed text color.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlatec.jx.base.BaseRVAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.OrderConfirmItemBinding
import com.norlatec.jx.model.ShopCart1
import com.norlatec.jx.tools.ImageLoad
import com.norlatec.jx.tools.Utils

class MyOrderItem2Adapter(con: Context?, listDatas: ArrayList<ShopCart1>?) :
    BaseRVAdapter<OrderConfirmItemBinding, ShopCart1>(con, listDatas) {

    override fun onBindViewHolder(holder: BaseViewHolder<OrderConfirmItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = listDatas?.get(position)!!
        val binding = holder.viewBinding
        binding.title.text = "${bean.bookName}"
        binding.num2.text = bean.amount
        // A null price is treated as 0, and the value is divided by 100 before formatting, so for
        // example 999 becomes 9.99.
        binding.num1.text = Utils.qfformat((bean.price ?: 0) / 100F)
        // Color.parseColor reads the hex string, and setting the color on each bind keeps recycled
        // rows consistent.
        binding.num1.setTextColor(Color.parseColor("#333333"))
        binding.rmbSymbol.setTextColor(Color.parseColor("#333333"))
        // Nothing is loaded when bookPhoto or the context is null, so image1 keeps whatever it
        // showed before.
        bean.bookPhoto?.let {
            con?.let { c ->
                ImageLoad.loadImage(c, it, binding.image1)
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<OrderConfirmItemBinding> {
        val binding = OrderConfirmItemBinding.inflate(LayoutInflater.from(con), parent, false)
        return BaseViewHolder(binding)
    }
}
