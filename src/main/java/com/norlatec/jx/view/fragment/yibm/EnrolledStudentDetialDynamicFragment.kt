/*
 * Shows a student's progress through six steps, from 结业鉴定 through 科目一 to 科目四 to 拿证, as a vertical
 * track of items that are each styled as reached or not reached. The student comes from the "bean"
 * argument in readValue. The progress flags come from detailData on a YibaomingViewModel scoped to
 * the parent fragment. initView sets every step to not reached and starts observing detailData.
 * onResume then either requests the details by studentId or reapplies the data already loaded.
 * init maps each flag of stuDynamicVO onto its step through the check extension.
 */
package com.norlatec.jx.view.fragment.yibm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import com.blankj.utilcode.util.ColorUtils
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.databinding.FragmentEnrolledStudentDetialDynamicBinding
import com.norlatec.jx.databinding.StudentDynamicItemBinding
import com.norlatec.jx.model.StudentDetailVO
import com.norlatec.jx.model.StudentDetailsVO
import com.norlatec.jx.viewmodel.YibaomingViewModel

class EnrolledStudentDetialDynamicFragment : BaseFragment<YibaomingViewModel, FragmentEnrolledStudentDetialDynamicBinding>() {

    private var bean: StudentDetailsVO? = null

    override fun providerVMClass(): Class<YibaomingViewModel> {
        return YibaomingViewModel::class.java
    }

    override fun initViewModel(clazz: Class<YibaomingViewModel>): YibaomingViewModel {
        // Scoping to the parent fragment lets fragments under the same parent share detailData and
        // isShowLoading, so details loaded once can be reused here.
        return ViewModelProvider(requireParentFragment()).get(clazz)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentEnrolledStudentDetialDynamicBinding {
        return FragmentEnrolledStudentDetialDynamicBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        noTitle()
        // Hiding the upper connector of the first item and the lower connector of the last item
        // makes the track stop at its two ends.
        viewBinding.jyjd.to.visibility = View.GONE
        viewBinding.nz.bo.visibility = View.GONE
        viewBinding.jyjd.setValue("结业鉴定", "上传附件")
        viewBinding.km1.setValue("科目一", "学时已完成***")
        viewBinding.km2.setValue("科目二", "学时已完成***")
        viewBinding.km3.setValue("科目三", "学时已完成***")
        viewBinding.km4.setValue("科目四", "")
        viewBinding.nz.setValue("拿证", "")
        // Every step starts as not reached, so this is what shows until detailData delivers flags.
        viewBinding.jyjd.check(false)
        viewBinding.km1.check(false)
        viewBinding.km2.check(false)
        viewBinding.km3.check(false)
        viewBinding.km4.check(false)
        viewBinding.nz.check(false)
        // The observer is tied to the view lifecycle and clears the loading flag before it applies
        // each new detail value.
        viewModel.detailData.observe(viewLifecycleOwner) {
            viewModel.isShowLoading.value = false
            init(it)
        }
    }

    override fun setListener() {
    }

    override fun onResume() {
        super.onResume()
        // With nothing cached in the shared ViewModel, the details are fetched, and an empty id is
        // passed when bean or its studentId is null. Otherwise the cached value is applied at
        // once; if the observer also delivers it, check simply sets the same styles again.
        if (viewModel.detailData.value == null) {
            viewModel.getStuDetail(bean?.studentId ?: "")
        } else {
            viewModel.detailData.value?.let { init(it) }
        }
    }

    override fun readValue(savedInstanceState: Bundle?) {
        // bean is read only once, so later calls keep the first value; the safe cast leaves it
        // null when the stored value is missing or not a StudentDetailsVO.
        if (bean == null && arguments != null)
            bean = arguments?.getSerializable("bean") as? StudentDetailsVO
    }

    private fun init(bean: StudentDetailVO?) {
        // A null detail or a null stuDynamicVO changes nothing, so all steps stay not reached as
        // set in initView.
        if (bean?.stuDynamicVO != null) {
            viewBinding.jyjd.check(bean.stuDynamicVO!!.grade)
            viewBinding.km1.check(bean.stuDynamicVO!!.one)
            viewBinding.km2.check(bean.stuDynamicVO!!.two)
            viewBinding.km3.check(bean.stuDynamicVO!!.three)
            viewBinding.km4.check(bean.stuDynamicVO!!.four)
            viewBinding.nz.check(bean.stuDynamicVO!!.certificate)
        }
    }

    // Styles a progress step as reached (blue, dot at the end) or not reached (grey, dot at the start)
    private fun StudentDynamicItemBinding.check(flag: Boolean): StudentDynamicItemBinding {
        if (flag) {
            type.setTextColor(ColorUtils.getColor(R.color.line_blue))
            type.paint.isFakeBoldText = true
            // The dot moves by swapping its horizontal constraint. When reached, its end is pinned
            // to checkBack's end and its start is cleared, so it sits at the right. When not
            // reached, the reverse puts it at the left.
            val layoutParams = checkDot.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.endToEnd = checkBack.id
            // -1 clears the constraint; if both start and end were pinned to checkBack, the dot
            // would be centred instead.
            layoutParams.startToStart = -1
            checkDot.layoutParams = layoutParams
            checkBack.setImageResource(R.drawable.check_back)
            to.setBackgroundColor(ColorUtils.getColor(R.color.line_blue))
            bo.setBackgroundColor(ColorUtils.getColor(R.color.line_blue))
            dot1.setImageResource(R.drawable.complaint_dot1)
            dot2.setImageResource(R.drawable.complaint_dot2)
            dot3.setImageResource(R.drawable.complaint_dot3)
        } else {
            type.setTextColor(ColorUtils.getColor(R.color.body_hint_color))
            type.paint.isFakeBoldText = false
            val layoutParams = checkDot.layoutParams as ConstraintLayout.LayoutParams
            layoutParams.endToEnd = -1
            layoutParams.startToStart = checkBack.id
            checkDot.layoutParams = layoutParams
            checkBack.setImageResource(R.drawable.uncheck_back)
            to.setBackgroundColor(ColorUtils.getColor(R.color.line_color))
            bo.setBackgroundColor(ColorUtils.getColor(R.color.line_color))
            dot1.setImageResource(R.drawable.complaint_un_dot1)
            dot2.setImageResource(R.drawable.complaint_un_dot2)
            dot3.setImageResource(R.drawable.complaint_un_dot3)
        }
        // Returns the receiver so calls can be chained on the same item binding.
        return this
    }

    /**
     * The hint goes into type, the same view whose colour and boldness check changes, so it is the
     * hint text that shows the reached state.
     */
    private fun StudentDynamicItemBinding.setValue(titleString: String, hintString: String): StudentDynamicItemBinding {
        name.text = titleString
        type.text = hintString
        return this
    }

}
