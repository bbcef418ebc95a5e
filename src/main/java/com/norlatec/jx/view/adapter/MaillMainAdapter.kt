/*
 * Lists goods with image, name, shop name and price, and overlays the cart quantity held in
 * shopList. setShopList replaces that cart snapshot and redraws all rows, and each bind searches
 * it by goods id. Clicks go to the two constructor callbacks: itemClick for the row, and
 * addBtnClick with the goods and the count currently shown.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norlatec.jx.base.BaseRVAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.MaillItemBinding
import com.norlatec.jx.model.GoodsPO
import com.norlatec.jx.model.ShopCartVO
import com.norlatec.jx.tools.ImageLoad
import com.norlatec.jx.tools.Utils

class MaillMainAdapter(
    context: Context,
    list: ArrayList<GoodsPO>,
    val addBtnClick: (GoodsPO, Int) -> Unit,
    val itemClick: (GoodsPO) -> Unit
) :
    BaseRVAdapter<MaillItemBinding, GoodsPO>(context, list) {

    var shopList: ArrayList<ShopCartVO> =  ArrayList()

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<MaillItemBinding> {
        return BaseViewHolder(MaillItemBinding.inflate(LayoutInflater.from(con), parent, false))
    }

    fun setShopList(list: List<ShopCartVO>?) {
        // Clearing first means a null or empty list empties the cart overlay rather than keeping
        // old entries.
        shopList.clear()
        if (!list.isNullOrEmpty()) {
            shopList.addAll(list)
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<MaillItemBinding>, position: Int) {
        val datas = listDatas
        if (datas != null) {
            val goods = datas[position]
            goods?.let {
                val binding = holder.viewBinding
                ImageLoad.loadImage(con!!, it.snapPhoto.toString(), binding.icon)
                binding.mallTitle.text = it.name
                binding.desc.text = it.shopName
                // price must be non-null, or !! throws. It is divided by 100 before formatting,
                // e.g. 1250 becomes 12.5.
                binding.money.text = Utils.qfformat((it.price!! / 100.0f))
                binding.click.setOnClickListener {
                    itemClick(goods)
                }
                binding.add.setOnClickListener {
                    // Reads the count text at click time: blank text gives 0, and "3" gives 3.
                    addBtnClick(
                        goods, if (binding.goodsCount.text == null
                                || binding.goodsCount.text.isBlank()

                        ) 0 else binding.goodsCount.text.toString()
                            .toInt()
                    )
                }
                for (i in shopList) {
                    if (i.goodsId == it.id) {
                        binding.goodsCount.text = "${i.amount}"
                        binding.goodsCount.visibility = View.VISIBLE
                        // The first matching entry wins, and the early return skips hiding the
                        // count. When nothing matches, the loop ends and the count is hidden.
                        return
                    }
                }
                binding.goodsCount.visibility = View.GONE
            }
        }
    }
}
