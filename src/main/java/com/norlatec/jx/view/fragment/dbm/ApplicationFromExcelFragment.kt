/*
 * Drives a registration form screen. It fills the form from shared view models, recalculates the
 * displayed amounts as options change, and submits the application. It then takes the applicant
 * through contract signing and a status poll before navigating to payment. initView builds the
 * rows and registers LiveData observers, while setListener wires clicks that only write into
 * LiveData, so most view updates happen in observers. Loading runs as a chain: school info, then
 * step-one data, then (for some certificate types) a verification result, and each is reused when
 * the parent-scoped view models already hold it. After submit, addApplyData triggers
 * getStudentStep, whose step decides between the contract and payment; the contract result returns
 * through onActivityResult and starts loopQuery, which polls the flow status until it reads 2.
 */
package com.norlatec.jx.view.fragment.dbm

import android.app.Dialog
import android.content.Intent
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController

import com.google.gson.reflect.TypeToken
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseNav.Companion.navigateSafe
import com.norlatec.jx.databinding.DialogApplicationBinding
import com.norlatec.jx.databinding.ExcelBtnCheckLayoutBinding
import com.norlatec.jx.databinding.ExcelCheckLayoutBinding
import com.norlatec.jx.databinding.FragmentDaibaomingExcelBinding
import com.norlatec.jx.model.EnumVo
import com.norlatec.jx.model.EnumVo1
import com.norlatec.jx.model.Province
import com.norlatec.jx.model.SchoolInfVo
import com.norlatec.jx.model.ShiMingBean
import com.norlatec.jx.model.StepOneBO
import com.norlatec.jx.model.StudentStepVO
import com.norlatec.jx.model.TrainingClassPO
import com.norlatec.jx.tools.DialogUtil
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.activity.WebActivity
import com.norlatec.jx.viewmodel.ApplicationFromExcelViewModel
import com.norlatec.jx.viewmodel.QueryFlowStatusViewModel
import com.norlatec.jx.viewmodel.SchoolInfoViewModel
import com.norlatec.jx.viewmodel.StepOneViewModel
import com.norlatec.jx.viewmodel.StudentStepViewModel
import com.norlatec.jx.viewmodel.UserDataViewModel
import com.norlatec.jx.viewmodel.VerifyViewModel

import java.util.ArrayList

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

/**
 * Form state lives in ApplicationFromExcelViewModel and the sibling view models it holds; the
 * fragment itself keeps only args, the poll counter, cached drawables, the confirmation dialog and
 * the parsed city list.
 */
class ApplicationFromExcelFragment :
    DBMBaseFragment<ApplicationFromExcelViewModel, FragmentDaibaomingExcelBinding>() {
    /**
     * Set by readValue; every request and navigation below reads trainingApplyId, accountId,
     * studentId or phone from it, so it must be set before any of that code runs.
     */
    lateinit var args: ApplicationFromExcelFragmentArgs

    /**
     * Counts loopQuery calls since the last contract result; onActivityResult resets it to 0, and
     * loopQuery stops querying once it reaches 5.
     */
    private var loopQueryCount = 0
    override fun readValue(savedInstanceState: Bundle?) {
        // Navigation arguments win over saved state; if neither bundle is present, args is left
        // unset and the first read of it throws UninitializedPropertyAccessException.
        if (arguments != null) {
            args = ApplicationFromExcelFragmentArgs.fromBundle(requireArguments())
        } else savedInstanceState?.let {
            args = ApplicationFromExcelFragmentArgs.fromBundle(it)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The four values are stored so that readValue can rebuild args from this bundle when the
        // fragment is recreated without arguments.
        outState.putString("trainingApplyId", args.trainingApplyId)
        outState.putString("accountId", args.accountId)
        outState.putString("phone", args.phone)
        outState.putString("studentId", args.studentId)
    }

    /**
     * Selected and unselected images for the image-style option rows, and backgrounds for the
     * button-style rows; they stay null until initView loads them, and the init, check and
     * checkBtn helpers read them.
     */
    private var sel: Drawable? = null
    private var unsel: Drawable? = null
    private var selBtn: Drawable? = null
    private var unselBtn: Drawable? = null
    override fun initView() {
        setTitleText("填写报名表")
        // These must be loaded before the init calls below, which set images and backgrounds from
        // them.
        sel = requireActivity().getDrawable(R.drawable.three_icon_choice)
        unsel = requireActivity().getDrawable(R.drawable.three_icon_nochoice)
        selBtn = requireActivity().getDrawable(R.drawable.btn_check_true)
        unselBtn = requireActivity().getDrawable(R.drawable.btn_check_false)
        val binding = viewBinding
        setInput(binding.name, true, "姓名", "请填写真实姓名")
        init(binding.sex, true, "性别", "男", "女")
        // The nationality and certificate-type rows are display-only here; their values come from
        // initStepOne.
        setChoose(binding.gj, true, "国籍").click.isEnabled = false
        setChoose(binding.cardType, true, "证件类型").click.isEnabled = false
        setInput(binding.cardId, true, "证件号码")
        setInput(binding.cardAddress, true, "证件地址").value
            .setEllipsize(TextUtils.TruncateAt.END)
        init(binding.ydzr, true, "异地转入", "是", "否")
        setChoose(binding.city, true, "转出城市")
        setChoose(binding.kemu, true, "已过科目")
        init(binding.ywlx, true, "业务类型", "初领", "增驾")
        setInput(binding.yzszh, false, "原驾驶证号")
        setChoose(binding.clrq, false, "驾驶证初领日期")
        setChoose(binding.yzjcx, false, "原准驾车型")
        setChoose(binding.xcbx, true, "学车班型")
        setChoose(binding.jl, false, "选择教练")
        setJE(setInput(binding.je, true, "金额"))
        setChoose(binding.lxsj, false, "练习时间").money.visibility = View.VISIBLE
        setChoose(binding.xlcd, false, "练习场地")
        setJE(setInput(binding.jeXl, false, "金额"))
        setJE(setInput(binding.zfje, false, "支付总额"))

        // Index 1 pre-highlights the first button; then the second button and the whole row are
        // hidden, while setListener still sets payTypeData to 2.
        init(binding.jflx, true, "请选择缴费类型", "一次付", "分期付", 1).run {
            textCheck2.visibility = View.GONE
            root.visibility = View.GONE
        }


        viewModel.apply {
            // UserDataViewModel is shared at activity scope; the others are scoped to the parent
            // fragment, so data already loaded by a sibling fragment is picked up by the
            // cached-value checks below.
            userDataViewModel = ViewModelProvider(requireActivity())[UserDataViewModel::class.java].bind()
            stepOneViewModel = ViewModelProvider(requireParentFragment())[StepOneViewModel::class.java].bind()
            studentStepViewModel = ViewModelProvider(requireParentFragment())[StudentStepViewModel::class.java].bind()
            verifyVieweModel =  ViewModelProvider(requireParentFragment())[VerifyViewModel::class.java].bind()
            schoolInfoViewModel = ViewModelProvider(requireParentFragment())[SchoolInfoViewModel::class.java].bind()
            queryFlowStatusViewModel = ViewModelProvider(requireParentFragment())[QueryFlowStatusViewModel::class.java].bind()
            // The status is compared by its string form. Any value other than 2 schedules another
            // loopQuery after 2 seconds, and loopQuery's counter is what ends the polling.
            queryFlowStatusViewModel.queryFlowStatusData.observe(viewLifecycleOwner) {
                if (it.toString() == "2") pay()
                else lifecycleScope.launch {
                    delay(2000)
                    loopQuery()
                }

            }

            oldDriveModelData.observe(viewLifecycleOwner) {
                binding.yzjcx.value.setText(it)
            }
            // Both pre-checks lead to the same addApply call, so submission goes ahead as soon as
            // either check posts a value, whatever that value is.
            checkChonxueData.observe(viewLifecycleOwner) {
                addApply(args.trainingApplyId, args.accountId, args.studentId)
            }
            checkFreeData.observe(viewLifecycleOwner) {
                addApply(args.trainingApplyId, args.accountId, args.studentId)
            }
            // Closes the confirmation dialog, then reloads the student step; the step's observer,
            // initStudentStep, decides whether the contract or payment comes next.
            addApplyData.observe(viewLifecycleOwner) {
                dialog?.dismiss()
                studentStepViewModel.getStudentStep(args.phone)
            }
            // Runs for every step value posted to the shared StudentStepViewModel while this view
            // is observing, not only the one requested after submit.
            studentStepViewModel.studentSetpData.observe(viewLifecycleOwner) {
                initStudentStep(it)
            }
            // true highlights the first button, sets businessTypeData to 0, hides layout2 and
            // clears the fields inside it; false sets 1 and shows layout2. setListener starts the
            // value at true.
            ywlxData.observe(viewLifecycleOwner) {
                viewBinding.ywlx.checkBtn(it)
                if (it) {
                    businessTypeData.value = 0
                    binding.layout2.visibility = View.GONE
                    binding.yzszh.value.setText("")
                    binding.clrq.value.setText("")
                    binding.clrq.money.text = "0.00"

                } else {
                    businessTypeData.value = 1
                    binding.layout2.visibility = View.VISIBLE
                }
            }
            // Null is handled like false. Clearing kemuData and adaptabilityData fires their
            // observers, which recompute the amounts and empty the practice rows.
            ydzrData.observe(viewLifecycleOwner) {
                if (it == true) {
                    viewBinding.ydzr.checkBtn(it)
                    binding.city.root.visibility = View.VISIBLE
                    binding.kemu.root.visibility = View.VISIBLE
                } else {
                    viewBinding.ydzr.checkBtn(it ?: false)
                    binding.city.root.visibility = View.GONE
                    binding.kemu.root.visibility = View.GONE
                    binding.kemu.value.text = null
                    binding.city.value.text = null
                    kemuData.value = null
                    adaptabilityData.value = null
                }
            }

            coachData.observe(viewLifecycleOwner) {
                if (it != null)
                    binding.jl.value.setText(it.coachName)
            }
            sexData.observe(viewLifecycleOwner) {
                // Only 1 selects the first image; null, 2 or any other value selects the second.
                if (it != null && it == 1)
                    viewBinding.sex.check(true)
                else
                    viewBinding.sex.check(false)
            }
            nationalityData.observe(viewLifecycleOwner) {
                binding.gj.value.setText(it)
            }
            fromAreaData.observe(viewLifecycleOwner) {
                binding.city.value.setText(it)
            }
            // Recomputes the class amount (je) and the total (zfje) for the selected kemu. Code 2
            // hides layout4, and with ydzr on it also sets the practice surcharge to 0.
            kemuData.observe(viewLifecycleOwner) {
                if (it != null) {
                    binding.kemu.value.setText(it.name)
                    if (it.code != null && it.code == 2) {
                        binding.layout4.visibility = View.GONE
                    } else
                        binding.layout4.visibility = View.VISIBLE
                    if (bxData.value != null) {
                        val bx = bxData.value

                        // The price is picked in this order. theoryFreePrice applies when stuType
                        // is 4 with ydzr off, or when ydzr is on with code 1. threePrice applies
                        // for ydzr on with code 2, twoPrice for ydzr on with code 3, and
                        // totalPrice otherwise. A missing price counts as 0 and the pick is
                        // divided by 100, so a threePrice of 120000 becomes 1200 before qfformat.
                        val m = (if ((stepOneViewModel.stepOneData.value?.stuType == 4 && ydzrData.value == false) || (ydzrData.value == true && it.code == 1)) bx?.theoryFreePrice ?: 0 else if (ydzrData.value == true && it.code == 2) bx?.threePrice
                            ?: 0 else if (ydzrData.value == true && it.code == 3) bx?.twoPrice
                            ?: 0 else bx?.totalPrice ?: 0) / 100f
                        binding.je.money.text = Utils.qfformat(m)
                        binding.zfje.money.text =
                            Utils.qfformat(m + (run a@{
                                // The surcharge is 85 times the adaptability code. It is 0 when
                                // that code is 0, or when ydzr is on and the kemu code is 2; a
                                // null adaptability gives 85 × 0. Example: code 2 adds 170, so a
                                // 1200 price gives a 1370 total.
                                if ((adaptabilityData.value != null && adaptabilityData.value?.code == 0) || (ydzrData.value == true && it.code == 2)) 0f else 85f * (adaptabilityData.value?.code
                                    ?: 0)
                            }))
                    } else
                        binding.zfje.money.text =
                            Utils.qfformat(
                                (if (adaptabilityData.value != null && adaptabilityData.value?.code == 0 || (ydzrData.value == true && it.code == 2)) 0f else 85f * (adaptabilityData.value?.code
                                    ?: 0))
                            )
                } else {
                    // With no kemu selected the ydzr and kemu conditions drop out: stuType 4 takes
                    // theoryFreePrice and any other stuType takes totalPrice.
                    binding.layout4.visibility = View.VISIBLE
                    if (bxData.value != null) {
                        val bx = bxData.value
                        val m = (if ((stepOneViewModel.stepOneData.value?.stuType == 4)) bx?.theoryFreePrice ?: 0
                        else bx?.totalPrice ?: 0) / 100f
                        binding.je.money.text = Utils.qfformat(m)
                        binding.zfje.money.text =
                            Utils.qfformat(
                                m + (run a@{
                                    if (adaptabilityData.value != null && adaptabilityData.value?.code == 0) 0f else 85f * (adaptabilityData.value?.code
                                        ?: 0)
                                })
                            )
                    } else
                        binding.zfje.money.text =
                            Utils.qfformat(
                                (run a@{
                                    if (adaptabilityData.value != null && adaptabilityData.value?.code == 0) 0f else 85f * (adaptabilityData.value?.code
                                        ?: 0)
                                })
                            )
                }

            }
            certificateTypeData.observe(viewLifecycleOwner) {
                binding.cardType.value.setText(it?.name)
            }
            firstLicenceTimeData.observe(viewLifecycleOwner) {
                binding.clrq.value.setText(it)
            }
            // Runs when a class is picked; stuType defaults to 1 while step-one data is missing.
            // The same price order and surcharge rule appear in the kemuData and adaptabilityData
            // observers, so a change to one must be made in all three.
            bxData.observe(viewLifecycleOwner) {
                binding.xcbx.value.setText(it.className)
                when (stepOneViewModel.stepOneData.value?.stuType ?: 1) {
                    // For stuType 2 the class price is not shown: je is left as it is and the
                    // total is the surcharge alone.
                    2 -> {
                        binding.zfje.money.text =
                            Utils.qfformat(run {
                                val a = (if (adaptabilityData.value != null && adaptabilityData.value?.code == 0 || (ydzrData.value == true && (kemuData.value?.code
                                        ?: 1) == 2)
                                ) 0f else 85f * (adaptabilityData.value?.code
                                    ?: 0))
                                a
                            })
                    }
                    // For stuType 5 the amount is theoryPrice / 100 and the total adds the
                    // surcharge. The kemu code defaults to 1 here, so a missing kemu never zeroes
                    // the surcharge.
                    5 -> {
                        binding.je.money.text =
                            Utils.qfformat((it.theoryPrice ?: 0) / 100f)
                        binding.zfje.money.text =
                            Utils.qfformat((run {
                                val a = (if (adaptabilityData.value != null && adaptabilityData.value?.code == 0 || (ydzrData.value == true && (kemuData.value?.code
                                        ?: 1) == 2)
                                ) 0f else (85f) * (adaptabilityData.value?.code
                                    ?: 0))
                                a
                            } + (it.theoryPrice ?: 0) / 100f))
                    }
                    else -> {
                        val m = (if ((stepOneViewModel.stepOneData.value?.stuType == 4 && ydzrData.value == false) || (ydzrData.value == true && kemuData.value?.code == 1))
                            it.theoryFreePrice ?: 0
                        else if ((ydzrData.value == true && kemuData.value?.code == 2))
                            it.threePrice ?: 0
                        else if ((ydzrData.value == true && kemuData.value?.code == 3))
                            it.twoPrice ?: 0
                        else it.totalPrice ?: 0) / 100f
                        binding.je.money.text = Utils.qfformat(m)
                        binding.zfje.money.text =
                            Utils.qfformat(m + (run {
                                val a = (if (adaptabilityData.value != null && adaptabilityData.value?.code == 0 || (ydzrData.value == true && (kemuData.value?.code
                                        ?: 1) == 2)
                                ) 0f else (85f) * (adaptabilityData.value?.code
                                    ?: 0))
                                a
                            }))
                    }
                }
            }
            // Code 0 hides the practice site, zeroes jeXl and copies the je text into the total.
            // Any other code shows the site row and puts the surcharge in jeXl.
            adaptabilityData.observe(viewLifecycleOwner) {
                if (it != null) {
                    binding.lxsj.value.setText(it.name)
                    if (it.code == 0) {
                        binding.xlcd.root.visibility = View.GONE
                        binding.jeXl.money.text = "0.00"
                        binding.zfje.money.text = binding.je.money.text
                    } else {
                        binding.xlcd.root.visibility = View.VISIBLE
                        val money = bxData.value
                        when (stepOneViewModel.stepOneData.value?.stuType ?: 1) {
                            2 -> {
                                // For stuType 2, jeXl and the total both equal the surcharge; for
                                // example, code 1 with ydzr off gives 85 in each.
                                val a =
                                    (if (it.code == 0 || (ydzrData.value == true && (kemuData.value?.code
                                            ?: 1) == 2)
                                    ) 0f else 85f * (it.code ?: 0))
                                binding.zfje.money.text = Utils.qfformat(a)
                                binding.jeXl.money.text = Utils.qfformat(a)
                            }
                            5 -> {
                                val a =
                                    (if (it.code == 0 || (ydzrData.value == true && (kemuData.value?.code
                                            ?: 1) == 2)
                                    ) 0f else 85f * (it.code ?: 0))
                                binding.zfje.money.text =
                                    Utils.qfformat(a + (money?.theoryPrice ?: 0) / 100f)
                                binding.jeXl.money.text = Utils.qfformat(a)
                            }
                            else -> {


                                // Uses the same price order as the bxData observer, applied to the
                                // current class, which may be null and then counts as 0.
                                val a =
                                    ((if ((stepOneViewModel.stepOneData.value?.stuType == 4 && ydzrData.value == false) || (ydzrData.value == true && kemuData.value?.code == 1))
                                        money?.theoryFreePrice ?: 0
                                    else if ((ydzrData.value == true && kemuData.value?.code == 2))
                                        money?.threePrice ?: 0
                                    else if ((ydzrData.value == true && kemuData.value?.code == 3))
                                        money?.twoPrice ?: 0
                                    else money?.totalPrice ?: 0) / 100f
                                        ).toString()
                                        .toFloat()
                                // Example: totalPrice 350000 and code 2 give a = 3500 and b = 170,
                                // so the total reads 3670 and jeXl 170 before qfformat.
                                val b =
                                    (if (it.code == 0 || (ydzrData.value == true && (kemuData.value?.code
                                            ?: 1) == 2)
                                    ) 0f else 85f * (it.code ?: 0))
                                binding.zfje.money.text = Utils.qfformat(a + b)

                                binding.jeXl.money.text = Utils.qfformat(b)
                            }
                        }
                    }
                } else {
                    binding.lxsj.value.setText("")
                    binding.xlcd.root.visibility = View.GONE
                    binding.jeXl.money.text = "0.00"
                    binding.zfje.money.text = binding.je.money.text
                    // Clearing the ground fires its observer, which empties the site text.
                    adaptabilityGroundData.value = null
                }
            }
            adaptabilityGroundData.observe(viewLifecycleOwner) {
                binding.xlcd.value.setText(it?.name)
            }
            payTypeData.observe(viewLifecycleOwner) {
                // payTypeData 2 highlights the first button; 1 or null highlights the second.
                viewBinding.jflx.checkBtn(it != null && it == 2)
            }
            // Registered here once; onPause removes these observers and onResume adds them again.
            observeFieldData()
            // The dialog's action starts WebActivity with request code 200 and the contract url,
            // or an empty url when it is null; the result is handled in onActivityResult.
            contractData.observe(viewLifecycleOwner) {
                DialogUtil.showTItleMsgActionDialog(
                    requireContext(),
                    "温馨提示",
                    getString(R.string.dialog_qy),
                    "知道了，签署合同"
                ) { d ->
                    d.dismiss()
                    startActivityForResult(
                        Intent(requireContext(), WebActivity::class.java).putExtra("url", it.url ?: ""), 200
                    )
                }
            }
            // Starts the load chain of school info, then step one through initSchoolInfo. If a
            // sibling already loaded school info, it is used directly and no request or loading
            // flag is raised.
            if (schoolInfoViewModel.schoolInfVoData.value == null) {
                schoolInfoViewModel.schoolInfVoData.observe(viewLifecycleOwner) {
                    initSchoolInfo(it)
                }
                isShowLoading().value = true
                schoolInfoViewModel.getSchoolInfo()
            } else {
                initSchoolInfo(schoolInfoViewModel.schoolInfVoData.value!!)

            }
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Only result code 202 from the request-200 activity starts a fresh poll, with the counter
        // reset so the poll gets its full five queries. Any other result just clears the loading
        // flag.
        if (requestCode == 200) {
            if (resultCode == 202) {
                loopQueryCount = 0
                loopQuery()
            } else {
                viewModel.isShowLoading().value = false
            }
        }
    }

    /**
     * The post-increment compares before counting: while the counter is 0 to 4 a query is sent, so
     * five queries go out per reset and the sixth call only clears the loading flag. Each status
     * other than 2 brings a further call here through the queryFlowStatusData observer.
     */
    internal fun loopQuery() {
        if (loopQueryCount++ < 5) {
            // The trailing lambda queries again after 2 seconds on the main thread with the
            // loading flag set; queryFlowStatus decides when it runs. These repeat queries bypass
            // loopQuery and so do not raise the counter.
            viewModel.queryFlowStatusViewModel.queryFlowStatus(args.trainingApplyId) {

                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        delay(2000)
                        withContext(Dispatchers.Main) {
                            viewModel.queryFlowStatusViewModel.isShowLoading().value = true
                            viewModel.queryFlowStatusViewModel.queryFlowStatus(args.trainingApplyId)
                        }
                    }
                }
            }
        } else viewModel.isShowLoading().value = false
    }

    /**
     * Stores the school info as enumVO, then loads step one or reuses the cached value, so
     * initStepOne only ever runs after school info is available.
     */
    private fun initSchoolInfo(it: SchoolInfVo) {
        lifecycleScope.launch {
            withContext(Dispatchers.Main) {
                viewModel.run {
                    schoolInfoViewModel.enumVO = it
                    if (viewModel.stepOneViewModel.stepOneData.value == null) {
                        viewModel.stepOneViewModel.stepOneData.observe(viewLifecycleOwner) { stepOneBO ->
                            initStepOne(stepOneBO)
                        }
                        // The observer is added before the request so the result is not missed; it
                        // also reruns initStepOne on any later stepOneData update.
                        stepOneViewModel.getStepOne(args.trainingApplyId)
                    } else {
                        initStepOne(stepOneViewModel.stepOneData.value!!)
                    }
                }
            }
        }
    }

    private fun initStepOne(bean: StepOneBO) {
        viewModel.let {
            // Requests the class list for stuType (1 when null) only when bxListData has no value
            // yet; the expression's result is discarded.
            it.bxListData.value ?: it.getClass(bean.stuType ?: 1)
            viewBinding.gj.value.setText(bean.nationality)
            // nationalityData is set only when the step-one nationality matches a school
            // nationality name; the text is shown either way.
            it.schoolInfoViewModel.schoolInfVoData.value?.nationality?.forEach { nationality ->
                if (nationality.name == bean.nationality)
                    it.nationalityData.value = bean.nationality

            }
            // The certificate type is matched by code; with no match, certificateTypeData keeps
            // its previous value, which the extData check below then uses.
            it.schoolInfoViewModel.schoolInfVoData.value?.certificateType?.forEach { type ->
                if (type.code == bean.cardType)
                    it.certificateTypeData.value = type
            }
            // A type with extData locks the name and number fields and needs the verification
            // result, fetched once and then reused from the shared VerifyViewModel. Without
            // extData the three identity fields stay editable, and the step-one loading flag is
            // cleared here because no further request follows.
            if (it.certificateTypeData.value?.extData != null) {
                viewBinding.run {
                    name.value.isEnabled = false
                    cardId.value.isEnabled = false
                }
                if (it.verifyVieweModel.shimingCheckData.value == null) {
                    it.verifyVieweModel.shimingCheckData.observe(viewLifecycleOwner) { it1 ->
                        initVerfy(it1)
                    }
                    it.getVerifyResult(args.trainingApplyId, args.accountId)
                } else initVerfy(it.verifyVieweModel.shimingCheckData.value!!)
            } else {
                viewModel.stepOneViewModel.isShowLoading().value = false
                viewBinding.run {
                    name.value.isEnabled = true
                    cardId.value.isEnabled = true
                    cardAddress.value.isEnabled = true

                }
            }
        }
    }

    /**
     * Saves the typed name, address and ID into the view model so they survive the view being
     * rebuilt. The observers are removed first; otherwise writing the values would call setText
     * back on the same fields.
     */
    override fun onPause() {
        viewModel.let {
            viewBinding.run {
                it.realNameData.removeObservers(viewLifecycleOwner)
                it.certificateAddressData.removeObservers(viewLifecycleOwner)
                it.certificateCodeData.removeObservers(viewLifecycleOwner)
                it.realNameData.value = name.value.text.toString()
                it.certificateAddressData.value = cardAddress.value.text.toString()
                it.certificateCodeData.value = cardId.value.text.toString()
            }
        }
        super.onPause()
    }

    /**
     * Puts back the field observers that onPause removed.
     */
    override fun onResume() {
        super.onResume()
        viewModel.let {
            // Removing before observing keeps each field to one observer, since initView also
            // calls observeFieldData.
            it.realNameData.removeObservers(viewLifecycleOwner)
            it.certificateAddressData.removeObservers(viewLifecycleOwner)
            it.certificateCodeData.removeObservers(viewLifecycleOwner)
        }
        observeFieldData()
    }

    /** The name, ID number and address fields follow their data. */
    private fun observeFieldData() {
        viewModel.run {
            realNameData.observe(viewLifecycleOwner) {
                viewBinding.name.value.setText(it)
            }
            certificateCodeData.observe(viewLifecycleOwner) {
                viewBinding.cardId.value.setText(it)
            }
            certificateAddressData.observe(viewLifecycleOwner) {
                viewBinding.cardAddress.value.setText(it)
            }
        }
    }

    /**
     * Applies the verification result. Verified values lock their fields and reach them through
     * the data observers; missing values leave the fields editable and restore what was typed
     * earlier.
     */
    private fun initVerfy(it: ShiMingBean) {
        viewBinding.run {
            viewModel.run {
                verifyVieweModel.isShowLoading().value = false
                if (!TextUtils.isEmpty(it.realName)) {
                    name.value.isEnabled = false
                    realNameData.value = it.realName

                } else {
                    // Without a verified name the observer is dropped, so later realNameData
                    // updates no longer overwrite the field, and any saved name is written back
                    // once.
                    realNameData.removeObservers(viewLifecycleOwner)
                    if (!realNameData.value.isNullOrBlank())
                        name.value.setText(realNameData.value)
                }
                if (!it.idcard.isNullOrBlank()) {
                    cardId.value.isEnabled = false
                    certificateCodeData.value = it.idcard
                } else {
                    if (!certificateCodeData.value.isNullOrBlank()) {
                        cardId.value.setText(certificateCodeData.value)
                    }
                    cardId.value.isEnabled = true
                }
                // The old license number field is prefilled with the verified ID only while it is
                // still blank.
                if (yzszh.value.text.toString().isBlank()) {
                    yzszh.value.setText(it.idcard)
                }
                // The 17th digit of an 18-digit ID number is odd for men and even for women
                if (it.idcard?.length == 18)
                    // Index 16 is the 17th character. For example, 3 gives 3 % 2 == 1 and sexData
                    // 1, while 4 gives 2. A non-digit there makes toInt throw
                    // NumberFormatException.
                    it.idcard!!.let { c ->
                        if (c.substring(16, 17).toInt() % 2 == 1) {
                            sexData.value = 1
                        } else {
                            sexData.value = 2
                        }
                    }
                // A verified address is shown without changing whether the field is enabled;
                // otherwise the field is enabled and any saved address restored.
                if (it.address.isNullOrBlank()) {
                    cardAddress.value.isEnabled = true
                    if (!certificateAddressData.value.isNullOrBlank()) {
                        cardAddress.value.setText(certificateAddressData.value)
                    }
                } else {
                    cardAddress.value.setText(it.address)
                }
                // Both rows stop responding to taps after any verification result, whatever it
                // contained.
                cardType.click.isClickable = false
                gj.click.isClickable = false
            }
        }
    }

    /**
     * Reacts to the student step. step must be non-null; a null step throws at the first !!.
     */
    internal fun initStudentStep(bean: StudentStepVO) {
        viewBinding.run {
            when {
                // Step 6 freezes the form by removing the click listeners of every option row and
                // locking two fields, then requests the contract. The automatic request runs only
                // while isInit is false, so a repeated step update does not ask again; the next
                // button can still ask.
                bean.step!! == 6 -> {
                    cardAddress.value.isEnabled = false
                    sex.textCheck1.setOnClickListener(null)
                    sex.textCheck2.setOnClickListener(null)
                    ywlx.textCheck1.setOnClickListener(null)
                    ywlx.textCheck2.setOnClickListener(null)
                    ydzr.textCheck1.setOnClickListener(null)
                    ydzr.textCheck2.setOnClickListener(null)
                    city.click.setOnClickListener(null)
                    kemu.click.setOnClickListener(null)
                    cardType.click.setOnClickListener(null)
                    yzjcx.click.setOnClickListener(null)
                    yzjcx.value.isEnabled = false
                    gj.click.setOnClickListener(null)
                    clrq.click.setOnClickListener(null)
                    xcbx.click.setOnClickListener(null)
                    lxsj.click.setOnClickListener(null)
                    xlcd.click.setOnClickListener(null)
                    jflx.textCheck1.setOnClickListener(null)
                    jflx.textCheck2.setOnClickListener(null)
                    if (!isInit) {
                        isInit = true
                        qianyue()
                    }
                    viewBinding.next.setOnClickListener { v ->
                        if (Utils.checkClick(v))
                            qianyue()
                    }
                }
                // Steps 7 and 8 skip the contract and go to payment, once automatically and then
                // on each next click.
                bean.step!! == 7 || bean.step!! == 8 -> {
                    viewBinding.next.setOnClickListener { v ->
                        if (Utils.checkClick(v))
                            pay()
                    }
                    if (!isInit) {
                        isInit = true
                        pay()
                    }
                }
                else -> {
                    viewModel.stepOneViewModel.run {
                        if (stepOneData.value == null) {
                            stepOneData.observe(viewLifecycleOwner) {
                                initStepOne(it)
                            }
                            getStepOne(args.trainingApplyId)
                        } else {
                            initStepOne(stepOneData.value!!)
                        }
                    }
                }
            }
        }
    }

    /**
     * Clears the loading flags on every shared view model before moving on to the payment screen, so
     * no spinner is left covering it.
     */
    private fun pay() {
        dissmissLoading()
        dissmissLoading()
        viewModel.isShowLoading().value = false
        viewModel.schoolInfoViewModel.isShowLoading().value = false
        viewModel.studentStepViewModel.isShowLoading().value = false
        viewModel.stepOneViewModel.isShowLoading().value = false
        viewModel.verifyVieweModel.isShowLoading().value = false
        viewModel.queryFlowStatusViewModel.isShowLoading().value = false
        // Waits 200 ms before moving on to the payment screen.
        lifecycleScope.launch(Dispatchers.IO) {
            delay(200)
            // Navigation is posted back onto the main thread after the delay, passing studentId,
            // accountId and trainingApplyId to the payment destination.
            lifecycleScope.launch(Dispatchers.Main) {
                findNavController().navigateSafe(
                    ApplicationFromExcelFragmentDirections.actionApplicationFromExcelFragmentToApplicationFromPay(
                        args.studentId,
                        args.accountId,
                        args.trainingApplyId
                    )
                )
            }
        }
    }

    /**
     * Held so the addApplyData observer can dismiss the confirmation dialog; it is replaced on
     * each next click that passes checkApply.
     */
    private var dialog: Dialog? = null
    /**
     * On any error passed to this override, both the loading indicator and the view model's
     * loading flag are cleared.
     */
    override fun error() {
        super.error()
        dissmissLoading()
        viewModel.isShowLoading().value = false
    }

    /**
     * Raises the loading flag and requests the contract; the result arrives through the
     * contractData observer.
     */
    private fun qianyue() {
        viewModel.run {
            isShowLoading().value = true
            getContract(args.trainingApplyId, args.studentId)
        }
    }

    /**
     * index 1 or 2 highlights that button, and 0 (the default) highlights none; mast shows hint1.
     * apply returns the binding so callers can chain on it.
     */
    private fun init(binding: ExcelBtnCheckLayoutBinding, mast: Boolean, hintText: String, hintText1: String, hintText2: String, index: Int = 0) =
        binding.apply {
            hint.text = hintText
            hint1.visibility = if (mast) View.VISIBLE else View.GONE
            textCheck1.text = hintText1
            textCheck2.text = hintText2
            textCheck1.background = if (index == 1) selBtn else unselBtn
            textCheck2.background = if (index == 2) selBtn else unselBtn
        }

    /**
     * Same setup for the image-style rows: index 1 or 2 selects that image, and any other value
     * selects neither.
     */
    private fun init(binding: ExcelCheckLayoutBinding, mast: Boolean, hintText: String, hintText1: String, hintText2: String, index: Int = 0) =
        binding.run {
            hint.text = hintText
            hint1.visibility = if (mast) View.VISIBLE else View.GONE
            textCheck1.text = hintText1
            textCheck2.text = hintText2
            when (index) {
                1 -> {
                    imgCheck1.setImageDrawable(sel)
                    imgCheck2.setImageDrawable(unsel)
                }
                2 -> {
                    imgCheck1.setImageDrawable(unsel)
                    imgCheck2.setImageDrawable(sel)
                }
                else -> {
                    imgCheck1.setImageDrawable(unsel)
                    imgCheck2.setImageDrawable(unsel)
                }
            }
        }

    /**
     * true selects the first image and false the second; unlike init, one of the two is always
     * selected.
     */
    private fun ExcelCheckLayoutBinding.check(it: Boolean): ExcelCheckLayoutBinding {
        if (it) {
            imgCheck1.setImageDrawable(sel)
            imgCheck2.setImageDrawable(unsel)
        } else {
            imgCheck1.setImageDrawable(unsel)
            imgCheck2.setImageDrawable(sel)
        }
        return this
    }

    /**
     * true highlights the first button and false the second; the binding is returned for chaining.
     */
    private fun ExcelBtnCheckLayoutBinding.checkBtn(it: Boolean): ExcelBtnCheckLayoutBinding {
        if (it) {
            textCheck1.background = selBtn
            textCheck2.background = unselBtn
        } else {
            textCheck1.background = unselBtn
            textCheck2.background = selBtn
        }
        return this
    }

    /**
     * Click handlers only write into view-model LiveData; the observers registered in initView
     * then update the views and amounts.
     */
    override fun setListener() {
        val binding = viewBinding
        viewModel.apply {
            // Taps on the images are forwarded to the text views, so both parts of a row set the
            // same value.
            binding.sex.imgCheck1.setOnClickListener {
                binding.sex.textCheck1.callOnClick()
            }
            binding.sex.imgCheck2.setOnClickListener {
                binding.sex.textCheck2.callOnClick()
            }
            binding.sex.textCheck1.setOnClickListener {
                viewModel.sexData.value = 1
            }
            binding.sex.textCheck2.setOnClickListener {
                viewModel.sexData.value = 2
            }
            // Defaults: ywlx starts as true, and the city and kemu rows start hidden until
            // ydzrData becomes true.
            ywlxData.value = true
            binding.ywlx.textCheck1.setOnClickListener { viewModel.ywlxData.value = true }
            binding.ywlx.textCheck2.setOnClickListener {
                viewModel.ywlxData.value = false

            }
            binding.city.root.visibility = View.GONE
            binding.kemu.root.visibility = View.GONE
            binding.ydzr.textCheck1.setOnClickListener { viewModel.ydzrData.value = true }
            binding.ydzr.textCheck2.setOnClickListener { viewModel.ydzrData.value = false }
            binding.jl.click.setOnClickListener {
                findNavController().navigate(
                    ApplicationFromExcelFragmentDirections.actionApplicationFromExcelFragmentToCoachsSelectFragment()
                )
            }
            binding.city.click.setOnClickListener {
                // The province list is parsed from a JSON string resource on first use and cached
                // in list for later taps.
                if (list == null) {
                    list = Utils.gson!!.fromJson(
                        getString(R.string.city_list),
                        object : TypeToken<java.util.ArrayList<Province>>() {}.type
                    )
                }
                DialogUtil.showPicker(
                    requireContext(),
                    "请选择转出城市",
                    list!!,
                    2,
                    { _, _, options ->
                        if (options.isNotEmpty())
                            binding.city.value.tag = options[0].value.toString()
                        if (options.size > 1)
                            viewModel.fromAreaData.value = options[1].value as String?
                    },
                    if (binding.city.value.tag == null) "" else binding.city.value.tag.toString(), if (TextUtils.isEmpty(
                            binding.city.value.text
                        )
                    ) "" else binding.city.value.text.toString(),
                    ""
                )
            }
            binding.kemu.click.setOnClickListener {
                // The list is rebuilt on each tap; its codes 1, 2 and 3 are the kemu codes that
                // the amount calculations test.
                val list = ArrayList<EnumVo>()
                list.add(EnumVo().apply {
                    code = 1
                    name = "科目一"
                })
                list.add(EnumVo().apply {
                    code = 2
                    name = "科目二"
                })
                list.add(EnumVo().apply {
                    code = 3
                    name = "科目三"
                })
                DialogUtil.showPicker(
                    requireContext(),
                    "请选择已过科目", list, 1, { _, _, options ->
                        viewModel.kemuData.value = (options[0] as EnumVo)
                    },
                    if (binding.kemu.value.tag == null) "" else binding.kemu.value.tag.toString(), if (TextUtils.isEmpty(
                            binding.kemu.value.text
                        )
                    ) "" else binding.kemu.value.text.toString(),
                    ""
                )
            }
            binding.yzjcx.click.setOnClickListener {
                DialogUtil.showPicker(
                    requireContext(),
                    "请选原准驾车型",
                    viewModel.schoolInfoViewModel.schoolInfVoData.value?.modelFullList,
                    binding.yzjcx.value.text.toString(),
                    { _, _, options -> viewModel.oldDriveModelData.value = options[0].value as String? })
            }
            // Edits to the old license number go to a watcher built on the view model.
            binding.yzszh.value.addTextChangedListener(ApplicationFromExcelFragmentWatcher(viewModel))

            binding.clrq.click.setOnClickListener {
                // Opens at the saved date parsed with yyyy-MM-dd, or at the current time when none
                // is saved; the !! throws if the saved text cannot be parsed. The picked date goes
                // into firstLicenceTimeData, whose observer fills clrq.
                DialogUtil.showTime(
                    requireContext(),
                    "请选择驾驶证初领日期",
                    if (TextUtils.isEmpty(viewModel.firstLicenceTimeData.value)) System.currentTimeMillis() else Utils.string2Millis(
                        viewModel.firstLicenceTimeData.value, "yyyy-MM-dd"
                    )!!,
                    { _, date ->
                        viewModel.firstLicenceTimeData.value = Utils.long2String(date.time)
                    })
            }
            binding.xcbx.click.setOnClickListener {
                // bxListData must already be loaded by getClass in initStepOne; the !! throws if
                // the list is still null.
                DialogUtil.showPicker(
                    requireContext(),
                    "请选班型",
                    viewModel.bxListData.value!!,
                    binding.xcbx.value.text.toString(),
                    { _, _, options ->
                        viewModel.bxData.value = options[0] as TrainingClassPO
                    })
            }
            binding.lxsj.click.setOnClickListener {
                DialogUtil.showPicker(
                    requireContext(),
                    "请选练习时间",
                    viewModel.schoolInfoViewModel.schoolInfVoData.value?.enumVos,
                    binding.lxsj.value.text.toString(),
                    { _, _, options ->
                        viewModel.adaptabilityData.value = options[0] as EnumVo1
                    })
            }
            binding.xlcd.click.setOnClickListener {
                DialogUtil.showPicker(
                    requireContext(),
                    "请选训练场地",
                    viewModel.schoolInfoViewModel.schoolInfVoData.value?.adaptorSites,
                    binding.xlcd.value.text.toString(),
                    { _, _, options ->
                        viewModel.adaptabilityGroundData.value = options[0] as EnumVo
                    })
            }
            val payType = binding.jflx
            payTypeData.value = 2
            payType.textCheck1.setOnClickListener { viewModel.payTypeData.value = 2 }
            payType.textCheck2.setOnClickListener { viewModel.payTypeData.value = 1 }
            // Copies the three text fields into the view model first, so checkApply validates what
            // is on screen.
            binding.next.setOnClickListener { v ->
                if (Utils.checkClick(v)) {
                    viewModel.run {
                        realNameData.value = binding.name.value.text.toString()
                        certificateAddressData.value = binding.cardAddress.value.text.toString()
                        certificateCodeData.value = binding.cardId.value.text.toString()
                        if (viewModel.checkApply()) {


                            // The dialog shows read-only copies of the main entries, and nothing
                            // is sent until the user confirms there.
                            dialog = Dialog(requireContext(), R.style.dialog)
                            val bind = DialogApplicationBinding.inflate(LayoutInflater.from(requireContext()), null, false)
                            bind.run {
                                setInput(name, false, "姓名").run {
                                    value.text = viewBinding.name.value.text
                                    value.isEnabled = false
                                }
                                setInput(sex, false, "性别").run {
                                    // A null sexData is shown as the first option, matching the
                                    // default of 1.
                                    value.setText(if ((viewModel.sexData.value ?: 1) == 1) {
                                        "男"
                                    } else "女")
                                    value.isEnabled = false
                                }
                                setInput(gj, false, "国籍").run {
                                    value.text = viewBinding.gj.value.text
                                    value.isEnabled = false
                                }
                                setInput(carType, false, "证件类型").run {
                                    value.text = viewBinding.cardType.value.text
                                    value.isEnabled = false
                                }
                                setInput(carNum, false, "证件号码").run {
                                    value.text = viewBinding.cardId.value.text
                                    value.isEnabled = false
                                }
                                setInput(ywlx, false, "业务类型").run {
                                    value.setText(if (viewModel.ywlxData.value == true) "初领" else "增驾")
                                    value.isEnabled = false
                                }
                                setInput(bx, false, "班型").run {
                                    value.setText(viewModel.bxData.value?.className)
                                    value.isEnabled = false
                                }
                                btnConfirm.setOnClickListener {
                                    if (Utils.checkClick(it)) {
                                        showLoading()
                                        // stuType 2 and 5 run checkFreeStudent and 4 runs
                                        // checkTheoryFreeStudent. Every other value, including a
                                        // missing stuType, adds the application at once. The
                                        // checkChonxueData and checkFreeData observers then call
                                        // addApply.
                                        when (viewModel.stepOneViewModel.stepOneData.value?.stuType ?: 1) {
                                            2, 5 -> viewModel.checkFreeStudent(args.phone)
                                            4 -> viewModel.checkTheoryFreeStudent(args.phone)
                                            else -> viewModel.addApply(args.trainingApplyId, args.accountId, args.studentId)
                                        }
                                    }
                                }
                            }

                            dialog?.setContentView(bind.root)
                            //用户可以点击屏幕任意位置以及按返回键取消Dialog的显示
                            dialog?.setCancelable(true)
                            dialog?.setCanceledOnTouchOutside(true)
                            val dialogWindow = dialog?.window
                            //将显示的位置调整到屏幕中间
                            dialogWindow?.setGravity(Gravity.CENTER)
                            //将属性设置给窗体
                            val lp = dialogWindow?.attributes
                            if (lp != null) {
                                // The width is the screen width minus Utils.dp2px of 24; for
                                // example, if that returns 72 on a 1080-pixel screen, the dialog
                                // is 1008 pixels wide.
                                lp.width = dialog!!.context.getResources().displayMetrics.widthPixels - Utils.dp2px(dialog!!.context.resources, 24f)
                            }
                            dialogWindow?.attributes = lp

                            dialog?.show()


                        }
                    }
                }
            }
        }
    }

    /**
     * Back pops the stack to tjmqFragment and keeps it, removing this fragment and any fragments
     * in between.
     */
    override fun clickBack() {
        findNavController().popBackStack(R.id.tjmqFragment, false)
    }

    override fun providerVMClass(): Class<ApplicationFromExcelViewModel> =
        ApplicationFromExcelViewModel::class.java

    /**
     * Cache for the parsed province list; null until the city row is first tapped.
     */
    private var list: ArrayList<Province>? = null
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentDaibaomingExcelBinding {
        // Inflated without attaching to the container; attaching is left to the fragment host.
        return FragmentDaibaomingExcelBinding.inflate(inflater, container, false)
    }
}
