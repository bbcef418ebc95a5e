/*
 * Binds refund records into list rows and hands row taps to the ItemClick callback supplied by the
 * caller. Each bind fills names, dates and three amounts, with integer amounts divided by 100 and
 * prefixed by a currency sign where shown. The audit date row is hidden until an audit date
 * exists. The status label and colour come from auditStatus combined with refundStatus.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.graphics.Color
import android.graphics.Paint
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.RefundManagementItemBinding
import com.norlatec.jx.model.RefundRecord
import com.norlatec.jx.tools.Utils

class RefundManagementItemAdapter(con: Context?, val jmp: BaseRVBAdapter.ItemClick<RefundRecord>):BaseRVBAdapter<RefundManagementItemBinding, RefundRecord>(con) {
    override fun onBindViewHolder(
        holder: BaseViewHolder<RefundManagementItemBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)

        // Throws if listDatas or the element is null, so data must be set before binding.
        val refundRecord = listDatas?.get(position)!!
        holder.viewBinding.apply {
            // Applied on every bind, so these two views are struck through whatever record the
            // recycled holder showed before.
            hint5.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG //文字加删除线
            num4.paint.flags = Paint.STRIKE_THRU_TEXT_FLAG
            name.text = refundRecord.realName
            num1.text = refundRecord.phone
            time.text = Utils.formatTimeToMinute(refundRecord.createDate)
            // INVISIBLE keeps the layout space, so rows line up whether or not an audit date
            // exists. Setting VISIBLE in the other branch undoes the hiding left by an earlier
            // record.
            if (refundRecord.auditDate == null){
                hint3.visibility=View.INVISIBLE
                time2.visibility = View.INVISIBLE
            }else{
                hint3.visibility = View.VISIBLE
                time2.visibility = View.VISIBLE
                time2.text = Utils.formatTimeToMinute(refundRecord.auditDate)
            }
            // Float division: a refundAmount of 2550 becomes 25.5 before Utils.qfformat formats
            // it, and null becomes 0.
            num2.text = Utils.qfformat((refundRecord.refundAmount ?: 0) / 100.00f)
            if (num2.text == null){
                num2.visibility=View.INVISIBLE
                hint5.visibility=View.INVISIBLE
            }
            num4.text = "¥"+ Utils.qfformat((refundRecord.shouldRefundAmount ?: 0) / 100.00f)
            num3.text = "¥"+Utils.qfformat((refundRecord.price ?: 0) / 100.00f)
            // Only status 1 looks at refundStatus: refundStatus 1 shows the refund-success label,
            // and anything else shows approved. Any auditStatus outside 0 to 3 sets neither text
            // nor colour, so the row keeps what the recycled view last showed.
            when(refundRecord.auditStatus){
                0->{
                    state.text="待处理"
                    state.setTextColor(Color.parseColor("#1989FA"))
                }
                1->{
                    if (refundRecord.refundStatus == 1){
                        state.text="退款成功"
                        state.setTextColor(Color.parseColor("#26C312"))
                    }else{
                        state.text="已通过"
                        state.setTextColor(Color.parseColor("#26C312"))
                    }
                }
                2->{
                    state.text="未通过"
                    state.setTextColor(Color.parseColor("#EC2A14"))
                }
                3->{
                    state.text="已关闭"
                    state.setTextColor(Color.parseColor("#26C312"))
                }
            }

            // Reports the position as it was at bind time, together with the record bound to this
            // row.
            top1.setOnClickListener { jmp.clickItem(position,refundRecord) }
        }

    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<RefundManagementItemBinding> {
        return BaseViewHolder(RefundManagementItemBinding.inflate(LayoutInflater.from(con),parent,false))
    }
}
