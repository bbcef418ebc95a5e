/*
 * Binds one reply per row for the nested list inside a handled complaint row: onCreateViewHolder
 * inflates the reply layout, and onBindViewHolder writes the reply's time and text from listDatas.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.ComplaintReplyItemBinding
import com.norlatec.jx.model.SchoolAppComplaintReplyVO
import com.norlatec.jx.tools.Utils

class MyComplaintRportItemAdapter(context: Context) :
    BaseRVBAdapter<ComplaintReplyItemBinding, SchoolAppComplaintReplyVO>(context) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ComplaintReplyItemBinding> {
        val viewDataBing =
            ComplaintReplyItemBinding.inflate(LayoutInflater.from(con), parent, false)
        return BaseViewHolder(viewDataBing)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ComplaintReplyItemBinding>,
        position: Int
    ) {
        val bean = listDatas[position]
        val binding = holder.viewBinding
        // The handling time uses modifyDate when it is present and falls back to createDate, so an
        // unmodified reply shows its creation time.
        binding.replyTime.text =
            "（处理时间：${Utils.formatTimeToMinute(bean.modifyDate ?: bean.createDate)}）"
        binding.replyDesc.text = bean.replyContent
    }
}
