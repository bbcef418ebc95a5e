/*
 * Lists coach cars and lets the user select at most one, tracked by the index sel, where -1 means
 * no selection. A tap toggles the selection in ClickItemAfter, which reports the result to onSel
 * and rebinds every row so that only the selected row is highlighted. setList clears the
 * selection.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.norlatec.jx.R
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.CarsItemBinding
import com.norlatec.jx.model.CoachCarPO
import com.norlatec.jx.tools.ImageLoad

class UnbindCarsAdapter(context: Context, val onSel: (hasSel: Boolean) -> Unit) : BaseRVBAdapter<CarsItemBinding, CoachCarPO>(context) {
    var sel: Int = -1

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CarsItemBinding> {
        return BaseViewHolder(CarsItemBinding.inflate(LayoutInflater.from(con), parent, false))
    }

    /**
     * Indexes listDatas with sel directly, so call it only while onSel last reported true; when
     * sel is -1 the index is out of range.
     */
    fun getSelItem(): CoachCarPO = listDatas[sel]

    override fun setList(list: Collection<CoachCarPO>?) {
        super.setList(list)
        // A new list makes the old index meaningless, so the selection is cleared and onSel(false)
        // is reported.
        sel = -1
        onSel(false)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CarsItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = listDatas[position]
        holder.viewBinding.apply {
            name.text = bean.plateNum
            cardModel.text = bean.brand
            ImageLoad.loadImage(con!!, bean.img ?: "",
                R.drawable.three_image_carmr, R.drawable.three_image_carmr, icon)
            type.text = "${bean.carType}(${bean.trainingModel})"
            if (position == sel) {
                root.setBackgroundResource(R.drawable.car_sel_back)
                seltop.visibility = View.VISIBLE
                gou.visibility = View.VISIBLE
            } else {
                root.setBackgroundResource(R.drawable.layout_back)
                seltop.visibility = View.GONE
                gou.visibility = View.GONE
            }
        }

    }

    override fun ClickItemAfter(holder: BaseViewHolder<CarsItemBinding>, position: Int) {
        // Suppose sel is 2: a tap on row 2 gives -1 and onSel(false), while a tap on row 4 gives 4
        // and onSel(true).
        sel = if (sel == position) -1 else position
        onSel(sel != -1)
        notifyDataSetChanged()
    }
}
