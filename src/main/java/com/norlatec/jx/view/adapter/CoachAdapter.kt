/*
 * Fills a coach card from each CoachPO in the list passed at construction. The card has a
 * read-only star bar and fallbacks for a missing rating, teaching years and car number.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlatec.jx.base.BaseRVAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.CoachItemBinding
import com.norlatec.jx.model.CoachPO
import com.norlatec.jx.tools.ImageLoad

class CoachAdapter(context: Context, list: ArrayList<CoachPO>) : BaseRVAdapter<CoachItemBinding, CoachPO>(context, list) {
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<CoachItemBinding> {
        val binding = CoachItemBinding.inflate(LayoutInflater.from(con), parent, false)
        // The rating bar is made display-only once per created holder, so binds only set its star
        // value.
        binding.rating.isClickable = false
        binding.rating.setOnRatingChangeListener(null)
        return BaseViewHolder(binding)
    }

    override fun onBindViewHolder(holder: BaseViewHolder<CoachItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        val bean = listDatas?.get(position)!!
        val binding = holder.viewBinding
        ImageLoad.setImageCircle(con, binding.icon, bean.image)
        binding.name.text = bean.coachName
        // A null starLevel shows as 0.0分 and draws no stars, and the same value feeds both the
        // label and the bar.
        binding.level.text = "${bean.starLevel?.toFloat() ?: 0.0f}分"
        binding.jialing.text = "教龄${bean.teachingAge ?: 0}年"
        binding.rating.setStar(bean.starLevel?.toFloat() ?: 0.0f)
        binding.phone.text = bean.mobilePhone
        binding.cardType.text = bean.teachModel
        // TextUtils.isEmpty covers both null and an empty string, and either one shows 暂未绑定.
        binding.carNum.text = if (TextUtils.isEmpty(bean.carNum)) "暂未绑定" else bean.carNum
    }
}
