/*
 * Binds training-school enrollment orders into list rows, each showing the student, class, fees
 * and times, followed by a block that depends on the payment state. onBindViewHolder takes one
 * order from listDatas and fills the inflated binding. btn1 and btn2 hand the row position and the
 * order back through clickNext and clickDel. payStatus decides the status colour and text, which
 * buttons are shown, and which amounts are visible.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import com.blankj.utilcode.util.ColorUtils
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.ApplicationItemBinding
import com.norlatec.jx.model.TrainingOrderSchoolPO
import com.norlatec.jx.tools.Utils

class TraningSchoolAdapter(
    context: Context,
    val clickDel: BaseRVBAdapter.ItemClick<TrainingOrderSchoolPO>,
    val clickNext: BaseRVBAdapter.ItemClick<TrainingOrderSchoolPO>
) : BaseRVBAdapter<ApplicationItemBinding, TrainingOrderSchoolPO>(context) {

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder<ApplicationItemBinding> {
        return BaseViewHolder(ApplicationItemBinding.inflate(LayoutInflater.from(con), parent, false))
    }

    override fun onBindViewHolder(holder: BaseViewHolder<ApplicationItemBinding>, position: Int) {
        val bean = listDatas[position]
        holder.viewBinding.apply {
            name.text = bean.name ?: "--"
            phone.text = bean.phone ?: "--"
            // Each listener captures the position and order of this bind, and fires only when
            // Utils.checkClick(v) returns true for the tapped view.
            btn1.setOnClickListener { v ->
                if (Utils.checkClick(v)) {
                    clickNext.clickItem(position, bean)
                }
            }
            btn2.setOnClickListener { v ->
                if (Utils.checkClick(v)) {
                    clickDel.clickItem(position, bean)
                }
            }
            // stuType codes 2 to 5 each have their own label; any other value, null included,
            // falls to the default label.
            stuType.text = when (bean.stuType) {
                2 -> "免费学员"
                3 -> "专业学员"
                4 -> "重学学员"
                5 -> "驾校免费学员"
                else -> "普通学员"
            }
            className.text = bean.className ?: "--"
            // Amounts are stored in hundredths and divided by 100.00 before formatting, so a price
            // of 12345 reaches Utils.qfformat1 as 123.45; a null amount shows as "--".
            pxf.text = bean.price?.let { price -> Utils.qfformat1(price / 100.00) } ?: "--"
            cxf.text = bean.examinationPrice?.let { price -> Utils.qfformat1(price / 100.00) } ?: "--"
            payTime.text = bean.payDate?.let { date -> Utils.formatTimeToMinute(date) } ?: "--"
            submitTime.text = bean.createDate?.let { date -> Utils.formatTimeToMinute(date) } ?: "--"
            // Holders are reused, so a view whose visibility one branch changes keeps that state
            // into a later bind unless the branch taken there sets it again.
            when (bean.payStatus) {
                // Status 0 shows both buttons, gives btn1 its own label and hides layout, while
                // still filling both amounts into it.
                0 -> {
                    status.setTextColor(ColorUtils.getColor(R.color.font_red))
                    btn1.text = "继续报名"
                    btn1.visibility = View.VISIBLE
                    btn2.visibility = View.VISIBLE
                    status.text = "待支付"
                    layout.visibility = View.GONE
                    money.text = bean.price?.let { price -> Utils.qfformat1(price / 100.00) } ?: "--"
                    kwzxMoney.text =  bean.examinationPrice?.let { price -> Utils.qfformat1(price / 100.00) } ?: "--"
                    kwzxSy.visibility = View.VISIBLE
                }
                // Status 1 keeps btn1 and hides btn2, then shows layout with both amounts, sy,
                // kwzxSy and add; a missing amount shows as "--".
                1 -> {
                    status.setTextColor(ColorUtils.getColor(R.color.font_red))
                    btn1.visibility = View.VISIBLE
                    btn2.visibility= View.GONE
                    status.text = "支付未完成"
                    money.text = Utils.qfformat1((bean.price ?: 0) / 100.00)
                    money.visibility = View.VISIBLE
                    sy.visibility = View.VISIBLE
                    layout.visibility = View.VISIBLE
                    money.text = bean.price?.let { price -> Utils.qfformat1(price / 100.00) } ?: "--"
                    kwzxMoney.text =bean.examinationPrice?.let { price -> Utils.qfformat1(price / 100.00) } ?: "--"
                    kwzxMoney.visibility = View.VISIBLE
                    kwzxSy.visibility = View.VISIBLE
                    add.visibility = View.VISIBLE
                }
                else -> {
                    status.setTextColor(ColorUtils.getColor(R.color.line_blue))
                    btn1.visibility = View.GONE
                    btn2.visibility = View.GONE
                    status.text = "支付完成"
                    layout.visibility = View.GONE
                    if (bean.price == null) {
                        money.visibility = View.GONE
                        sy.visibility = View.GONE
                    } else {
                        layout.visibility = View.VISIBLE
                        money.text = Utils.qfformat1((bean.price ?: 0) / 100.00)
                        money.visibility = View.VISIBLE
                        sy.visibility = View.VISIBLE
                    }
                    // A zero exam fee is hidden the same way as a null one, and add appears only
                    // when both fees are present. For example, price null and examinationPrice
                    // 5000 show layout with only kwzxMoney and kwzxSy, and hide add.
                    if (bean.examinationPrice == null || bean.examinationPrice == 0) {
                        kwzxMoney.visibility = View.GONE
                        kwzxSy.visibility = View.GONE
                        add.visibility = View.GONE
                    } else {
                        layout.visibility = View.VISIBLE
                        kwzxMoney.text = Utils.qfformat1((bean.examinationPrice ?: 0) / 100.00)
                        kwzxMoney.visibility = View.VISIBLE
                        kwzxSy.visibility = View.VISIBLE
                        add.visibility = if (bean.price == null) View.GONE else View.VISIBLE
                    }
                }
            }
        }
    }
}
