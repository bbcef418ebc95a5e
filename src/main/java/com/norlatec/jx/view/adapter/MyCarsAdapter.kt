/*
 * Binds CoachCarPO cars into rows showing the plate number, brand and image. onCreateViewHolder
 * sets the type, line and unbind visibility once per holder, because every row of this adapter
 * uses the same layout and recycled holders keep it. getClickView returns the unbind view, so this
 * adapter exposes that view rather than the whole row.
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

class MyCarsAdapter(context: Context) : BaseRVBAdapter<CarsItemBinding, CoachCarPO>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CarsItemBinding> {
        // adapter holds the inflated binding, not an adapter.
        val adapter = CarsItemBinding.inflate(LayoutInflater.from(con), parent, false)
        adapter.type.visibility = View.GONE
        adapter.line.visibility = View.VISIBLE
        adapter.unbind.visibility = View.VISIBLE
        return BaseViewHolder(adapter)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CarsItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = listDatas[position]
        holder.viewBinding.name.text = bean.plateNum
        holder.viewBinding.cardModel.text = bean.brand
        val url = bean.img
        // A null img is passed as an empty string, with three_image_carmr given for both drawable
        // arguments.
        ImageLoad.loadImage(con!!, url ?: "", R.drawable.three_image_carmr, R.drawable.three_image_carmr,holder.viewBinding.icon)
    }

    override fun getClickView(holder: BaseViewHolder<CarsItemBinding>): View {
        return holder.viewBinding.unbind
    }
}
