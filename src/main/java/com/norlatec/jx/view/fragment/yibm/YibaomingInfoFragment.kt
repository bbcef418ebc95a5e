/*
 * Shows a student's enrollment and payment details as labelled rows, using a view model shared
 * with the parent fragment. initView sets every row to its title with empty content and observes
 * detailData. When data arrives, or when onResume finds it already cached, init fills the rows.
 * Otherwise onResume asks the view model to load details by the student id that readValue took
 * from the arguments. The fee total is summed from the payment log on the IO dispatcher and posted
 * back to the main thread.
 */
package com.norlatec.jx.view.fragment.yibm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.lifecycleScope
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.databinding.YibaomingInfoBinding
import com.norlatec.jx.databinding.YibaomingItem1Binding
import com.norlatec.jx.databinding.YibaomingItem2Binding
import com.norlatec.jx.model.StudentDetailVO
import com.norlatec.jx.model.StudentDetailsVO
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.viewmodel.YibaomingViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class YibaomingInfoFragment :
    BaseFragment<YibaomingViewModel, YibaomingInfoBinding>() {


    /**
     * Set from the "bean" argument in readValue; only its studentId is used, to request details
     * when the view model holds none.
     */
    private var bean: StudentDetailsVO? = null


    /**
     * Overwrites the same rows each time, so repeated calls from the observer and from onResume
     * are harmless. If studentDetailsVO is null, the info rows keep their earlier text but the
     * payment rows are still filled.
     */
    fun init(bean: StudentDetailVO) {

        val detailsVO = bean.studentDetailsVO
        with(viewBinding) {
            detailsVO?.apply {
                aboveRow1.setvalue2("班型", className ?: "")
                aboveRow2.setvalue2("教练", coachName ?: "未绑定教练")
                // Blank or "0" counts as not chosen; for example "2" shows as "2小时".
                aboveRow3.setvalue2(
                    "考场适应训练",
                    if (adaptability.isNullOrBlank() || adaptability == "0") "未选择" else "${adaptability}小时"
                )
                aboveRow5.setvalue2("创建时间",Utils.formatTimeToSs(applyDate))
                aboveRow8.setvalue2("支付订单号", trainingOrderId?:"")
                aboveRow9.setvalue2("报名流水号", trainingApplyId?:"")
                aboveRow10.setvalue2("学员统一编号", studentNum?:"")
                belowRow1.setvalue2("真实姓名",realName?:"")
                // Any sex other than 1, including null, gets the second label.
                belowRow2.setvalue2("性别", if (sex == 1) "男" else "女")
                belowRow3.setvalue2("国籍", nationality?:"未知")
                belowRow4.root.visibility=View.GONE
                belowRow5.setvalue2("业务类型", when (businessType) {
                    0 -> "初领"
                    1 -> "增驾"
                    else -> "其他"
                })
                // Licence number and first-issue date apply only to businessType 1 (增驾).
                if (businessType != 1) {
                    belowRow10.root.visibility=View.GONE
                    belowRow11.root.visibility=View.GONE
                } else {
                    belowRow10.root.visibility=View.VISIBLE
                    belowRow10.setvalue2("驾驶证号", driveLicence ?: "")
                    belowRow11.root.visibility=View.VISIBLE
                    belowRow11.setvalue2("初领日期", firstLicenceTime ?: "")
                }
                // Card types outside 1–3, including null, fall to the else label.
                belowRow6.setvalue2("证件类型", when (cardType) {
                    1 -> "身份证"
                    2 -> "护照"
                    3 -> "军官证"
                    else -> "其他"
                })
                belowRow7.setvalue2("证件号码", idcard?:"")
                belowRow8.setvalue2("手机号码", phone?:"")
                belowRow9.setvalue2("培训车型", trainingModel?:"")

            }

            // Sum the payment amounts off the main thread, then show the total
            var amount=0
            // Null tradeAmount counts as 0, and a null or empty list gives 0. The sum is divided
            // by 100 before formatting, so logs of 15000 and 5000 sum to 20000 and show as 200.
            lifecycleScope.launch {
                withContext(Dispatchers.IO){
                    bean.payLogList?.forEach {
                        amount+=(it.tradeAmount ?: 0)
                    }
                    withContext(Dispatchers.Main){
                        aboveRow4.setvalue2("费用总计","¥${Utils.qfformat((amount / 100f))}" )
                    }
                }
            }
            // Only the first payment log supplies the time and method; payType 1 maps to one label
            // and every other value to the other.
            bean.payLogList?.firstOrNull()?.apply {
                aboveRow6.setvalue2("支付时间", this.respDate ?: "")
                aboveRow7.setvalue2("支付方式", if (this.payType == 1) "微信" else "支付宝")

            }


        }
    }



    /**
     * If the shared view model already holds details, they are shown directly. Otherwise a load is
     * requested with the argument's student id, or with an empty id when no bean was passed.
     */
    override fun onResume() {
        super.onResume()
        if (viewModel.detailData.value==null) {
            viewModel.getStuDetail(bean?.studentId?:"")
        }else{
            init(viewModel.detailData.value!!)
        }

    }

    override fun initView() {
        noTitle()
        // Clears the loading flag on every emission, including null, but renders only non-null
        // details.
        viewModel.detailData.observe(viewLifecycleOwner) {
            viewModel.isShowLoading.value=false
            it?.let {
                init(it)
            }
        }
        // Placeholder state until data arrives; belowRow4 and the licence rows start hidden.
        with(viewBinding) {
            aboveRow1.setvalue2("班型", "")
            aboveRow2.setvalue2("教练", "")
            aboveRow3.setvalue2("考场适应训练","")
            aboveRow5.setvalue2("创建时间","")
            aboveRow8.setvalue2("支付订单号", "")
            aboveRow9.setvalue2("报名流水号", "")
            aboveRow10.setvalue2("学员统一编号", "")
            belowRow1.setvalue2("真实姓名","")
            belowRow2.setvalue2("性别", "")
            belowRow3.setvalue2("国籍","")
            belowRow4.root.visibility=View.GONE
            belowRow5.setvalue2("业务类型","")
            belowRow10.root.visibility=View.GONE
            belowRow11.root.visibility=View.GONE
            belowRow6.setvalue2("证件类型","")
            belowRow7.setvalue2("证件号码","" )
            belowRow8.setvalue2("手机号码", "")
            belowRow9.setvalue2("培训车型", "")
        }
    }

    override fun setListener() {

    }

    override fun providerVMClass(): Class<YibaomingViewModel> =
        YibaomingViewModel::class.java


    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?) =
        YibaomingInfoBinding.inflate(inflater, container, false)

    override fun readValue(savedInstanceState: Bundle?) {
        // Reads the argument only while bean is unset; a value that is not a StudentDetailsVO
        // leaves bean null.
        if (bean == null && arguments != null) {

            bean = arguments?.getSerializable("bean") as? StudentDetailsVO


        }
    }

    override fun initViewModel(it: Class<YibaomingViewModel>): YibaomingViewModel {
        // Scoped to the parent fragment so that fragments under the same parent share detailData;
        // requireParentFragment throws if this fragment has no parent fragment.
        return ViewModelProvider(requireParentFragment()).get(YibaomingViewModel::class.java)
    }

    fun YibaomingItem1Binding.setValue1(
        title1: String,
        content1: String,
        title2: String,
        content2: String
    ) {
        text1.setText(title1)
        text2.setText(content1)
        text3.setText(title2)
        text4.setText(content2)
    }

    /**
     * Helper used for every labelled row here: sets the title, then the content text.
     */
    fun YibaomingItem2Binding.setvalue2(
        title1: String,
        content1: String,

        ) {
        title.setText(title1)
        content.setText(content1)

    }

}
