/*
 * Shows student records as list rows, mapping numeric type and status codes to Chinese labels and
 * drawables, and lets the user dial a student's phone. The constructor's type picks one of two
 * button layouts, and the two callbacks carry the clicked StudentPO back to the owner. Rows are
 * recycled, so each bind resets every visibility, colour and listener it touches.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.StudentLayoutBinding
import com.norlatec.jx.model.StudentPO
import com.norlatec.jx.tools.Utils

/**
 * unit is the main action; unit2 defaults to a no-op and is only wired when type is 1.
 */
class StudentAdapter(
    context: Context,
    val type: Int,
    val unit: (StudentPO) -> Unit,
    val unit2: (StudentPO) -> Unit = {}
) : BaseRVBAdapter<StudentLayoutBinding, StudentPO>(context) {

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<StudentLayoutBinding> {
        val holder =
            BaseViewHolder(StudentLayoutBinding.inflate(LayoutInflater.from(con), parent, false))
        return holder;
    }

    override fun onBindViewHolder(holder: BaseViewHolder<StudentLayoutBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = listDatas[position];
        holder.viewBinding.apply {
            carType.text = bean.trainingModel;
            name.text = bean.realName
            phone.text = bean.phone
            value3.text = Utils.formatTimeToSs(bean.applyDate)
            // ACTION_DIAL opens the dialer with the number filled in rather than placing the call;
            // nothing happens if con is null.
            phone.setOnClickListener {
                val intent = Intent(Intent.ACTION_DIAL)
                val data: Uri = Uri.parse("tel:" + bean.phone)
                intent.data = data
                con?.startActivity(intent)
            }
            // Codes not listed, such as 1 or null, fall back to the regular-student label.
            stuType.text = when (bean.stuType) {
                3 -> "专业学员"
                2 -> "免费学员"
                4 -> "重学学员"
                5 -> "驾校免费学员"
                else -> "普通学员"
            }
            status.text = when (bean.status) {
                4 -> "报名缴费"
                5 -> "科目一培训"
                6 -> "实操培训"
                8 -> "培训结束"
                else -> "未知"
            }
            // The check state follows the status label, so only the finished-training code 8 is
            // checked.
            status.isChecked = bean.status == 8

            // A non-blank value gets an hours suffix, so "12" shows as "12小时"; null or blank shows
            // the "无" placeholder.
            value1.text = if (bean.adaptability.isNullOrBlank()) "无" else bean.adaptability+"小时"
            value2.text = if (bean.adaptabilityGround.isNullOrBlank()) "无" else bean.adaptabilityGround
            // Visibility is forced on every bind so recycled rows always show these views.
            start.visibility = View.VISIBLE
            start.setBackgroundResource(when (bean.status) {
                5 -> R.drawable.student_start_2
                6 -> R.drawable.student_start_3
                4 -> R.drawable.student_start_1
                else -> R.drawable.student_start_4
            })

            bd.visibility = View.VISIBLE

            // With type 1, bd calls unit2 and the visible jb calls unit; with any other type, jb
            // is hidden and bd calls unit. Listeners are set anew on each bind, so a recycled row
            // never keeps a stale bean.
            if (type == 1) {
                bd.text = "查看学时"
                bd.setOnClickListener {
                    unit2(bean)
                }
                bd.setTextColor(ColorUtils.getColor(R.color.white))
                bd.setBackgroundResource(R.drawable.btn_blue)

                jb.visibility = View.VISIBLE
                jb.setOnClickListener {
                    unit(bean)
                }

            } else {
                jb.visibility = View.GONE
                bd.setTextColor(ColorUtils.getColor(R.color.line_blue))
                bd.setBackgroundResource(R.drawable.btn_cancel_round)
                bd.setOnClickListener {
                    unit(bean)
                }
            }
        }

    }

}
