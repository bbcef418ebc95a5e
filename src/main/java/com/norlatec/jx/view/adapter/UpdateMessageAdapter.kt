/*
 * Shows the update message strings as a numbered list, with one message per row.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup

import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.UpdateMessageItemBinding

class UpdateMessageAdapter(context: Context) : BaseRVBAdapter<UpdateMessageItemBinding, String>(context) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<UpdateMessageItemBinding> {
        return BaseViewHolder(UpdateMessageItemBinding.inflate(LayoutInflater.from(con), parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<UpdateMessageItemBinding>, position: Int) {
        // Numbering starts at 1, so position 0 is shown as "1、" followed by its message.
        holder.viewBinding.number.text = "${position + 1}、"
        holder.viewBinding.msg.text = listDatas[position]
    }
}
