/*
 * Shows the details of one payment. readValue loads the args once, and initView depends on them:
 * it asks the view model for the detail by the args' payLogId, then fills the title, status image,
 * background image and ten labelled rows each time paymentDetail emits. Only the real name comes
 * from the args; every other row comes from the emitted detail, which may be null.
 */
package com.norlatec.jx.view.fragment.jfgl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.databinding.FragmentPaymentCompleteBinding
import com.norlatec.jx.databinding.YibaomingItem2Binding
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.viewmodel.PaymentCompleteViewModel

/**
 * 缴费完成
 */
class PaymentCompleteFragment : BaseFragment<PaymentCompleteViewModel, FragmentPaymentCompleteBinding>() {
    private lateinit var args : PaymentCompleteFragmentArgs

    override fun initView() {
        setTitleText("缴费详情")
        titleTran()
        bodyTop()
        with(viewModel) {
            // The bean's payLogId must be non-null here, because the !! operator throws otherwise.
            getPayDetail(args.bean.payLogId!!)

            // Observing with viewLifecycleOwner stops updates once the fragment's view is
            // destroyed.
            paymentDetail.observe(viewLifecycleOwner) {
                with(viewBinding) {

                    // Only respCode "00000" shows the success title and images. A null detail or
                    // any other code shows the failure set.
                    if (it?.respCode == "00000") { // 缴费成功
                        title.text = "支付成功"
                        statusImg.setImageResource(R.drawable.three_icon_chengg)
                        image1.setImageResource(R.drawable.three_icon_background3)
                    } else {
                        title.text = "支付失败"
                        statusImg.setImageResource(R.drawable.three_icon_shibai)
                        image1.setImageResource(R.drawable.three_icon_background2)
                    }

                    aboveRow1.setValue("真实姓名", args.bean.realName)
                    aboveRow2.setValue("手机号码", it?.phone)
                    aboveRow3.setValue("缴费项目", it?.orderDesc ?: "")
                    // tradeAmount is divided by 100 before formatting, so 12345 becomes 123.45 and
                    // is then shown with a ¥ prefix. A null amount shows an empty row.
                    aboveRow4.setValue("支付金额", if (it?.tradeAmount == null) "" else "¥${Utils.qfformat((it.tradeAmount ?: 0) / 100f)}")

                    // Values other than 1, 2 or null match no branch and leave row 5 unchanged.
                    when (it?.payType) {
                        1 -> aboveRow5.setValue("支付方式", "微信")
                        2 -> aboveRow5.setValue("支付方式", "支付宝")
                        null -> aboveRow5.setValue("支付方式", "")
                    }
                    aboveRow6.setValue("创建时间", Utils.formatTimeToMinute(it?.createDate))
                    // Row 7 copies the title set above, so it always agrees with the success or
                    // failure branch.
                    aboveRow7.setValue("支付状态", title.text.toString())
                    aboveRow8.setValue("支付时间", it?.respDate)
                    aboveRow9.setValue("支付流水号", it?.payLogId)
                    aboveRow10.setValue("外部支付单号", it?.bankFlowId)
                }
            }
        }
    }

    /**
     * Fills one two-text row: the hint goes into its title view and the value into its content
     * view.
     */
    fun YibaomingItem2Binding.setValue(hint: String, content1: CharSequence?) {
        title.text = hint
        content.text = content1
    }

    override fun setListener() {
    }

    override fun readValue(savedInstanceState: Bundle?) {
        // The guard keeps args from being read again once they are set on this instance.
        if (!::args.isInitialized) {
            // The fragment's arguments are preferred, with the saved state as the fallback. If
            // both are null, the !! operator throws.
            args = PaymentCompleteFragmentArgs.fromBundle(arguments ?: savedInstanceState!!)
        }
    }

    override fun initImmersionBar() {
        initImmersionBarLightIcons()
    }

    override fun providerVMClass(): Class<PaymentCompleteViewModel>
            = PaymentCompleteViewModel::class.java

    override fun isTitleTry(): Boolean = true

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPaymentCompleteBinding = FragmentPaymentCompleteBinding.inflate(inflater, container, false)
}
