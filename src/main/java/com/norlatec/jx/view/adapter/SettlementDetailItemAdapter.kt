/*
 * Binds settlement detail records into list rows. Each bind shows the student's name, phone and
 * time, a settlement-type label ending in a colon, and a status whose text and colour both depend
 * on settleStatus. It also shows the coach and plate number, with a fallback word when either is
 * null. The amount is divided by 100 before formatting.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import com.blankj.utilcode.util.ColorUtils
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.SettlementDetailItemBinding
import com.norlatec.jx.model.SettleDetailVO
import com.norlatec.jx.tools.Utils

class SettlementDetailItemAdapter(con: Context?) :
    BaseRVBAdapter<SettlementDetailItemBinding, SettleDetailVO>(con) {

    override fun onBindViewHolder(
        holder: BaseViewHolder<SettlementDetailItemBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        val vo = listDatas?.get(position)!!
        holder.viewBinding.apply {
            name.text = vo.realName
            num1.text = vo.phone
            time.text = Utils.formatTimeToMinute(vo.createDate)
            // Types 1 to 8 map to fixed labels, and any other value, including null, leaves only
            // the full-width colon.
            type.text = "${
                when (vo.settleType) {
                    1 -> "理科结算"
                    2 -> "教材费"
                    3 -> "30%结算费"
                    4 -> "100%结算费"
                    5 -> "科二学时结算费"
                    6 -> "科三学时结算费"
                    7 -> "模拟学时结算费"
                    8 -> "退款结算费"
                    else -> ""
                }
            }："
            // Only settleStatus 0 means success, and null or any other value shows failure. The
            // colour below uses the same test so that text and colour always agree.
            status.text =
                if (vo.settleStatus == 0) "结算成功" else "结算失败"
            status.setTextColor(
                ColorUtils.getColor(
                    if (vo.settleStatus == 0) {
                        R.color.line_blue
                    } else {
                        R.color.font_red
                    }
                )
            )
            // A null coach name or plate number shows the fallback word instead of the text
            // "null".
            coachName.text = "${vo.coachName ?: "无"}"
            carNum.text = "${vo.licnum ?: "无"}"
            // A null amount counts as 0; for example 150 becomes 1.5 before Utils.qfformat1
            // formats it.
            money.text = Utils.qfformat1((vo.trAnamt ?: 0) / 100.00)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<SettlementDetailItemBinding> {
        return BaseViewHolder(
            SettlementDetailItemBinding.inflate(
                LayoutInflater.from(
                    con
                ), parent, false
            )
        )
    }


}
