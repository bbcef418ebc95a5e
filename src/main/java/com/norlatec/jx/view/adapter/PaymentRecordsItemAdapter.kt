/*
 * Turns payment log records into list rows. onCreateViewHolder inflates a
 * PaymentRecordsItemBinding. onBindViewHolder first lets BaseRVBAdapter do its own binding, then
 * fills the row from the PayLogSchoolVO held at that position in listDatas. Amounts stored as
 * integers are divided by 100 before formatting, numeric codes map to fixed labels, and the status
 * text and colour come from the response code. Tapping the row navigates to the payment-complete
 * screen, passing the record along.
 */
package com.norlatec.jx.view.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.findNavController
import com.blankj.utilcode.util.ColorUtils
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseNav
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.PaymentRecordsItemBinding
import com.norlatec.jx.model.PayLogSchoolVO
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.fragment.jfgl.PaymentRecordsFragmentDirections

class PaymentRecordsItemAdapter(con: Context?) :
    BaseRVBAdapter<PaymentRecordsItemBinding, PayLogSchoolVO>(con) {

    override fun onBindViewHolder(
        holder: BaseViewHolder<PaymentRecordsItemBinding>,
        position: Int
    ) {
        super.onBindViewHolder(holder, position)
        // Throws if listDatas is null, the element is null, or position is out of range, so the
        // list must be set before rows are bound.
        val bean = listDatas?.get(position)!!
        holder.viewBinding.apply {
            name.text = bean.realName
            number1.text = bean.phone
            time.text = Utils.formatTimeToMinute(bean.createDate)
            // Only payType 1 gets the first label; every other value, including null, shows the
            // second.
            payType.text = if (bean.payType == 1) "微信" else "支付宝"
            // A null amount is treated as 0; for example 12345 becomes 123.45 before
            // Utils.qfformat1 formats it.
            number2.text = Utils.qfformat1((bean.tradeAmount ?: 0) / 100.00)
            // Codes 2 to 5 each get their own label; 1, null or any other code falls through to
            // the regular-student label.
            stuType.text = when (bean.studentType) {
                2 -> {
                    "免费学员"
                }
                3 -> {
                    "专业学员"
                }
                4 -> {
                    "重学学员"
                }
                5 -> {
                    "驾校免费学员"
                }
                else -> "普通学员"
            }
            carType.text = bean.trainingModel
            // Only the exact string "00000" counts as success, and a null or any other code shows
            // the failure text in red. Both branches set a colour, so a recycled row never keeps
            // the previous record's colour.
            if (bean.respCode == "00000") {
                state.text = "支付成功"
                state.setTextColor(ColorUtils.getColor(R.color.line_blue))
            } else {
                state.text = "支付失败"
                state.setTextColor(ColorUtils.getColor(R.color.font_red))
            }
            // The listener captures this row's bean and passes it as the argument of the generated
            // navigation action.
            top.setOnClickListener { BaseNav.navigateSafe(top.findNavController(),
                PaymentRecordsFragmentDirections.actionPaymentRecordsFragmentToPaymentCompleteFragment(bean)
            )  }
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): BaseViewHolder<PaymentRecordsItemBinding> {
        return BaseViewHolder(
            PaymentRecordsItemBinding.inflate(
                LayoutInflater.from(con),
                parent,
                false
            )
        )
    }

}
