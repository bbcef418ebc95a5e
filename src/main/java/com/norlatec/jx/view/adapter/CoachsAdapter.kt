/*
 * Lists coaches by name, with the middle of each phone number masked for display.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.TextItemBinding
import com.norlatec.jx.model.CoachPO

class CoachsAdapter(context: Context) : BaseRVBAdapter<TextItemBinding, CoachPO>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<TextItemBinding> {
        val binding = TextItemBinding.inflate(LayoutInflater.from(con), parent, false)
        return BaseViewHolder(binding)
    }

    override fun getClickView(holder: BaseViewHolder<TextItemBinding>): View {
        return holder.viewBinding.click
    }

    override fun onBindViewHolder(holder: BaseViewHolder<TextItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        holder.viewBinding.text.setText(listDatas[position].coachName)
        var tmp = StringBuffer(listDatas[position].mobilePhone)
        // Mask the middle digits of the phone number
        for (i in 2..minOf(6, tmp.length - 1))
            tmp.setCharAt(i, '*')
        holder.viewBinding.phone.setText("${tmp}")
    }
}
