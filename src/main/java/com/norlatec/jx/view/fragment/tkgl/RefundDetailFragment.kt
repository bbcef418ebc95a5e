/*
 * Shows one refund record passed in as a navigation argument and lets the user audit it. initView
 * fills the header and rows according to auditStatus: status 0 leaves the amount field editable,
 * while 1 to 3 lock or hide it. initView also seeds the view model's auditRefundQueryData, which
 * the button, captcha and remark listeners in setListener then keep updating. When btn3 is
 * pressed, the captcha and typed amount are checked, the amount is written into the query in
 * hundredths, and auditRefund is called. The auditRefundData observer then refreshes the list
 * screen's shared record and goes back. A separate pair of observers runs a 60-second countdown on
 * the captcha button each time sendCodeData fires.
 */
package com.norlatec.jx.view.fragment.tkgl

import android.graphics.Color
import android.os.Bundle
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope

import com.norlatec.jx.R
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.databinding.FragmentRefundDetailBinding
import com.norlatec.jx.databinding.YibaomingItem2Binding
import com.norlatec.jx.model.RefundRecordAuditBO
import com.norlatec.jx.tools.ToastUtils
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.viewmodel.RefundDetailViewModel
import com.norlatec.jx.viewmodel.RefundManagementViewModel

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

class RefundDetailFragment : BaseFragment<RefundDetailViewModel, FragmentRefundDetailBinding>() {

    /**
     * Set in readValue, and used by initView and onSaveInstanceState.
     */
    private lateinit var args: RefundDetailFragmentArgs

    /**
     * Stays null when no RefundManagementFragment is in the parent fragment manager, and every use
     * of it is null-safe.
     */
    var refundViewModel: RefundManagementViewModel? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRefundDetailBinding = FragmentRefundDetailBinding.inflate(inflater, container, false)

    override fun readValue(savedInstanceState: Bundle?) {
        // Prefers the fragment arguments and falls back to the saved state. If both are absent,
        // the !! throws.
        val bundle = if (arguments != null) requireArguments() else savedInstanceState!!
        args = RefundDetailFragmentArgs.fromBundle(bundle)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Writes each field of the bean under its own key. Nullable numeric fields are left out
        // entirely when null rather than stored as a default.
        args.bean.refundRecordId?.let { outState.putInt("refundRecordId", it) }
        outState.putString("studentId", args.bean.studentId)
        outState.putString("idcard", args.bean.idcard)
        outState.putString("realName", args.bean.realName)
        outState.putString("trainingSchoolId", args.bean.trainingSchoolId)
        args.bean.refundAmount?.let { outState.putInt("refundAmount", it) }
        outState.putString("bankName", args.bean.bankName)
        outState.putString("bankCode", args.bean.bankCode)
        outState.putString("bankAccount", args.bean.bankAccount)
        args.bean.refundType?.let { outState.putInt("refundType", it) }
        args.bean.auditStatus?.let { outState.putInt("auditStatus", it) }
        args.bean.auditDate?.let { outState.putLong("auditDate", it) }
        args.bean.refundStatus?.let { outState.putInt("refundStatus", it) }
        args.bean.refundDate?.let { outState.putLong("refundDate", it) }
        outState.putString("remark", args.bean.remark)
        args.bean.applyDate?.let { outState.putLong("applyDate", it) }
        outState.putString("phone", args.bean.phone)
        outState.putString("className", args.bean.className)
        outState.putString("coachName", args.bean.coachName)
        args.bean.shouldRefundAmount?.let { outState.putInt("shouldRefundAmount", it) }
        args.bean.price?.let { outState.putInt("price", it) }
        args.bean.createDate?.let { outState.putLong("createDate", it) }
        args.bean.settledAmount?.let { outState.putInt("settledAmount", it) }
    }

    override fun initViewModel(viewModelClass: Class<RefundDetailViewModel>): RefundDetailViewModel =
        ViewModelProvider(this)[viewModelClass]


    override fun initView() {
        setTitleText("退款详情")
        // The list's view model, so that the audited row takes the new state.
        parentFragmentManager.fragments.firstOrNull { it is RefundManagementFragment }?.let {
            refundViewModel = ViewModelProvider(it)[RefundManagementViewModel::class.java]
        }
        // A status outside 0 to 3, including null, matches no branch, so the header, image and
        // amount row keep their layout defaults.
        when (args.bean.auditStatus) {
            0 -> {
                viewBinding.title.text = "待处理"
                viewBinding.hint1.text = "学员已提交退款申请，等待驾校处\n理～"
                viewBinding.image1.setImageResource(R.drawable.three_icon_background)
                viewBinding.aboveRow7.title.text = "实退金额"
                viewBinding.aboveRow7.title.setTextColor(Color.parseColor("#333333"))
                // Amounts are stored in hundredths, so a refundAmount of 1234 shows the hint
                // ¥12.34. Only this branch skips Utils.qfformat and leaves the field editable.
                viewBinding.aboveRow7.content.hint = "¥" + (args.bean.refundAmount ?: 0) / 100f
                viewBinding.num2.text = args.bean.phone
            }
            1 -> {
                if (args.bean.refundStatus == 1) {
                    viewBinding.title.text = "退款成功"
                    viewBinding.hint1.text = "已成功退款～"
                } else {
                    viewBinding.title.text = "已通过"
                    viewBinding.hint1.text = "驾校已通过申请，等待退款中～"
                }
                viewBinding.image1.setImageResource(R.drawable.three_icon_background2)
                viewBinding.aboveRow7.title.text = "实退金额"
                viewBinding.aboveRow7.content.hint = "¥" + Utils.qfformat((args.bean.refundAmount ?: 0) / 100f)
                viewBinding.aboveRow7.content.setHintTextColor(Color.parseColor("#333333"))
                // Both flags are cleared so the amount can be neither typed nor focused by touch.
                viewBinding.aboveRow7.content.isFocusableInTouchMode = false
                viewBinding.aboveRow7.content.isFocusable = false
                // A null remark shows a fixed placeholder text instead of an empty box.
                if (args.bean.remark == null) {
                    viewBinding.text4.setText("无")
                } else {
                    viewBinding.text4.setText(args.bean.remark)
                }
                viewBinding.text4.isFocusable = false
                // Hidden for every status other than 0.
                viewBinding.top5.visibility = View.GONE
                viewBinding.num2.text = args.bean.phone
            }
            2 -> {
                viewBinding.title.text = "未通过"
                viewBinding.hint1.text = "学员已提交退款申请，驾校审核未\n通过～"
                viewBinding.image1.setImageResource(R.drawable.three_icon_background)
                // With this status the whole amount row is removed, not just locked.
                viewBinding.aboveRow7.root.visibility = View.GONE
                if (args.bean.remark == null) {
                    viewBinding.text4.setText("无")
                } else {
                    viewBinding.text4.setText(args.bean.remark)
                }
                viewBinding.text4.isFocusable = false
                viewBinding.top5.visibility = View.GONE
                viewBinding.num2.text = args.bean.phone
            }
            3 -> {
                viewBinding.title.text = "退款成功"
                viewBinding.hint1.text = "交易已关闭～"
                viewBinding.image1.setImageResource(R.drawable.three_icon_background3)
                viewBinding.aboveRow7.title.text = "实退金额"
                viewBinding.aboveRow7.content.hint = "¥" + Utils.qfformat((args.bean.refundAmount ?: 0) / 100f)
                viewBinding.aboveRow7.content.setHintTextColor(Color.parseColor("#333333"))
                viewBinding.aboveRow7.content.isFocusableInTouchMode = false
                viewBinding.aboveRow7.content.isFocusable = false
                if (args.bean.remark == null) {
                    viewBinding.text4.setText("无")
                } else {
                    viewBinding.text4.setText(args.bean.remark)
                }
                viewBinding.text4.isFocusable = false
                viewBinding.top5.visibility = View.GONE
                viewBinding.num2.text = args.bean.phone
            }
        }
        // Set after the status branch, so it applies in every state, including the locked ones.
        viewBinding.aboveRow7.content.inputType = InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL
        viewBinding.name.text = args.bean.realName
        viewBinding.num1.text = args.bean.phone
        viewBinding.date.text = Utils.formatTime(args.bean.applyDate)
        viewBinding.text2.text = args.bean.coachName
        viewBinding.text3.text = args.bean.className
        // The template turns a null refundRecordId into the text null.
        viewBinding.aboveRow1.setValue("退款流水号","${args.bean.refundRecordId}")
        viewBinding.aboveRow2.setValue("创建时间",Utils.formatTimeToMinute(args.bean.createDate))
        when (args.bean.refundType) {
            1 -> viewBinding.aboveRow3.setValue("退款原因", "退学")
            2 -> viewBinding.aboveRow3.setValue("退款原因", "转学")
            else -> viewBinding.aboveRow3.setValue("退款原因", "")
        }
        viewBinding.aboveRow4.setValue("驾校培训费", "¥" + Utils.qfformat((args.bean.price ?: 0) / 100f))
        // Settled fees are derived as price minus shouldRefundAmount. For example, 300000 and
        // 120000 give 180000, which becomes 1800.0 before formatting.
        viewBinding.aboveRow5.setValue("已结算费用", "¥" + Utils.qfformat(((args.bean.price ?: 0) - (args.bean.shouldRefundAmount ?: 0)) / 100f))
        viewBinding.aboveRow6.setValue("应退金额", "¥" + Utils.qfformat((args.bean.shouldRefundAmount ?: 0) / 100f))
        viewBinding.aboveRow8.setValue("退款方式","银行转账")
        viewBinding.aboveRow9.setValue("退款账号",args.bean.bankAccount)
        viewBinding.aboveRow10.setValue("账户名",args.bean.realName)
        viewBinding.aboveRow11.setValue("银行",args.bean.bankName)
        // Seeds the request with auditStatus 1, so pressing btn3 without choosing a button submits
        // that status. It also carries the original refundAmount, which btn3 later overwrites.
        viewModel.auditRefundQueryData.value = RefundRecordAuditBO().apply {
            auditStatus = 1
            phone = args.bean.phone
            refundRecordId = args.bean.refundRecordId
            refundAmount = args.bean.refundAmount
        }
        // Copies each button choice into the request. If the request is null, a fresh
        // RefundRecordAuditBO is used.
        viewModel.selData.observe(viewLifecycleOwner) { selData ->
            val tmp = viewModel.auditRefundQueryData.value ?: RefundRecordAuditBO()
            tmp.auditStatus = selData
            viewModel.auditRefundQueryData.value = tmp
        }

        viewModel.auditRefundData.observe(viewLifecycleOwner) {
            viewModel.isShowLoading().value = false
            // Set again so that the list redraws the audited row.
            refundViewModel?.singleRecordData?.value = refundViewModel?.singleRecordData?.value
            // The toast text depends only on whether the submitted status was 2.
            ToastUtils.showToastShortMid(requireContext(), if (viewModel.auditRefundQueryData.value?.auditStatus == 2) "审核未通过" else "退款成功")
            clickBack()
        }

        viewModel.sendCodeData.observe(viewLifecycleOwner) {
            // Starts the countdown at 60 and disables the captcha button until it reaches zero.
            viewModel.countData.value = 60
            viewBinding.hint7.isChecked = false
            viewBinding.hint7.isClickable = false
        }

        // 监听倒计时数据的变化
        viewModel.countData.observe(viewLifecycleOwner) { count ->
            if (count > 0) {
                viewBinding.hint7.text = "$count 秒后重试"
                lifecycleScope.launch(Dispatchers.IO) {
                    // 延迟1秒
                    delay(1000)
                    lifecycleScope.launch(Dispatchers.Main) {
                        viewModel.countData.value = count - 1
                    }
                }
            } else {
                viewBinding.hint7.isChecked = true
                viewBinding.hint7.isClickable = true
            }
        }

    }
    /**
     * Fills a row's label and value. The value goes through setText, so a null content1 clears the
     * field.
     */
    fun YibaomingItem2Binding.setValue(hint: String, content1: String?) {
        title.text = hint
        content.setText(content1)
    }


    override fun setListener() {
        viewBinding.checkcode.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                // Stores the whole captcha text on every edit. If the request is null, ?.apply
                // yields null and null is written back.
                val tmp = viewModel.auditRefundQueryData.value?.apply {
                    captcha = viewBinding.checkcode.text.toString()
                }
                viewModel.auditRefundQueryData.value = tmp
            }
        })

        viewBinding.text4.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable) {
                val tmp = viewModel.auditRefundQueryData.value
                // Reassigning the same object makes observers of auditRefundQueryData fire again.
                tmp?.remark = s.toString()
                viewModel.auditRefundQueryData.value = tmp
            }
        })

        with(viewBinding) {
            // btn1 and btn2 act as a two-way toggle. The chosen one gets the filled style, the
            // other the outlined style, and selData becomes 2 or 1.
            btn1.setOnClickListener {
                btn1.setBackgroundResource(R.drawable.btn_contact_style)
                btn1.setTextColor(Color.parseColor("#FFFFFF"))

                btn2.setBackgroundResource(R.drawable.btn_cancel_round)
                btn2.setTextColor(Color.parseColor("#1989FA"))

                viewModel.selData.value = 2
            }

            btn2.setOnClickListener {
                btn1.setBackgroundResource(R.drawable.btn_cancel_round)
                btn1.setTextColor(Color.parseColor("#1989FA"))

                btn2.setBackgroundResource(R.drawable.btn_contact_style)
                btn2.setTextColor(Color.parseColor("#FFFFFF"))

                viewModel.selData.value = 1
            }

            hint7.setOnClickListener {
                viewModel.isShowLoading().value = false
                viewModel.sendCaptcha(num2.text)
            }

            btn3.setOnClickListener {
                val tmp = viewModel.auditRefundQueryData.value
                // A captcha is accepted only when it has exactly four characters. Anything else
                // falls through to the toast at the bottom.
                if (viewModel.auditRefundQueryData.value?.captcha != null && viewModel.auditRefundQueryData.value?.captcha?.length == 4) {
                    var amountStr =
                        viewBinding.aboveRow7.content.text.toString()
                    if (amountStr.isBlank()) {
                        ToastUtils.showToastShortMid(requireContext(), "请输入实退金额")
                        return@setOnClickListener
                    }
                    try {
                        // Normalises partial decimals before parsing: ".5" becomes "0.5" and "12."
                        // becomes "12.0".
                        if (amountStr.startsWith(".")) {
                            amountStr = "0$amountStr"
                        } else if (amountStr.endsWith(".")) {
                            amountStr += "0"
                        }
                        // Compares hundredths with shouldRefundAmount. With shouldRefundAmount
                        // 1200, an input of "12.5" gives 1250 and is rejected, while "12" gives
                        // 1200 and passes.
                        if (amountStr.toBigDecimal().movePointRight(2) > (args.bean.shouldRefundAmount ?: 0).toBigDecimal()) {
                            ToastUtils.showToastShortMid(requireContext(), "实退金额不能大于应退金额")
                            return@setOnClickListener
                        }
                        // Rejects zero. For example, "0" or "0.0" gives 0.0, which fails the
                        // check.
                        if ((amountStr.toDouble()) * 100 <= 0) {
                            ToastUtils.showToastShortMid(requireContext(), "实退金额必须大于0")
                            return@setOnClickListener
                        }
                        // toInt drops anything past the hundredths, so "12.345" becomes 1234.
                        tmp?.refundAmount = amountStr.toBigDecimal().movePointRight(2).toInt()
                        viewModel.auditRefundQueryData.value = tmp
                    } catch (e: Throwable) {
                        ToastUtils.showToastShortMid(requireContext(), "请输入正确的实退金额")
                        return@setOnClickListener
                    }
                    viewModel.auditRefund()
                    // Patches the list's shared record in place. Changing the object alone does
                    // not notify observers, so the later reassignment in the auditRefundData
                    // observer is what makes the list pick up these fields.
                    refundViewModel?.singleRecordData?.value?.auditStatus = tmp?.auditStatus
                    refundViewModel?.singleRecordData?.value?.remark = tmp?.remark
                    refundViewModel?.singleRecordData?.value?.refundAmount = tmp?.refundAmount
                } else {
                    com.blankj.utilcode.util.ToastUtils.showShort("请输入4位验证码")
                }
            }
        }
    }

    override fun providerVMClass(): Class<RefundDetailViewModel> = RefundDetailViewModel::class.java
}
