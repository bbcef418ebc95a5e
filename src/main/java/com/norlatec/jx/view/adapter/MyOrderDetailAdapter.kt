/*
 * Shows the items of an order, one ShopCart1 per row; onBindViewHolder writes the title, price,
 * amount and photo after the base class's own binding.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlatec.jx.base.BaseRVAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.OrderConfirmItemBinding
import com.norlatec.jx.model.ShopCart1
import com.norlatec.jx.tools.ImageLoad
import com.norlatec.jx.tools.Utils

class MyOrderDetailAdapter(con: Context?, listDatas: ArrayList<ShopCart1>?) :
    BaseRVAdapter<OrderConfirmItemBinding, ShopCart1>(con, listDatas) {

    override fun onBindViewHolder(holder: BaseViewHolder<OrderConfirmItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = listDatas?.get(position)!!
        val binding = holder.viewBinding
        binding.title.text = "${bean.bookName}"
        // A null price is treated as 0, and the price is divided by 100 before formatting, so for
        // example 1250 becomes 12.5.
        binding.num1.text = Utils.qfformat((bean.price ?: 0) / 100F)
        binding.num2.text = bean.amount
        // The image is loaded only when both bookPhoto and the context are non-null; otherwise
        // image1 is left as it is.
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
