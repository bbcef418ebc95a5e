/*
 * Renders one card per order. Each bind parses the order's cart JSON into a nested item list,
 * shows the shop name and total, and sets the status label and two action buttons from
 * orderStatus. The constructor callbacks carry the taps out: detail for the whole card, pay or fin
 * for the first button depending on status, and del for the second. Only the status-1 confirm
 * action changes state here, by rewriting the bound order in place.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.graphics.Color
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast

import androidx.recyclerview.widget.LinearLayoutManager

import com.google.gson.reflect.TypeToken
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.base.BaseRVBAdapter.ItemClick
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.MyOrderItemBinding
import com.norlatec.jx.model.MallOrderPO
import com.norlatec.jx.model.ShopCart1
import com.norlatec.jx.tools.Utils

class MyOrderItemAdapter(con: Context?,val del:ItemClick<MallOrderPO>,val fin:ItemClick<MallOrderPO>,val detail:ItemClick<MallOrderPO>,val pay:ItemClick<MallOrderPO>):
    BaseRVBAdapter<MyOrderItemBinding, MallOrderPO>(con) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MyOrderItemBinding> {
        val binding = MyOrderItemBinding.inflate(LayoutInflater.from(con), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<MyOrderItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = listDatas[position]
        holder.viewBinding.apply {
            // shopCarts holds a JSON array that is parsed on every bind, with a fresh nested
            // adapter and layout manager built for it; if Utils.gson is null, the nested adapter
            // gets a null list.
            val list1 = Utils.gson?.fromJson<ArrayList<ShopCart1>>(bean.shopCarts,object: TypeToken<ArrayList<ShopCart1>>(){}.type)
            val item2Adapter = MyOrderItem2Adapter(con,list1)
            recyclerView1.layoutManager = LinearLayoutManager(con)
            recyclerView1.adapter = item2Adapter
            title.text = bean.shopName
            // totalPrice is in hundredths: a null becomes 0, and 1999 becomes 19.99 before
            // Utils.qfformat formats it.
            num1.text = Utils.qfformat((bean.totalPrice?:0).toFloat().div(100f))
            // Status 2 uses INVISIBLE so the buttons keep their space in layout1, while status 3
            // uses GONE to collapse layout1 and both buttons.
            when (bean.orderStatus) {
                0 -> {
                    state.text = "待支付"
                    state.setTextColor(Color.parseColor("#EC2A14"))
                    layout1.visibility = View.VISIBLE
                    btn1.visibility = View.VISIBLE
                    btn1.text = "立即支付"
                    btn2.visibility = View.VISIBLE
                    btn2.text = "删除"
                }
                1 -> {
                    state.text = "已支付"
                    state.setTextColor(Color.parseColor("#1989FA"))
                    layout1.visibility = View.VISIBLE
                    btn2.visibility = View.GONE
                    btn1.visibility = View.VISIBLE
                    btn1.text = "确认收货"
                }
                2 -> {
                    state.text = "已发货"
                    state.setTextColor(Color.parseColor("#26C312"))
                    layout1.visibility = View.VISIBLE
                    btn1.visibility = View.INVISIBLE
                    btn2.visibility = View.INVISIBLE
                }
                3 -> {
                    state.text = "交易完成"
                    state.setTextColor(Color.parseColor("#26C312"))
                    layout1.visibility = View.GONE
                    btn1.visibility = View.GONE
                    btn2.visibility = View.GONE
                }
            }
            // position and bean are captured when the row is bound, so every callback gets the
            // values from that bind.
            click.setOnClickListener {
                detail.clickItem(position,bean)
            }
            when(bean.orderStatus){
                0-> {
                    btn1.setOnClickListener {
                        pay.clickItem(position,bean)
                    }
                }
                1-> {
                    // Confirming receipt marks the order as completed locally
                    btn1.setOnClickListener {
                        fin.clickItem(position,bean)
                        // Setting orderStatus to 3 here without notifying the adapter means a
                        // later rebind of this row takes the completed branch.
                        bean.orderStatus = 3
                        state.text = "交易完成"
                        state.setTextColor(Color.parseColor("#26C312"))
                        layout1.visibility = View.GONE
                        Toast.makeText(con,"确认成功",Toast.LENGTH_SHORT).show()
                    }

                }
            }
            // The delete callback is attached for every status, including those where btn2 is
            // hidden or gone.
            btn2.setOnClickListener {
                del.clickItem(position,bean)
            }
        }
    }
}
