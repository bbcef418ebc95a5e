/*
 * Renders each complaint or report record as a row: onCreateViewHolder inflates the item layout,
 * and onBindViewHolder fills it from listDatas, which BaseRVBAdapter holds. actionType picks the
 * content label, complaintTarget picks the target section and progress picks the status section.
 * Taps go to the close and check lambdas the host supplies. Handled rows that have replies get a
 * nested list driven by MyComplaintRportItemAdapter.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.MyComplaintReportItemBinding
import com.norlatec.jx.model.SchoolAppComplaintListVO
import com.norlatec.jx.tools.Utils

class MyComplaintReportAdapter(
    context: Context,
    val close: (bean: SchoolAppComplaintListVO) -> Unit,
    val check: (bean: SchoolAppComplaintListVO, type: Int) -> Unit
) :
    BaseRVBAdapter<MyComplaintReportItemBinding, SchoolAppComplaintListVO>(context) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<MyComplaintReportItemBinding> {
        val binding = MyComplaintReportItemBinding.inflate(LayoutInflater.from(con), parent, false)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(
        holder: BaseViewHolder<MyComplaintReportItemBinding>,
        position: Int
    ) {
        val bean = listDatas[position]
        val binding = holder.viewBinding
        // actionType 1 picks the complaint-content label, and any other value picks the
        // report-content label.
        if (bean.actionType == 1)
            binding.hint3.text = "投诉内容"
        else
            binding.hint3.text = "举报内容"

        // Target 2 is the only case that shows hint1 and name, and it fills name from coachName;
        // every branch sets hint2 and schoolName, so a recycled row carries no stale text there.
        if (bean.complaintTarget == 2) {
            binding.apply {
                hint1.visibility = View.VISIBLE
                name.visibility = View.VISIBLE
                hint2.text = "驾校名称"
                name.text = bean.coachName
                schoolName.text = bean.schoolName
            }
        } else if (bean.complaintTarget == 1) { //举报驾校
            binding.apply {
                hint1.visibility = View.GONE
                name.visibility = View.GONE
                hint2.text = "驾校名称"
                schoolName.text = bean.schoolName
            }
        } else { //举报服务平台
            binding.apply {
                hint1.visibility = View.GONE
                name.visibility = View.GONE
                hint2.text = "服务平台"
                // Values 3, 4 and 5 each map to their own platform label, and any other value
                // falls back to the management-department label.
                schoolName.text = when (bean.complaintTarget) {
                    3 -> {
                        "计时平台"
                    }
                    4 -> {
                        "监管平台"
                    }
                    5 -> {
                        "公众服务平台"
                    }
                    else -> {
                        "管理部门"
                    }
                }
            }
        }
        binding.desc.text = bean.content
        binding.time.text = "创建时间：${Utils.formatTimeToMinute(bean.createDate)}"
        // A null progress is treated like 0 (in progress), 1 means handled, and any other value
        // shows the closed state.
        when (bean.progress) {
            0, null -> {
                binding.apply {
                    status.text = "处理中"
                    reply.visibility = View.GONE
                    pingjia.visibility = View.GONE
                    close.visibility = View.VISIBLE
                    close.setOnClickListener {
                        // Inside apply, close resolves to the view, so the qualified this is
                        // needed to reach the constructor lambda.
                        this@MyComplaintReportAdapter.close.invoke(bean)
                    }
                }
            }
            1 -> {
                binding.apply {
                    close.visibility = View.GONE
                    pingjia.visibility = View.VISIBLE
                    status.text = "已处理"
                    manyi.setOnClickListener {
                        check.invoke(bean, 1)
                    }
                    bumanyi.setOnClickListener {
                        check.invoke(bean, 2)
                    }
                    // Both states are set on every bind because views are recycled. With no score,
                    // both choices stay open and unchecked. Once scored, both are locked, and for
                    // example resultScore 2 checks only bumanyi.
                    if (bean.resultScore == null) {
                        manyi.isClickable = true
                        bumanyi.isClickable = true
                        manyi.isChecked = false
                        bumanyi.isChecked = false
                    } else {
                        manyi.isClickable = false
                        bumanyi.isClickable = false
                        manyi.isChecked = bean.resultScore == 1
                        bumanyi.isChecked = bean.resultScore == 2
                    }
                    // For a null list the safe call yields null, and null != false is true, so a
                    // null list and an empty list both hide reply; only a non-empty list yields
                    // false and shows it.
                    if (bean.schoolAppComplaintReplyVOList?.isNullOrEmpty() != false)
                        reply.visibility = View.GONE
                    else {
                        binding.reply.visibility = View.VISIBLE
                        reply.layoutManager = LinearLayoutManager(con)
                        // A new nested adapter is built on each bind and given this record's
                        // replies.
                        MyComplaintRportItemAdapter(con!!).run {
                            setList(bean.schoolAppComplaintReplyVOList!!)
                            reply.adapter = this
                        }
                    }
                }
            }
            else -> {
                binding.apply {
                    status.text = "已关闭"
                    pingjia.visibility = View.GONE
                    close.visibility = View.GONE
                    reply.visibility = View.GONE
                }
            }
        }
    }


}
