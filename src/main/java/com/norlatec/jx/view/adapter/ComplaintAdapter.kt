/*
 * Shows complaint records as RecyclerView rows with a handled/pending badge, the complaint id, a
 * category label, the phone, the content and the creation time formatted to the minute. update
 * changes the status of one record already in listDatas, and the full refresh it triggers makes
 * onBindViewHolder redraw the badges from that status.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.ComplaintItemBinding
import com.norlatec.jx.model.ComplaintPO
import com.norlatec.jx.tools.Utils

class ComplaintAdapter(context: Context): BaseRVBAdapter<ComplaintItemBinding, ComplaintPO>(context) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ComplaintItemBinding> {
        val inflate = ComplaintItemBinding.inflate(LayoutInflater.from(con), parent, false)
        return BaseViewHolder(inflate)
    }

    fun update(bean: ComplaintPO){
        // The match is on complaintId and stops at the first hit; if nothing matches, no record
        // changes but every row is still redrawn.
        for (item in listDatas) {
            if (item.complaintId == bean.complaintId){
                item.status = 1
                break
            }
        }
        notifyDataSetChanged()
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ComplaintItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = listDatas[position]
        holder.viewBinding.apply {
            // Statuses 1 and 2 both show the handled badge; any other value, such as 0 or null,
            // shows pending.
            status.text = if (bean.status == 1 || bean.status == 2) {
                status.setBackgroundResource(R.drawable.compaint_yes)
                "已处理"
            } else{
                status.setBackgroundResource(R.drawable.compaint_no)
                "待处理"
            }
            num.text = bean.complaintId
            // A complaintType of 4 or null falls through to the "other" label.
            type.text = when(bean.complaintType){
                1 -> "费用"
                2 -> "服务"
                3 -> "教学质量"
                else -> "其他"
            }
            name.text = bean.phone
            desc.text = bean.content
            time.text = Utils.formatTimeToMinute(bean.crdate)
        }
    }
}
