/*
 * Runs the payment confirmation screen for a training application. It finds or creates the
 * training order, shows the amount and the payment channels, and launches the chosen payment. It
 * polls for the result when the user comes back to the app. Control flows through LiveData
 * observers set up in initView: step-one data triggers an order query, and an order id triggers a
 * detail fetch. The detail's status then picks the first-fee setup, the second-fee setup or the
 * success screen. The shared isPay flag, also saved in the instance state, tells onResume to poll
 * through loopResult. regToWx must run before any WeChat launch, because those launches use api.
 */
package com.norlatec.jx.view.fragment.dbm

import android.Manifest
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.core.net.toUri
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.GsonUtils
import com.blankj.utilcode.util.ToastUtils
import com.chinaums.pppay.unify.UnifyPayPlugin
import com.chinaums.pppay.unify.UnifyPayRequest
import com.google.gson.Gson
import com.icbc.ndf.jft.PayActivity
import com.icbc.ndf.jft.contants.PayResultVO
import com.icbc.ndf.jft.utils.OrderResultCallBack
import com.norlatec.jx.BuildConfig
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseNav.Companion.navigateSafe
import com.norlatec.jx.databinding.FragmentPayBinding
import com.norlatec.jx.model.BankBut
import com.norlatec.jx.model.EpayParams
import com.norlatec.jx.model.GetPrepaid
import com.norlatec.jx.model.PayParamBO
import com.norlatec.jx.model.PayTokenBean
import com.norlatec.jx.model.TrainingOrderOwnerDetailsVO
import com.norlatec.jx.tools.AmpLocationUtil
import com.norlatec.jx.tools.DataUtile
import com.norlatec.jx.tools.EncryTools
import com.norlatec.jx.tools.LogUtil
import com.norlatec.jx.tools.PhoneUtil
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.viewmodel.ApplicationFromPayViewModel
import com.norlatec.jx.viewmodel.StepOneViewModel
import com.tencent.mm.opensdk.modelbiz.WXLaunchMiniProgram
import com.tencent.mm.opensdk.openapi.IWXAPI
import com.tencent.mm.opensdk.openapi.WXAPIFactory
import java.net.URLEncoder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ApplicationFromPay : BaseFragment<ApplicationFromPayViewModel, FragmentPayBinding>() {
    /**
     * Filled in readValue from the arguments or the saved bundle; onSaveInstanceState writes the
     * same keys so that fromBundle can rebuild them.
     */
    private lateinit var args: ApplicationFromPayArgs
    /**
     * Set to true once a payment has been handed to an outside app or page. It is cleared when
     * polling ends or a result observer fires, and onResume starts polling only while it is true.
     */
    private var isPay: Boolean = false
    /**
     * Receiver registered on the activity by regToWx; null means nothing is registered, and
     * GoSuccess and onDestroyView unregister it and reset it to null.
     */
    private var server: BroadcastReceiver? = null
    /**
     * Checked and unchecked icons, loaded once in initView and swapped by the checkPayData
     * observer.
     */
    private var sel: Drawable? = null
    private var unsel: Drawable? = null
    /**
     * Counts result polls in the current round; onResume resets it to 0 and the loopResult
     * callbacks increment it.
     */
    private var loop = 0
    /**
     * Latest list from bankButData; it is read only when "more" is tapped, so a tap before the
     * list arrives reveals no rows.
     */
    private var payTypeList: List<BankBut>? = null

    override fun readValue(savedInstanceState: Bundle?) {
        // Arguments win; the saved bundle is used only when there are no arguments, and the !!
        // throws if both are missing.
        val bundle = arguments ?: savedInstanceState!!
        args = ApplicationFromPayArgs.fromBundle(bundle)
        // isPay comes only from saved state, so a fresh open always starts with no pending
        // payment.
        isPay = savedInstanceState?.getBoolean("isPay") ?: false
    }

    override fun setListener() {
        viewBinding.apply {
            // Reveals one row for each server entry whose payType is "1", "2" or "3", labelled
            // with its options text; other codes are ignored.
            more.setOnClickListener {
                more.visibility = View.GONE
                payTypeList?.forEach { pay ->
                    if (pay.payType == "1") {
                        alipay.visibility = View.VISIBLE
                        payAlitext.text = pay.options
                    } else if (pay.payType == "2") {
                        weixin.visibility = View.VISIBLE
                        wechatText.text = pay.options
                    } else if (pay.payType == "3") {
                        epay.visibility = View.VISIBLE
                        epayText.text = pay.options
                    }
                }
            }
            viewModel.apply {
                // These only set the selection code (1, 2 or 3). The code also becomes
                // payParamBO.payType and picks the branch in the prepaid-result observers.
                weixinClick.setOnClickListener {
                    checkPayData.value = 2
                }
                alipayClick.setOnClickListener {
                    checkPayData.value = 1
                }
                epayClick.setOnClickListener {
                    checkPayData.value = 3
                }
            }
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPayBinding {
        return FragmentPayBinding.inflate(inflater, container, false)
    }

    override fun providerVMClass(): Class<ApplicationFromPayViewModel> =
        ApplicationFromPayViewModel::class.java

    override fun initView() {
        setTitleText("支付确认")
        titleBinding?.root?.setBackgroundColor(ColorUtils.getColor(R.color.background_color))

        val ctx = requireActivity()
        sel = ctx.getDrawable(R.drawable.three_icon_choice)
        unsel = ctx.getDrawable(R.drawable.three_icon_nochoice)

        regToWx()

        // The channel list is requested only when a stored schoolId exists; an empty stored value
        // is still passed on.
        val schoolId = DataUtile.getDataUtile().getString("schoolId", "")
        schoolId?.let { getBankBut(it) }

        viewModel.apply {
            isShowLoading().value = true
            // StepOneViewModel is scoped to the parent fragment, so data loaded by an earlier step
            // is reused, and getStepOne runs only when nothing is cached. Every stepOneData value
            // re-queries the orders.
            stepOneViewModel = bind(ViewModelProvider(requireParentFragment()).get(StepOneViewModel::class.java))
            stepOneViewModel.stepOneData.observe(viewLifecycleOwner) {
                queryStudentOrders(args.trainingApplyId)
            }
            if (stepOneViewModel.stepOneData.value == null)
                stepOneViewModel.getStepOne(args.trainingApplyId)

            // An empty order list creates a new order. Otherwise only the last order is checked:
            // if either its orderStatus or examinationStatus is 0, its id drives the detail fetch;
            // otherwise the flow goes straight to success.
            trainingOrderAppListData.observe(viewLifecycleOwner) {
                if (it.isNullOrEmpty()) {
                    val hashMap = HashMap<String, String>()
                    hashMap["trainingApplyId"] = args.trainingApplyId
                    hashMap["accountId"] = args.accountId
                    isShowLoading().value = true
                    createOrder(hashMap)
                } else {
                    val order = it.last()
                    if ((order.orderStatus == 0) || (order.examinationStatus == 0)) {
                        trainingOrderIdData.value = order.trainingOrderId!!
                    } else {
                        isShowLoading().value = false
                        GoSuccess()
                    }
                }
            }

            // Each new order id fetches its details; a null id throws at the !!.
            trainingOrderIdData.observe(viewLifecycleOwner) {
                getOrderDetails(it!!, args.studentId, args.trainingApplyId)
            }

            // orderStatus is checked first. For example, orderStatus 1 with examinationStatus 0
            // leads to kwzxPayInit, and both non-zero leads to GoSuccess.
            trainingOrderDetailData.observe(viewLifecycleOwner) {
                isShowLoading().value = false
                if ((it?.orderStatus == 0)) {
                    firstPayInit(it!!)
                } else if ((it?.examinationStatus == 0)) {
                    kwzxPayInit(it!!)
                } else {
                    GoSuccess()
                }
            }

            // A value of 1 to 3 marks exactly one row. The null set by both init functions clears
            // all marks and disables submit until the user picks again.
            checkPayData.observe(viewLifecycleOwner) {
                viewBinding.alipayCheck.setImageDrawable(if (it != 1) unsel else sel)
                viewBinding.weixinCheck.setImageDrawable(if (it != 2) unsel else sel)
                viewBinding.epayCheck.setImageDrawable(if (it != 3) unsel else sel)
                viewBinding.submit.isEnabled = it != null
            }
        }
        val hint2 = viewBinding.hint2
        setJE(setInput(hint2, false, "金额"))

        viewModel.bankButData.observe(viewLifecycleOwner) {
            payTypeList = it
        }

    }

    private fun getBankBut(schoolId: String) {
        viewModel.getBankBut(schoolId)
    }

    /**
     * The payType parameter only chooses the endpoint in startPay, while payParamBO.payType
     * carries the user's selection. Location, Wi-Fi, network and a storage or media permission
     * (media from API 33 on) are checked. Any missing one triggers the permission launcher, and
     * both outcomes lead to startPay.
     */
    private fun getPayInit(orderId: String, payType: Int) {
        val payParamBO = PayParamBO()
        payParamBO.trainingOrderId = orderId
        payParamBO.fromAppurl = "paymoney://car:8888/carstep"
        payParamBO.payType = viewModel.checkPayData.value
        payParamBO.accountId = args.accountId
        payParamBO.paymentType = 2

        val permission = arrayOf(
            Manifest.permission.ACCESS_FINE_LOCATION,
            Manifest.permission.ACCESS_COARSE_LOCATION,
            Manifest.permission.ACCESS_WIFI_STATE,
            Manifest.permission.ACCESS_NETWORK_STATE,
            Manifest.permission.CHANGE_WIFI_STATE,
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) Manifest.permission.READ_MEDIA_AUDIO else Manifest.permission.WRITE_EXTERNAL_STORAGE,
        )
        val needPer = ArrayList<String>()
        for (i in permission) {
            if (ContextCompat.checkSelfPermission(
                    requireActivity(), i
                ) != PackageManager.PERMISSION_GRANTED
            ) {
                needPer.add(i)
            }
        }
        if (needPer.size > 0) {
            // The cancel path pays at once with no location fix, so startPay falls back to 0.0
            // coordinates. The grant path first starts a location request and pays from its
            // callback.
            cancelbackUnit = {
                startPay(payParamBO, payType)
            }
            callbackUnit = {
                AmpLocationUtil.getInstance().setUnit {
                    startPay(payParamBO, payType)
                }
                AmpLocationUtil.getInstance().startLocation(context?.applicationContext)
            }
            launcherPermisson?.launch(needPer.toTypedArray())
        } else {
            // With all permissions already granted, payment waits for the location callback.
            AmpLocationUtil.getInstance().setUnit {
                startPay(payParamBO, payType)
            }
            AmpLocationUtil.getInstance().startLocation(context?.applicationContext)
        }
    }

    internal fun startPay(
        payParamBO: PayParamBO,
        payType: Int
    ) {

        // Coordinates come from the last location bean; with no fix both become "0.0".
        payParamBO.deviceId = PhoneUtil.getDeviceId(requireContext())
        payParamBO.latitude = (AmpLocationUtil.getLocationBean()?.lat ?: 0.0).toString()
        payParamBO.longitude = (AmpLocationUtil.getLocationBean()?.longit ?: 0.0).toString()

        // Types 1 and 3 use the first-fee prepaid call and any other value uses the second-fee
        // call. Their answers reach the observers registered in firstPayInit and kwzxPayInit.
        when (payType) {
            1, 3 -> viewModel.createPrepaidResult(payParamBO)
            else -> viewModel.createKwzxPrepaidResult(payParamBO)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys let readValue rebuild args through fromBundle when the fragment is recreated
        // without arguments.
        outState.putString("trainingApplyId", args.trainingApplyId)
        outState.putString("accountId", args.accountId)
        outState.putString("studentId", args.studentId)
        outState.putBoolean("isPay", isPay)
    }

    override fun onResume() {
        super.onResume()
        // Loading is cleared on every resume and switched back on only when a payment is pending
        // and polling restarts from loop 0.
        viewModel.isShowLoading().value = false
        if (isPay) {
            loop = 0
            lifecycleScope.launch(Dispatchers.Main) {
                viewModel.isShowLoading().value = true
                loopResult()
            }
        }
    }

    /**
     * The endpoint is chosen from the current detail status. Each callback schedules another call
     * one second later while loop is below 10. Starting from 0, the callback that sees loop equal
     * to 10 stops: that is 11 requests over about ten seconds. The stop clears isPay and refetches
     * the details, which routes back through the detail observer.
     */
    internal suspend fun loopResult() {
        if (viewModel.trainingOrderDetailData.value?.orderStatus == 0) {
            viewModel.getPrepaidResult(
                GetPrepaid().apply {
                    trainingOrderId = viewModel.trainingOrderIdData.value
                    studentId = args.studentId
                    accountId = args.accountId
                }, callback = {
                    if (loop++ < 10)
                        lifecycleScope.launch {
                            // The delay runs off the main thread, and loopResult is called back on
                            // Main because it reads LiveData and calls the view model.
                            withContext(Dispatchers.IO) {
                                delay(1000)
                                withContext(Dispatchers.Main) {
                                    loopResult()
                                }
                            }
                        }
                    else {
                        isPay = false
                        viewModel.getOrderDetails(
                            viewModel.trainingOrderIdData.value,
                            args.studentId,
                            args.trainingApplyId
                        )
                    }
                }
            )
        } else if (viewModel.trainingOrderDetailData.value?.examinationStatus == 0) {
            // The second-fee query needs an order id; a null id throws at the !!.
            viewModel.getKwzxPrepaidResult(
                viewModel.trainingOrderIdData.value!!,
                callback = {
                    if (loop++ < 10)
                        lifecycleScope.launch {
                            withContext(Dispatchers.IO) {
                                delay(1000)
                                withContext(Dispatchers.Main) {
                                    loopResult()
                                }
                            }
                        }
                    else {
                        isPay = false
                        viewModel.getOrderDetails(
                            viewModel.trainingOrderIdData.value,
                            args.studentId,
                            args.trainingApplyId
                        )
                    }
                }
            )
        }
    }

    /**
     * Created lazily by regToWx and used with !! by both WeChat mini-program launches, so regToWx
     * in initView must come first.
     */
    private var api: IWXAPI? = null
    private fun regToWx() {
        if (api == null)
            api = WXAPIFactory.createWXAPI(requireContext(), "YOUR_WECHAT_APP_ID", true)
        // Re-registers the app id whenever WeChat sends its refresh broadcast, for as long as the
        // receiver is registered.
        if (server == null)
            server = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // 将该app注册到微信
                    api?.registerApp("YOUR_WECHAT_APP_ID");
                }
            }
        //将应用的appId注册到微信
        requireActivity().registerReceiver(
            server,
            IntentFilter("com.tencent.mm.plugin.openapi.Intent.ACTION_REFRESH_WXAPP")
        )
    }

    /**
     * Releases the receiver and the WeChat registration before leaving for the success screen;
     * resetting server to null makes the later onDestroyView skip a second unregister.
     */
    fun GoSuccess() {
        server?.let { requireActivity().unregisterReceiver(it) }
        server = null
        api?.unregisterApp()
        findNavController().navigateSafe(
            ApplicationFromPayDirections.actionApplicationFromPayToApplicationFromPaySuccess()
        )
    }

    override fun onDestroyView() {
        // The location callback is set to null here, dropping the startPay lambda held by
        // AmpLocationUtil.
        server?.let { activity?.unregisterReceiver(it) }
        server = null
        AmpLocationUtil.getInstance().setUnit(null)
        super.onDestroyView()
    }

    /**
     * Second-fee layout: the WeChat row is shown, while "more" and the e-pay row are hidden.
     * Prices are in hundredths: an examinationPrice of 12345 shows as 123.45, and null shows as 0.
     */
    private fun kwzxPayInit(it: TrainingOrderOwnerDetailsVO) {

        viewBinding.apply {
            blank2.visibility = View.VISIBLE
            more.visibility = View.GONE
            alipayTuijian.visibility = View.GONE
            weixin.visibility = View.VISIBLE
            if (epay.visibility == View.VISIBLE) {
                epay.visibility = View.GONE
            }

            if (it.adaptability == 0) {
                tipText.visibility = View.GONE
                exclamatoryMark.visibility = View.GONE
            } else {
                exclamatoryMark.visibility = View.VISIBLE
                tipText.visibility = View.VISIBLE
                tipText.text = "支付分两次完成，这是第二笔费用！"
            }
            costNumber.text = Utils.qfformat((it.examinationPrice ?: 0) / 100.0f)
            companyCost.text = "${it.schoolName}\n考场适应性训练费用"
            setInput(hint3, false, "考场适应性训练")
                .value
                .setText("${it.adaptability}小时")
            hint2.money.text = Utils.qfformat((it.examinationPrice ?: 0) / 100.0f).toString()
            submit.text = "确认支付"

            viewModel.apply {
                // Resets the selection, so submit stays disabled until a channel is picked.
                checkPayData.value = null

                // The hasObservers checks keep each observer to one registration even when details
                // are fetched and this method runs again.
                if (!getKwzxPrepaidData.hasObservers()) getKwzxPrepaidData.observe(viewLifecycleOwner) {
                    getOrderDetails(
                        viewModel.trainingOrderIdData.value!!,
                        args.studentId,
                        args.trainingApplyId
                    )
                }

                // Selection 1 sets channel "04" and selection 2 sets "01"; any other value leaves
                // it unset. The server's appPayRequest is sent as JSON through UnifyPayPlugin, and
                // isPay is set so that onResume polls afterwards.
                if (!createKwzxPrepaidData.hasObservers()) createKwzxPrepaidData.observe(viewLifecycleOwner) {
                    val request = UnifyPayRequest()

                    if (viewModel.checkPayData.value == 1) {
                        request.payChannel = "04"
                    } else if (viewModel.checkPayData.value == 2) {
                        request.payChannel = "01"
                    }

                    isPay = true
                    viewModel.isShowLoading().value = true

                    request.payData = Gson().toJson(it?.appPayRequest)
                    UnifyPayPlugin.getInstance(requireContext()).sendPayRequest(request)
                }
                // Acts only when Utils.checkClick lets the click through and a channel is
                // selected; type 2 makes startPay use the second-fee endpoint.
                submit.setOnClickListener { v ->
                    if (Utils.checkClick(v)) {
                        if (viewModel.checkPayData.value == null) {
                            ToastUtils.showShort("请选择支付方式")
                        } else {
                            getPayInit(viewModel.trainingOrderIdData.value!!, 2)
                        }
                    }
                }
            }
        }
    }

    /**
     * Pops the navigation controller two parent levels up, leaving the whole enclosing flow
     * instead of only this screen.
     */
    override fun clickBack() {
        requireParentFragment().requireParentFragment().findNavController()
            .popBackStack()
    }

    /**
     * Marks a payment as pending and opens the payment mini program with the token in its path; a
     * null tokenCode is inserted as the text "null". miniprogramType follows BuildConfig.types.
     */
    private fun sendReqestToWx(tokenCode: String?) {
        viewModel.isShowLoading().value = true
        isPay = true
        val req = WXLaunchMiniProgram.Req()
        req.userName = "YOUR_PAYMENT_MINI_PROGRAM_ID" // 埴写原始 id

        req.path = "/pages/payment/payment?tokenCode=${tokenCode}" // 埴写要跳转的Path 页面路径

        req.miniprogramType = if (BuildConfig.types == 1) 2 else 0

        api!!.sendReq(req)
    }

    private fun zhifubaoPay(it: PayTokenBean) {
        isPay = true
        // The app URL is inserted as returned, without encoding, unlike the direct flow in
        // firstPayInit.
        val url = "alipays://platformapi/startapp?appId=10000007&qrcode=${it.appURL}"

        LogUtil.d("支付url", url)
        viewModel.isShowLoading().value = true
        val intent = Intent()
        intent.data = url.toUri()
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
        startActivity(intent)
    }

    /**
     * Only the success callback sets isPay, so an error leaves nothing pending and onResume does
     * not poll.
     */
    private fun openEPay(it: String) {
        PayActivity.openPayActivity(
            requireActivity(),
            it,
            object : OrderResultCallBack() {
                override fun onSuccess(payResultVO: PayResultVO) {
                    isPay = true
                }

                override fun onError(payResultVO: PayResultVO) {

                }
            })
    }

    /**
     * First-fee layout. The price is in hundredths like the second fee. The label depends on
     * whether stuType equals 5, with a missing value counting as 1. The try only guards the tip
     * section.
     */
    private fun firstPayInit(it: TrainingOrderOwnerDetailsVO) {

        viewBinding.apply {
            try {
                if (it.adaptability == 0) {
                    tipText.visibility = View.GONE
                    exclamatoryMark.visibility = View.GONE
                } else {
                    exclamatoryMark.visibility = View.VISIBLE
                    tipText.visibility = View.VISIBLE
                    tipText.text = "支付分两次完成，这是第一笔费用！"
                }
            } catch (e: Throwable) {
                ToastUtils.showShort("考场适应性训练信息错误")
            }
            costNumber.text = Utils.qfformat((it.price ?: 0) / 100.0f)
            companyCost.text =
                "${it.schoolName}\n${if (viewModel.stepOneViewModel.stepOneData.value?.stuType ?: 1 == 5) "理科" else "驾考"}培训费用"
            setInput(hint3, false, "学车班型")
                .value.setText(it.className)
            hint2.money.text = Utils.qfformat((it.price ?: 0) / 100.0f).toString()

            viewModel.apply {
                checkPayData.value = null
                // Any prepaid result clears the pending flag and refetches details, which may move
                // the screen on to the second fee or to success.
                if (!getPrepaidResultData.hasObservers()) getPrepaidResultData.observe(viewLifecycleOwner) {
                    isPay = false
                    getOrderDetails(
                        viewModel.trainingOrderIdData.value!!,
                        args.studentId,
                        args.trainingApplyId
                    )
                }
                // A result is ignored once isPay is set, so a second answer cannot launch another
                // payment. The data is round-tripped through JSON: selection 3 reads EpayParams,
                // while 1 and 2 read PayTokenBean.
                if (!createPrepaidResultData.hasObservers()) createPrepaidResultData.observe(viewLifecycleOwner) {
                    viewModel.isShowLoading().value = false
                    if (isPay) return@observe
                    val resultData = GsonUtils.toJson(it)
                    if (viewModel.checkPayData.value == 3) {
                        val epayParams = GsonUtils.fromJson(resultData, EpayParams::class.java)

                        openEPay(epayParams.payInfo)
                    } else {
                        val payTokenBean =
                            GsonUtils.fromJson(resultData, PayTokenBean::class.java)

                        if (viewModel.checkPayData.value == 1) {
                            zhifubaoPay(payTokenBean)
                        } else if (viewModel.checkPayData.value == 2) {
                            sendReqestToWx(payTokenBean.tokenCode)
                        }
                    }

                }
            }
            // A first fee with price 0 and orderStatus 0 needs no input, so polling starts at once
            // and the submit setup is skipped.
            if (viewModel.trainingOrderDetailData.value?.price == 0
                && viewModel.trainingOrderDetailData.value?.orderStatus == 0
            ) {
                isPay = true
                lifecycleScope.launch(Dispatchers.Main) {
                    viewModel.isShowLoading().value = true
                    loopResult()
                }
                return
            }
            submit.text = "确认支付"
            blank2.visibility = View.VISIBLE
            weixin.visibility = View.GONE
            // "more" is shown so that the server's channel list decides which rows appear.
            more.visibility = View.VISIBLE
            submit.setOnClickListener { v ->
                if (Utils.checkClick(v)) {
                    // With bankType 1, every selection goes through the server prepay path as type
                    // 1. Otherwise the app is launched directly, and the isPay guard blocks a
                    // second launch while one is pending.
                    if (viewModel.trainingOrderDetailData.value?.bankType == 1)
                        getPayInit(viewModel.trainingOrderIdData.value!!, 1)
                    else {
                        if (isPay) return@setOnClickListener
                        if (viewModel.checkPayData.value == 1) {
                            isPay = true
                            viewModel.isShowLoading().value = true
                            EncryTools.getInstance().getBaseUrl()
                            val baseUrl1 = "https://www.payment.example"
                            val sessionId = DataUtile.getDataUtile().getString("TOKEN", "").toString()
                            // The order id and stored token are put in a web URL, which is
                            // URL-encoded as a whole and passed as the qrcode parameter of the
                            // alipays link.
                            val url =
                                "${baseUrl1}/alipay/auth?trainingOrderId=${viewModel.trainingOrderIdData.value}&token=${sessionId}&type=1&fromAppurl=paymoney://car:8888/carstep"

                            val encode = URLEncoder.encode(url)
                            val payUrl =
                                "alipays://platformapi/startapp?appId=10000007&qrcode=$encode"
                            val intent = Intent()
                            intent.data = payUrl.toUri()
                            intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK
                            startActivity(intent)
                        } else if (viewModel.checkPayData.value == 2) {
                            isPay = true
                            viewModel.isShowLoading().value = true
                            val req = WXLaunchMiniProgram.Req()
                            req.userName = "YOUR_CASHIER_MINI_PROGRAM_ID" // 埴写原始 id

                            // The cashier mini program receives the order id, the stored token and
                            // the return URL in its path.
                            req.path =
                                "pages/cashier/cashier?trainingOrderId=${viewModel.trainingOrderIdData.value}&type=1&token=${
                                    DataUtile.getDataUtile().getString("TOKEN", "")
                                }&fromAppurl=paymoney://car:8888/carstep" // 埴写要跳转的Path 页面路径

                            req.miniprogramType = 0 // 可选打开 开发版，体验版和正式版

                            api!!.sendReq(req)
                        } else if (viewModel.checkPayData.value == 3) {
                            // E-pay still takes the server prepay path; with no selection, none of
                            // the three branches runs and the click does nothing.
                            getPayInit(viewModel.trainingOrderIdData.value!!, 3)
                        }
                    }
                }
            }
        }

    }
}
