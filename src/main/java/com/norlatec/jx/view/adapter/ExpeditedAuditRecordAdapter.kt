/*
 * Fills each expedited-request audit row with the student name, the requested start time and the
 * record's creation time. The start time is shown exactly as the model holds it, while the
 * creation date goes through Utils.formatTimeToSs.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.ExpeditedAuditRecordItemBinding
import com.norlatec.jx.model.ClassRecordCoachExpeditedVO
import com.norlatec.jx.tools.Utils

/*
加急申请审核记录适配器
 */
class ExpeditedAuditRecordAdapter(context: Context): BaseRVBAdapter<ExpeditedAuditRecordItemBinding, ClassRecordCoachExpeditedVO>(context) {
    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<ExpeditedAuditRecordItemBinding> {
        val viewBind = ExpeditedAuditRecordItemBinding.inflate(LayoutInflater.from(con),parent, false)
        return BaseViewHolder(viewBind)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<ExpeditedAuditRecordItemBinding>,
        position: Int
    ) {
        val bean = listDatas[position]
        holder.viewBinding.apply {
            name.text = bean.stuName
            // startTime is not passed through Utils, so its format depends entirely on the string
            // in the model.
            time1.text = bean.startTime
            time2.text = Utils.formatTimeToSs(bean.createDate)
        }
    }
}
