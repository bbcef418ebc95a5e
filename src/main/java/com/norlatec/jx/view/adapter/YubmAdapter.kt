/*
 * Fills each student row with follow-up status and hands three user actions to callbacks given by
 * the caller. A tap passes the item, a long press passes the item and its bound position, and the
 * action button passes the phone number. Each bind replaces all three listeners, so a recycled row
 * never keeps the previous item's handlers. Unlike YbmAdapter, binding here does not call the base
 * class's onBindViewHolder.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseRVAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.StudentInfoColomnBinding
import com.norlatec.jx.model.StudentDetailsVO
import com.norlatec.jx.tools.Utils
import java.util.ArrayList

class YubmAdapter(
    context: Context,
    list: ArrayList<StudentDetailsVO>,
    private val itemClick: ((StudentDetailsVO) -> Unit),
    private val btnClick: ((String) -> Unit),
    del: ((StudentDetailsVO, Int) -> Unit)
) : BaseRVAdapter<StudentInfoColomnBinding, StudentDetailsVO>(context, list) {

    var sex_male = context.getDrawable(R.drawable.secondary_icon_male)
    var sex_female = context.getDrawable(R.drawable.secondary_icon_female)
    private val delClick = del

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<StudentInfoColomnBinding> {
        return BaseViewHolder(
            StudentInfoColomnBinding
                .inflate(LayoutInflater.from(con), parent, false)
        )
    }

    override fun onBindViewHolder(holder: BaseViewHolder<StudentInfoColomnBinding>, position: Int) {
        val binding = holder.viewBinding
        // Throws NullPointerException if listDatas is null.
        val bean = listDatas!![position]
        // This is only a fallback. When applyDate is set, it overwrites this text below with a
        // different formatter, so applyDate wins over createDate.
        binding.createTime.text = Utils.formatTime(bean.createDate)
        // A null, empty or whitespace-only nickname shows a fixed placeholder label instead.
        binding.name.text = if (!bean.nickName.isNullOrBlank()) bean.nickName else "匿名"
        binding.phone.text = bean.phone
        if (bean.applyDate != null) {
            binding.createTime.text = Utils.long2String1(bean.applyDate!!)
        }


        // Only 1 and 2 have their own label and colour. Any other value, null included, falls to
        // the not-yet-contacted state in red.
        when (bean.followStatus) {
            1 -> {
                binding.submit.text = "继续跟进"
                binding.status.setTextColor(ColorUtils.getColor(R.color.line_blue))
                binding.status.text = "已联系，跟进中"
            }

            2 -> {
                binding.submit.text = "重新跟进"
                binding.status.setTextColor(ColorUtils.getColor(R.color.body_hint_color))
                binding.status.text = "已联系，不报名"
            }

            else -> {
                binding.submit.text = "马上联系"
                binding.status.setTextColor(ColorUtils.getColor(R.color.font_red))
                binding.status.text = "未联系"
            }
        }

        binding.click.setOnClickListener {
            itemClick(bean)
        }

        binding.click.setOnLongClickListener {
            delClick(bean, position)
            // Returning true consumes the long press, so the tap listener does not also fire for
            // the same gesture.
            true
        }

        binding.submit.setOnClickListener {
            // A null phone is passed as an empty string, so the callback always receives a
            // non-null String.
            btnClick(bean.phone ?: "")
        }
    }


}
