/*
 * Fills each row of a RecyclerView from a StudentDetailsVO, showing a gender icon, the formatted
 * apply time, the name and the phone number. The coach and class rows, each a label plus a value,
 * appear only when the item has text for them. The two gender drawables are loaded once, when the
 * adapter is built, and every row reuses them.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseRVAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.YbmItemBinding
import com.norlatec.jx.model.StudentDetailsVO
import com.norlatec.jx.tools.Utils
import java.util.ArrayList

class YbmAdapter(context: Context, list: ArrayList<StudentDetailsVO>) :
    BaseRVAdapter<YbmItemBinding, StudentDetailsVO>(context, list) {

    /**
     * Loaded once per adapter so that binding a row never fetches a drawable; the bind step picks
     * one of these two.
     */
    var sex_male = context.getDrawable(R.drawable.secondary_icon_male)
    var sex_female = context.getDrawable(R.drawable.secondary_icon_female)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<YbmItemBinding> {
        return BaseViewHolder(YbmItemBinding.inflate(LayoutInflater.from(con), parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<YbmItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val binding = holder.viewBinding
        // Throws NullPointerException if listDatas is null or if the element at this position is
        // null.
        val bean = listDatas?.get(position)!!

        // Only sex == 1 shows the male icon; any other value, such as 0 or 2, shows the female
        // one.
        binding.sex.setImageDrawable(if (bean.sex == 1) sex_male else sex_female)
        binding.time.text = Utils.formatTime(bean.applyDate)
        binding.name.text = bean.realName
        binding.phone.text = bean.phone
        when {
            // TextUtils.isEmpty treats null and "" alike, and GONE removes both label and value
            // from the layout. Both branches set visibility because rows are recycled, so a hidden
            // row could otherwise stay hidden for an item that has a coach.
            TextUtils.isEmpty(bean.coachName) -> {
                binding.hint.visibility = View.GONE
                binding.coachName.visibility = View.GONE
            }
            else -> {
                binding.hint.visibility = View.VISIBLE
                binding.coachName.visibility = View.VISIBLE
                binding.coachName.text = bean.coachName
            }
        }

        when {
            // Same rule as the coach row, applied to hint1 and className.
            TextUtils.isEmpty(bean.className) -> {
                binding.hint1.visibility = View.GONE
                binding.className.visibility = View.GONE
            }
            else -> {
                binding.hint1.visibility = View.VISIBLE
                binding.className.visibility = View.VISIBLE
                binding.className.text = bean.className
            }
        }

    }


}
