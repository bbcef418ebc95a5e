/*
 * Drives an enrollment-on-behalf screen: the user enters a phone number and SMS code, the code is
 * checked, and the student's current step from StudentStepViewModel decides what the screen shows
 * or where it navigates. Below step 2 the fragment shows a form. Its pickers fill LiveData in
 * ApplicationFromViewModel, and its confirm dialog submits step one, after which the step is
 * fetched again. Step 6 opens a contract in WebActivity, and that activity's result starts polling
 * QueryFlowStatusViewModel before moving to payment. loopQueryCount is the only state the fragment
 * itself holds, and it is reset each time polling starts from onActivityResult.
 */
package com.norlatec.jx.view.fragment.dbm

import android.app.Dialog
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.DigitsKeyListener
import android.text.method.LinkMovementMethod
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.Window
import android.view.WindowManager
import android.view.inputmethod.EditorInfo
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseNav.Companion.navigateSafe
import com.norlatec.jx.databinding.DialogSteponeBinding
import com.norlatec.jx.databinding.FragmentDaibaomingBinding
import com.norlatec.jx.model.DriveModelVO
import com.norlatec.jx.model.EnumVo
import com.norlatec.jx.model.SchoolInfVo
import com.norlatec.jx.tools.DialogUtil
import com.norlatec.jx.tools.ToastUtils
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.activity.WebActivity
import com.norlatec.jx.viewmodel.ApplicationFromViewModel
import com.norlatec.jx.viewmodel.QueryFlowStatusViewModel
import com.norlatec.jx.viewmodel.SchoolInfoViewModel
import com.norlatec.jx.viewmodel.StudentStepViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * The generic arguments tie the base class to ApplicationFromViewModel, which providerVMClass also
 * returns, and to the binding built in getViewBinding.
 */
class ApplicationFromFragment : DBMBaseFragment<ApplicationFromViewModel, FragmentDaibaomingBinding>() {

    /**
     * Counts loopQuery calls since the last reset in onActivityResult. Because loopQuery tests it
     * with a post-increment, calls made at counts 0 to 4 send a query and the call made at 5 ends
     * polling.
     */
    private var loopQueryCount = 0

    /**
     * Wires the form's pickers to the school data delivered by schoolInfVoData. It runs on each
     * emission, so the listeners set here replace earlier ones. Each picker writes its choice into
     * a LiveData in the view model, and the observers in initView copy it back into the field and
     * re-check the next button.
     */
    fun initSchoolVo(bean: SchoolInfVo) {
        viewBinding.apply {
            // 输入数字
            phone.filters = arrayOf<InputFilter>(
                DigitsKeyListener.getInstance(getString(R.string.input_phone)), InputFilter.LengthFilter(11)
            )
            code.filters = arrayOf<InputFilter>(
                DigitsKeyListener.getInstance(getString(R.string.input_phone)), InputFilter.LengthFilter(4)
            )
            //国籍
            gj.apply {
                click.setOnClickListener {
                    // The callback casts the first selected option to EnumVo. Setting gjData
                    // triggers its observer, which shows the name and clears any chosen
                    // certificate type.
                    DialogUtil.showPicker(
                        requireActivity(),
                        "请选择国籍",
                        bean.nationality,
                        value.text.toString()
                    ) { _, _, options1 ->
                        viewModel.gjData.value = options1!![0] as EnumVo
                    }
                }
                // The text box only displays the value. Taps go to click, and the text changes
                // only through the observers.
                value.isEnabled = false
                value.hint = "请选择国籍"
                hint.text = "学员国籍"
                arrow.visibility = View.VISIBLE
            }
            //证件类型
            zjlx.apply {
                click.setOnClickListener {
                    // Certificate types depend on nationality, so no picker opens until gjData is
                    // set.
                    if (viewModel.gjData.value == null) {
                        ToastUtils.showToastShortMid(requireContext(), "请先选择国籍")
                        return@setOnClickListener
                    }
                    val zjlxList = ArrayList<EnumVo>()
                    // Keeps only the types whose message equals the chosen nationality's name. A
                    // null certificateType leaves the list empty, and the picker gets nothing to
                    // offer.
                    bean.certificateType?.forEach {
                        if (it.message == viewModel.gjData.value?.name) {
                            zjlxList.add(it)
                        }
                    }
                    DialogUtil.showPicker(
                        requireActivity(),
                        "请选择证件类型", zjlxList, value.text.toString()
                    ) { _, _, options1 ->
                        viewModel.zjlxData.value = options1!![0] as EnumVo
                    }

                }
                value.isEnabled = false
                value.hint = "请选择证件类型"
                hint.text = "证件类型"
                arrow.visibility = View.VISIBLE
            }
            // 学驾车型
            xjcx.apply {
                click.setOnClickListener {
                    DialogUtil.showPicker(
                        requireActivity(),
                        "请选择学驾车型",
                        bean.modelVOList,
                        value.text.toString()
                    ) { _, _, options1 ->
                        viewModel.xjcxData.value = options1[0] as DriveModelVO
                    }
                }
                value.isEnabled = false
                value.hint = "请选择学驾车型"
                hint.text = "学驾车型"
                line.visibility = View.INVISIBLE
                arrow.visibility = View.VISIBLE
            }
            // 学员类型
            xylx.apply {
                setChoose(this, false, "学员类型").apply {
                    click.setOnClickListener {
                        // Reads the student types straight from schoolInfVoData with !!. In this
                        // code initSchoolVo is called only from that LiveData's observer, so the
                        // value is already present when this listener exists. The hint serves as
                        // both the picker title and the preselection.
                        DialogUtil.showPicker(
                            requireContext(),
                            value.hint.toString(),
                            viewModel.schoolInfoViewModel.schoolInfVoData.value!!.stuType, 1,
                            listOf(value.hint.toString())
                        ) { _, _, options1 ->
                            viewModel.xylxData.value = options1[0] as EnumVo
                        }
                    }
                }
            }
        }
    }

    override fun readValue(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        super.initView()
        setTitleText("代学员报名")
        viewModel.apply {
            // The three helper view models are scoped to this fragment and passed through bind.
            // The code below reaches them through viewModel, for example schoolInfoViewModel in
            // the xylx picker and studentStepViewModel in loopQuery.
            schoolInfoViewModel = bind(ViewModelProvider(this@ApplicationFromFragment)[SchoolInfoViewModel::class.java])
            studentStepViewModel = bind(ViewModelProvider(this@ApplicationFromFragment)[StudentStepViewModel::class.java])
            queryFlowStatusViewModel = bind(ViewModelProvider(this@ApplicationFromFragment)[QueryFlowStatusViewModel::class.java])

            viewBinding.apply {
                // Dispatches on the student's step. Null or below 2 shows the form, 6 opens the
                // contract, 7 or 8 goes to payment, and 9 or more goes to the success page. The
                // remaining values, 2 to 5, go to the Tjmq screen; for example, step 4 fails the
                // first four tests and reaches the final else.
                studentStepViewModel.studentSetpData.observe(viewLifecycleOwner) {
                    if (it == null || it.step == null || it.step!! < 2) {
                        top.visibility = View.GONE
                        middle.visibility = View.VISIBLE
                        dbmHint.visibility = View.VISIBLE

                        val sring = "<p>温馨提示：\n" +
                                "<p>1、外国人代报名，学员国籍选择<font color='blue'>" + "外国" + "</font>，证件类型有两种情况可选择：<font color='blue'>1）护照     2）外籍永久居留证</font></p>" +
                                "<p>2、港澳台人员代报名， 学员国籍选择 <font color='blue'>中国</font>，证件类型选择 <font color='blue'>港澳台居住证</font>，填写报名表时，证件号填写时，注意（香港）8100开头 、（澳门）8200开头 、（台湾）8300开头</p>" +
                                "<p>3、持临时身份证人员，代报名时，证件类型选择 <font color='blue'>临时身份证</font></p>" +
                                "<p>4、持军官证人员，代报名时，证件类型选择 <font color='blue'>军官证</font></p>" +
                                "<p>5、学员类型中重学学员，是指5次考试未通过，或过了3年有效期的学员。先在管理后台中提交重学学员审核申请，由理科中心审核通过后，才可以代报名。</p>"
                        // The Html.fromHtml overload that takes a mode flag exists from API 24
                        // (N), so older devices use the single-argument form.
                        dbmHint.text = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                            Html.fromHtml(sring, Html.FROM_HTML_MODE_LEGACY)
                        } else {
                            Html.fromHtml(sring)
                        }
                        dbmHint.movementMethod = LinkMovementMethod.getInstance()
                        // In form mode the button starts disabled, and the picker observers
                        // re-enable it once all choices are filled.
                        next.isEnabled = false
                        // This replaces the captcha-check listener set in setListener, so in form
                        // mode next opens the confirm dialog instead.
                        next.setOnClickListener { view ->
                            if (Utils.checkClick(view)) {
                                if (viewModel.isStep()) {
                                    // The dialog repeats the four chosen values read-only, so the
                                    // user can confirm them before addStepOne submits.
                                    val dialog = Dialog(requireContext(), R.style.dialog)
                                    val dialogBinding =
                                        DialogSteponeBinding.inflate(LayoutInflater.from(requireContext()), null, false)
                                    setInput(dialogBinding.gj, false, "国籍").apply {
                                        value.setText(viewBinding.gj.value.text)
                                        value.isEnabled = false
                                    }
                                    setInput(dialogBinding.zjlx, false, "证件类型").apply {
                                        value.setText(viewBinding.zjlx.value.text)
                                        value.isEnabled = false
                                    }
                                    setInput(dialogBinding.xylx, false, "学员类型").apply {
                                        value.setText(viewBinding.xylx.value.text)
                                        value.isEnabled = false
                                    }
                                    setInput(dialogBinding.xjcx, false, "学驾车型").apply {
                                        value.setText(viewBinding.xjcx.value.text)
                                        value.isEnabled = false
                                    }
                                    dialogBinding.btnConfirm.setOnClickListener { view ->
                                        if (Utils.checkClick(view)) {
                                            // Loading is shown before the request. The stepVO
                                            // observer reacts to the reply by fetching the step
                                            // again, which re-enters this dispatch.
                                            viewModel.isShowLoading.value = true
                                            viewModel.addStepOne()
                                            dialog.dismiss()
                                        }
                                    }
                                    dialog.setContentView(dialogBinding.root)
                                    dialog.setCancelable(true)
                                    dialog.setCanceledOnTouchOutside(true)
                                    // 设置宽度
                                    val window: Window? = dialog.window
                                    window?.setGravity(Gravity.CENTER)
                                    val lp: WindowManager.LayoutParams? = window?.attributes
                                    // The width is the screen width less Utils.dp2px of 24. On a
                                    // 1080-pixel-wide screen where that call returns 72, the
                                    // dialog is 1008 pixels wide.
                                    lp?.width = dialog.context.resources.displayMetrics.widthPixels - Utils.dp2px(
                                        dialog.context.resources,
                                        24f
                                    )
                                    window?.attributes = lp
                                    dialog.show()
                                }
                            }
                        }
                        // 获取学车信息
                        viewModel.getSchoolInfo()
                    } else if (it.step == 6) {
                        // Each contract value opens WebActivity with the contract url under
                        // request code 200, which onActivityResult checks.
                        viewModel.contractData.observe(viewLifecycleOwner) {
                            val intent = Intent(requireContext(), WebActivity::class.java)
                            intent.putExtra("url", it?.url)
                            startActivityForResult(intent, 200)
                        }
                        // A missing trainingApplyId is sent as an empty string, but studentId must
                        // be non-null or !! throws.
                        viewModel.getContract(it.trainingApplyId ?: "", it.studentId!!)
                    } else if (it.step!! >= 7 && it.step!! < 9) {
                        // 开始缴费
                        viewModel.isShowLoading.value = false
                        findNavController().navigateSafe(
                            ApplicationFromFragmentDirections.actionApplicationFromFragmentToApplicationFromPay(
                                it.studentId!!,
                                it.accountId!!,
                                it.trainingApplyId ?: ""
                            )
                        )
                    } else if (it.step!! >= 9) {
                        // 缴费成功
                        viewModel.isShowLoading.value = false
                        findNavController().navigateSafe(
                            ApplicationFromFragmentDirections.actionApplicationFromFragmentToApplicationFromPaySuccess()
                        )
                    } else {
                        viewModel.isShowLoading.value = false
                        // The phone argument is the number currently typed in the phone field, not
                        // a value from the step data.
                        findNavController().navigateSafe(
                            ApplicationFromFragmentDirections.actionApplicationFromFragmentToTjmqFragment(
                                it.trainingApplyId ?: "",
                                phone.text.toString(),
                                it.accountId!!,
                                it.studentId!!
                            )
                        )
                    }
                }
                viewModel.apply {
                    // A successful captcha check leads straight to fetching the step, which the
                    // dispatch above then handles.
                    checkCptcha.observe(viewLifecycleOwner) {
                        // 验证码检验成功
                        viewModel.getStudentStep()
                    }
                    // Once the code is sent, startTime(30) drives a countdown that reaches the
                    // resend button through step.
                    capt.observe(viewLifecycleOwner) {
                        // 验证码发送成功
                        viewModel.isShowLoading.value = false
                        viewModel.startTime(30)
                    }
                    step.observe(viewLifecycleOwner) {
                        // At 0 the text is cleared so the button reads normally again; other
                        // values show the remaining seconds.
                        if (it == 0) {
                            viewBinding.yzm.text = ""
                        } else {
                            viewBinding.yzm.text = "${it}秒后重试"
                        }
                    }
                    phoneData.observe(viewLifecycleOwner) {
                        // Both observers apply the same test: the phone must be exactly 11
                        // characters and the code longer than 2. The comparison binds looser than
                        // the elvis, so a null value counts as length 0. For example, an 11-digit
                        // phone with code "12" stays disabled, while "123" enables it.
                        next.isEnabled =
                            !TextUtils.isEmpty(it) && it != null && it.length == 11 && !TextUtils.isEmpty(codeData.value) && codeData.value?.length ?: 0>2
                    }
                    codeData.observe(viewLifecycleOwner) {
                        next.isEnabled =
                            !TextUtils.isEmpty(it) && it != null && it.length > 2 && !TextUtils.isEmpty(phoneData.value) && phoneData.value?.length ?: 0 == 11
                    }
                    gjData.observe(viewLifecycleOwner) {
                        gj.value.setText(it?.name)
                        // The allowed certificate types are filtered by nationality, so changing
                        // nationality clears the type. The zjlxData observer then empties that
                        // field and, in form mode, disables next.
                        zjlxData.value = null
                        if (zjlxData.value != null && xjcxData.value != null && xylxData.value != null) {
                            next.isEnabled = true
                        }
                    }
                    xjcxData.observe(viewLifecycleOwner) {
                        xjcx.value.setText(it?.model ?: "")
                        if (it != null && gjData.value != null && zjlxData.value != null && xylxData.value != null) {
                            next.isEnabled = true
                        }
                    }
                    zjlxData.observe(viewLifecycleOwner) {
                        zjlx.value.setText(it?.name)
                        // Among the picker observers, only this one turns next off. The others
                        // only turn it on once all four choices exist.
                        if (it != null && gjData.value != null && xjcxData.value != null && xylxData.value != null) {
                            next.isEnabled = true
                        } else if (middle.visibility == View.VISIBLE) {
                            next.isEnabled = false
                        }
                    }
                    xylxData.observe(viewLifecycleOwner) {
                        xylx.value.setText(it?.name)
                        if (gjData.value != null && xjcxData.value != null && zjlxData.value != null) {
                            next.isEnabled = true
                        }
                    }
                }
                schoolInfoViewModel.schoolInfVoData.observe(viewLifecycleOwner) {
                    viewModel.isShowLoading.value = false
                    // Each school-info value hides loading and rebuilds the pickers; a null value
                    // would throw at !!.
                    initSchoolVo(it!!)
                }
                viewModel.stepVO.observe(viewLifecycleOwner) {
                    // stepVO is the reply to addStepOne. The step is fetched again so the dispatch
                    // can move past the form.
                    viewModel.getStudentStep()
                }

                queryFlowStatusViewModel.queryFlowStatusData.observe(viewLifecycleOwner){
                    // A status whose text is "2" moves to payment, using ids from the last step
                    // data. Any other value waits one second on the lifecycle scope and continues
                    // polling through loopQuery, which stops on its own count.
                    if(it.toString() == "2"){
                        viewModel.isShowLoading.value = false
                        findNavController().navigateSafe(
                            ApplicationFromFragmentDirections.actionApplicationFromFragmentToApplicationFromPay(
                                viewModel.studentStepViewModel.studentSetpData.value?.studentId!!,
                                viewModel.studentStepViewModel.studentSetpData.value?.accountId!!,
                                viewModel.studentStepViewModel.studentSetpData.value?.trainingApplyId ?: ""
                            )
                        )
                    }else{
                        lifecycleScope.launch {
                            delay(1000)
                            loopQuery()
                        }
                    }
                }
            }
        }
    }

    // 返回
    override fun clickBack() {
        // Goes up three fragment levels and navigates up in that fragment's controller.
        // requireParentFragment throws if any level has no parent fragment.
        requireParentFragment().requireParentFragment().requireParentFragment().findNavController().navigateUp()
    }


    override fun setListener() {
        viewBinding.apply {
            // The form part and the hint start hidden. The step observer shows them only when the
            // step is below 2.
            middle.visibility = View.GONE
            dbmHint.visibility = View.GONE

            yzm.setOnClickListener {
                if (Utils.checkClick(it)) {
                    // Sending a code is gated by Utils.checkClick, like the other buttons.
                    viewModel.sendCaptcha()
                }
            }
            phone.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    // Each edit pushes the full text into phoneData, whose observer recomputes the
                    // next-button state. The code field below does the same for codeData.
                    viewModel.phoneData.value = s.toString()
                }

            })
            code.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                    viewModel.codeData.value = s.toString()
                }

            })
            // Pressing done on the keyboard acts as a tap on next only while next is enabled.
            // Returning true consumes the action.
            code.setOnEditorActionListener { _, actionId, _ ->
                if (actionId == EditorInfo.IME_ACTION_DONE && next.isEnabled) {
                    next.callOnClick()
                    true
                } else {
                    false
                }
            }

            // In captcha mode next checks the code, and the checkCptcha observer then fetches the
            // step. The step dispatch may later replace this listener.
            next.setOnClickListener {
                if (Utils.checkClick(it)) {
                    viewModel.isShowLoading.value = true
                    viewModel.checkCaptcha()
                }
            }
        }
    }

    override fun providerVMClass(): Class<ApplicationFromViewModel> = ApplicationFromViewModel::class.java

    private fun loopQuery(){
        // Polls the flow status for the current trainingApplyId. After a reset at most five
        // queries run, and the next call hides loading instead. The callback waits one second and
        // calls itself again on the main dispatcher, because loopQuery sets LiveData values.
        if(loopQueryCount++<5){
            viewModel.queryFlowStatusViewModel.queryFlowStatus(viewModel.studentStepViewModel.studentSetpData.value?.trainingApplyId?:"") {
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        delay(1000)
                        withContext(Dispatchers.Main) {
                            loopQuery()
                        }
                    }
                }
            }
        }else{
            viewModel.isShowLoading.value = false
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only request code 200 is handled. Result 202 resets the counter and starts polling with
        // loading shown, and any other result just hides loading.
        if (requestCode == 200) {
            if (resultCode == 202) {
                loopQueryCount = 0
                viewModel.isShowLoading.value = true
                loopQuery()
            } else {
                viewModel.isShowLoading.value = false
            }
        }
    }

    /**
     * Inflates without attaching to the container, since the fragment framework adds the returned
     * root view itself.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDaibaomingBinding = FragmentDaibaomingBinding.inflate(inflater, container,false)
}
