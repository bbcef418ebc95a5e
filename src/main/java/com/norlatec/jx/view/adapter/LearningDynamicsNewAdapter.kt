/*
 * Fills one row per student record with name, phone, class, coach, last change time and two status
 * labels. businessType selects the second label. part selects the first label together with a
 * background and icon for the top block. Unlisted codes yield an empty label. Rows inflate
 * LearningDynamicsItemBinding and read from listDatas by position.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.LearningDynamicsItemBinding
import com.norlatec.jx.model.StudentDetailsVO
import com.norlatec.jx.tools.Utils

/**
 * 最新动态
 */
class LearningDynamicsNewAdapter(con: Context?) :
    BaseRVBAdapter<LearningDynamicsItemBinding, StudentDetailsVO>(con) {
    override fun onBindViewHolder(holder: BaseViewHolder<LearningDynamicsItemBinding>, position: Int) {
        super.onBindViewHolder(holder, position)
        // bean stays null when listDatas is null, and every text below then receives null or an
        // empty string.
        var bean: StudentDetailsVO? = null
        listDatas?.let {
            bean = it[position]
        }
        with(holder.viewBinding){
            className.text = bean?.className
            // Only businessType 1, 2 and 9 have labels; any other value shows an empty label.
            when(bean?.businessType){
                1 -> state2.text = "初领"
                2 -> state2.text = "增驾"
                9 -> state2.text = "其他"
                else -> state2.text = ""
            }
            name.text = bean?.realName
            num1.text = bean?.phone

            // A missing date skips formatting, so the row shows an empty time and
            // Utils.formatTimeToMinute is only reached with a date.
            if(bean?.modifyDate==null){
                time1.text = ""
            }else{
                time1.text = Utils.formatTimeToMinute(bean?.modifyDate)
            }

            coachName.text = bean?.coachName

            // layout1 is hidden for every row, whatever the data.
            layout1.visibility = View.GONE

            // Parts 1 and 5 share style1 and the like icon, and parts 2 and 3 share the shuke icon
            // while differing in background and label. Any other part only clears the label text.
            when(bean?.part){
                0 -> {
                    top1.setBackgroundResource(R.drawable.background_dynamics_style6)
                    image1.setImageResource(R.drawable.secondary_icon_yifazheng)
                    state1.text = "结业鉴定"
                }
                1 -> {
                    top1.setBackgroundResource(R.drawable.background_dynamics_style1)
                    image1.setImageResource(R.drawable.secondary_icon_like)
                    state1.text = "科一"
                }
                2 -> {
                    top1.setBackgroundResource(R.drawable.background_dynamics_style2)
                    image1.setImageResource(R.drawable.secondary_icon_shuke)
                    state1.text = "科二"
                }
                3 -> {
                    top1.setBackgroundResource(R.drawable.background_dynamics_style3)
                    image1.setImageResource(R.drawable.secondary_icon_shuke)
                    state1.text = "科三"
                }
                4 -> {
                    top1.setBackgroundResource(R.drawable.background_dynamics_style4)
                    image1.setImageResource(R.drawable.secondary_icon_like)
                    state1.text = "科四"
                }
                5 -> {
                    top1.setBackgroundResource(R.drawable.background_dynamics_style1)
                    image1.setImageResource(R.drawable.secondary_icon_like)
                    state1.text = "已发证"
                }
                else -> state1.text = ""
            }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<LearningDynamicsItemBinding> {
        return BaseViewHolder(
            LearningDynamicsItemBinding.inflate(
                LayoutInflater.from(
                    con
                ), parent, false
            )
        )
    }
}
