/*
 * Lists cart lines in the key order of the shared selection map and keeps amountMap in step with
 * each row's quantity field. Only the text watcher writes amounts and calls edit(). The plus and
 * minus buttons just rewrite the text. An empty or zero entry is reset to Consts.MALL_COUNT and
 * passed to delBean.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.CartItemBinding
import com.norlatec.jx.model.EditCart
import com.norlatec.jx.model.ShopCartVO
import com.norlatec.jx.tools.Consts
import com.norlatec.jx.tools.ImageLoad
import com.norlatec.jx.tools.Utils

class CartItemAdapte(context: Context, val delBean: BaseRVBAdapter.ItemClick<ShopCartVO>, val map: HashMap<ShopCartVO, Boolean>, val amountMap: HashMap<Int?, EditCart>, val edit: () -> Unit) : BaseRVBAdapter<CartItemBinding, ShopCartVO>(context) {
    init {
        setList(map.keys.toList())
    }

    /**
     * Rebuilds the rows from the map's current keys and redraws all of them, so it must be called
     * after entries are added to or removed from the map.
     */
    fun notifycation() {
        setList(map.keys.toList())
        notifyDataSetChanged()
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CartItemBinding> {
        val binding = CartItemBinding.inflate(LayoutInflater.from(con), parent, false)
        return BaseViewHolder(binding)
    }

    override fun getClickView(holder: BaseViewHolder<CartItemBinding>): View {
        return holder.viewBinding.click
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CartItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        var bean = listDatas[position]
        var binding = holder.viewBinding
        binding.check.setImageResource(if (map[bean] == true) R.drawable.three_icon_choice else R.drawable.three_icon_nochoice)
        // Amounts are kept in steps of 60, never below 60
        var t = (amountMap[bean.shopCartId]?.amount) ?: Consts.MALL_COUNT
        // Rounds a stored amount down to a multiple of Consts.MALL_COUNT, so 2×MALL_COUNT+1
        // becomes 2×MALL_COUNT. Anything below MALL_COUNT ends at 0 and is raised to MALL_COUNT by
        // the next step. Rows with no entry in amountMap are never written.
        if (t % Consts.MALL_COUNT != 0) {
            t -= t % Consts.MALL_COUNT
            amountMap[bean.shopCartId]?.amount = t
        }
        if (t == 0) {
            t = Consts.MALL_COUNT
            amountMap[bean.shopCartId]?.amount = t
        }
        (binding.num.tag as? TextWatcher)?.let { binding.num.removeTextChangedListener(it) }
        // The recycled holder's old watcher was detached just above, so this setText neither
        // writes to the previous bean's amount nor calls edit(). The new watcher is added only
        // after the text is set.
        binding.num.setText("$t")
        val textWatcher = object : TextWatcher {
            override fun onTextChanged(text: CharSequence?, start: Int, before: Int, count: Int) {
            }

            override fun beforeTextChanged(text: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun afterTextChanged(s: Editable?) {
                // An empty or zero field resets itself to MALL_COUNT, which re-enters this method
                // once with a nonzero value. It also reports the row to delBean with the position
                // captured at bind time.
                if (TextUtils.isEmpty(s) || s.toString().toInt() == 0) {
                    binding.num.setText("${Consts.MALL_COUNT}")
                    delBean.clickItem(position, bean)
                    amountMap[bean.shopCartId]?.amount = Consts.MALL_COUNT
                } else {
                    amountMap[bean.shopCartId]?.amount = s.toString().toInt()
                }
                edit()
            }
        }
        binding.num.addTextChangedListener(textWatcher)
        binding.num.tag = textWatcher
        binding.num1.setText(Utils.qfformat((bean.goodsPrice ?: 0) / 100.0f))
        binding.title.setText(bean.goodsName)
        ImageLoad.loadImage(con!!, bean.goodsPhoto!!, binding.image1)
        binding.add.setOnClickListener {
            val n = binding.num.text.toString().run { if (isBlank()) "${Consts.MALL_COUNT}" else this }
            if (n.toIntOrNull() != null) {
                var t = n.toInt()
                // Rounds down, then adds one step, so MALL_COUNT+3 gives 2×MALL_COUNT. Non-numeric
                // text is ignored, and blank text counts as MALL_COUNT.
                if (t % Consts.MALL_COUNT != 0) t -= t % Consts.MALL_COUNT
                t = t + Consts.MALL_COUNT
                binding.num.setText("$t")
            }
        }
        binding.del.setOnClickListener {
            val n = binding.num.text.toString().run { if (isBlank()) "${Consts.MALL_COUNT}" else this }
            if (n.toIntOrNull() != null) {
                var t = n.toInt()
                if (t % Consts.MALL_COUNT != 0) t -= t % Consts.MALL_COUNT
                // From MALL_COUNT this gives 0, which the watcher turns back into MALL_COUNT while
                // calling delBean.
                t = t - Consts.MALL_COUNT
                binding.num.setText("$t")
            }
        }
    }
}
