/*
 * Lists shipping addresses with at most one highlighted row: sel holds the highlighted index and
 * selData the chosen object. Taps go through setSelData, which sends partial-update payloads so
 * only the backgrounds of the old and new rows are redrawn. It then hands the address to the edit
 * or click callback.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.norlatec.jx.R
import com.norlatec.jx.base.BaseRVAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.OrderConfirm2ItemBinding
import com.norlatec.jx.model.ShipAddressPO

class OrderConfirm2ItemAdapter(con: Context?,listDatas: ArrayList<ShipAddressPO>?,val clickLis: (ShipAddressPO) -> Unit,val edit:(ShipAddressPO) -> Unit):BaseRVAdapter<OrderConfirm2ItemBinding,ShipAddressPO>(con,listDatas){
    private var selData:ShipAddressPO? = null
    /**
     * -1 means no row is highlighted; full binds compare this with position to pick the
     * background.
     */
    private var sel = -1

    // Selecting the already selected item (or an unknown one) clears the selection
    fun setSelData(sel:ShipAddressPO?) {
        this.selData = sel
        // indexOf relies on ShipAddressPO equality, and a null list gives -1. Example: with sel 0,
        // a tap on row 2 sends payload 2 to row 0 and payload 1 to row 2. A second tap on row 2
        // takes the else branch and clears it.
        val s = listDatas?.indexOf(sel)?:-1
        if (s>=0 && s!=this.sel){
            notifyItemChanged(this.sel,2)
            this.sel = s
            notifyItemChanged(this.sel,1)
        } else {
            notifyItemChanged(this.sel, 2)
            this.sel = -1
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<OrderConfirm2ItemBinding> {
        val binding = OrderConfirm2ItemBinding.inflate(LayoutInflater.from(con), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<OrderConfirm2ItemBinding>, position: Int) {
        val bean = listDatas?.get(position)
        holder.viewBinding.apply {
            root.setBackgroundResource(if (sel == position) R.drawable.background_style_choose else R.drawable.layout_back)
            name.text = bean?.addressee
            num1.text = bean?.phone
            address.text = (bean?.address?:"")+(bean?.addressDetail?:"")
            hint1.setOnClickListener {
                setSelData(bean)
                edit(bean!!)
            }
            // Tapping the selected row deselects it, yet clickLis still receives the address.
            click.setOnClickListener {
                setSelData(bean)
                clickLis(bean!!)
            }
        }
    }

    // Payload 1 highlights the item, any other payload resets its background
    override fun onBindViewHolder(holder: BaseViewHolder<OrderConfirm2ItemBinding>, position: Int, payloads: MutableList<Any?>) {
        if (payloads.isEmpty())
        super.onBindViewHolder(holder, position, payloads)
        else {
            // Each payload sets the background in turn, so when several payloads are queued the
            // last one wins.
            payloads.forEach{
                when(it){
                    1 -> holder.itemView.setBackgroundResource(R.drawable.background_style_choose)
                    else -> holder.itemView.setBackgroundResource(R.drawable.layout_back)
                }
            }
        }
    }
}
