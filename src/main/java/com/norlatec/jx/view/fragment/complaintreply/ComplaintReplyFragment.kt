/*
 * Shows a fixed menu that opens the complaint form, the report form or the user's own complaint
 * list, and dials two fixed numbers. Both form buttons lead to the same destination and differ
 * only in the `type` argument they pass. Back navigation goes to a NavController reached several
 * levels up the fragment tree, not to this screen's own controller.
 */
package com.norlatec.jx.view.fragment.complaintreply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseNav
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.databinding.FragmentComplaintsReportsBinding
import com.norlatec.jx.tools.Utils

/**
 * Only the base view model is used, because this menu loads no data.
 */
class ComplaintReplyFragment: BaseFragment<BaseViewModel, FragmentComplaintsReportsBinding>() {

    override fun readValue(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        setTitleText("投诉/举报")
        bodyTop()
        titleTran()
    }

    override fun isTitleTry(): Boolean {
        return true
    }

    override fun setListener() {
        viewBinding.apply {
            // Complaint passes type 1 and report (below) passes type 2 to the same
            // ComplaintFragment action, so that destination must branch on the "type" argument.
            complaint.setOnClickListener {
                BaseNav.navigateSafe(
                    findNavController(),
                    ComplaintReplyFragmentDirections.actionComplaintReplyFragmentToComplaintFragment(
                        1
                    )
                )
            }
            report.setOnClickListener {
                BaseNav.navigateSafe(
                    findNavController(),
                    ComplaintReplyFragmentDirections.actionComplaintReplyFragmentToComplaintFragment(
                        2
                    )
                )
            }
            my.setOnClickListener {
                BaseNav.navigateSafe(
                    findNavController(),
                    ComplaintReplyFragmentDirections.actionComplaintReplyFragmentToMyComplaintReplyFragment()
                )
            }
            // Each phone button hands a hard-coded number string to Utils.callPhone, together with
            // the fragment's context.
            tel1.setOnClickListener {
                Utils.callPhone("057100000000",requireContext())
            }
            tel2.setOnClickListener {
                Utils.callPhone("13000000000",requireContext())
            }
        }
    }

    /**
     * ViewModelProvider(this) scopes the model to this fragment instance.
     */
    override fun initViewModel(vmClass: Class<BaseViewModel>): BaseViewModel =
        ViewModelProvider(this).get(vmClass)

    override fun providerVMClass(): Class<BaseViewModel> = BaseViewModel::class.java

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentComplaintsReportsBinding {
        // attachToParent is false because the fragment framework attaches the returned root view
        // itself.
        return FragmentComplaintsReportsBinding.inflate(inflater, container, false)
    }

    /**
     * The controller used here is found from the third parent up, so back leaves at that level
     * instead of inside the nearest host. Each requireParentFragment throws IllegalStateException
     * if that level has no parent fragment.
     */
    override fun clickBack() {
        requireParentFragment().requireParentFragment()
            .requireParentFragment().findNavController().navigateUp()
    }
}
