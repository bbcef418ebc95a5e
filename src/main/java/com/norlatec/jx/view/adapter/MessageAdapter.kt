/*
 * Binds system-notice entries into message rows and tracks their read state on the row. A row with
 * infoType 1 gets a checked type label and an icon picked by matching title substrings. Any other
 * infoType gets a fixed label and a fixed icon. The unread dot follows readFlag. ClickItemAfter
 * clears the dot and sets readFlag to 1 on the shared list entry, so later binds of that position
 * keep it hidden.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.MessageItemBinding
import com.norlatec.jx.model.SysInfoVO
import com.norlatec.jx.tools.Utils

class MessageAdapter(context: Context?) : BaseRVBAdapter<MessageItemBinding, SysInfoVO>(context) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<MessageItemBinding> {
        return BaseViewHolder(MessageItemBinding.inflate(LayoutInflater.from(con), parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<MessageItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = listDatas[position]
        if (bean.infoType == 1) {
            holder.viewBinding.type1.text = "系统通知"
            // isChecked is set in both branches because recycled holders keep the previous row's
            // state.
            holder.viewBinding.type1.isChecked = true
            // Icon depends on which notice kind the title mentions
            holder.viewBinding.icon.setImageResource(
                when {
                    // The first matching branch wins, so a title containing two keys gets the
                    // earlier key's icon. A null title makes each check false and falls to the
                    // default icon.
                    bean.title?.contains("学员报名缴费成功")==true -> R.drawable.third_icon_baomingchenggong
                    bean.title?.contains("驾校费用退款申请")==true -> R.drawable.third_icon_shenhejieguo
                    bean.title?.contains("培训预约结果")==true -> R.drawable.third_icon_shenhejieguo
                    bean.title?.contains("驾校费用退款审核")==true -> R.drawable.third_icon_tuikuanjieguo
                    bean.title?.contains("科目学时达标")==true -> R.drawable.third_icon_xueshidabiao
                    bean.title?.contains("学员结业提醒")==true -> R.drawable.third_icon_jieyetixing
                    bean.title?.contains("当日学时汇总")==true -> R.drawable.third_icon_xueshihuizong
                    else -> R.drawable.third_icon_tongzhi
                }
            )
        } else {
            holder.viewBinding.type1.text = "消息通知"
            holder.viewBinding.type1.isChecked = false
            holder.viewBinding.icon.setImageResource(R.drawable.third_icon_baomingchengg)
        }
        // The title goes into the type view and the content into the title view.
        holder.viewBinding.type.text = bean.title
        holder.viewBinding.title.text = bean.content
        // A null createDate is formatted as 0L.
        holder.viewBinding.time.text = Utils.long2String(bean.createDate ?: 0L)
        // Any readFlag other than 0, including null, hides the dot.
        holder.viewBinding.dot.visibility = if (bean.readFlag == 0) View.VISIBLE else View.GONE
    }

    override fun getClickView(holder: BaseViewHolder<MessageItemBinding>): View {
        return holder.viewBinding.more
    }

    override fun ClickItemAfter(holder: BaseViewHolder<MessageItemBinding>, position: Int) {
        super.ClickItemAfter(holder, position)
        holder.viewBinding.dot.visibility = View.GONE
        listDatas[position].readFlag = 1
    }
}
