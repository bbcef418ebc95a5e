/*
 * Shows a payment-success screen with a title and one button. Both that button and the back action
 * leave by navigating up on the NavController found three fragment levels above this one, so the
 * whole nested flow that hosts it is popped, not just this page.
 */
package com.norlatec.jx.view.fragment.mall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.databinding.FragmentPaymentConfirmBinding

class PaySuccessFragment : BaseFragment<BaseViewModel, FragmentPaymentConfirmBinding>() {
    override fun initView() {
        setTitleText("支付成功")
    }

    override fun readValue(savedInstanceState: Bundle?) {

    }

    override fun setListener() {
        getViewBinding().btn1.setOnClickListener {
            // requireParentFragment throws IllegalStateException if any of the three ancestors is
            // missing, so this fragment must be shown at exactly that nesting depth.
            requireParentFragment().requireParentFragment().requireParentFragment().findNavController().navigateUp()
        }
    }

    override fun clickBack() {
        requireParentFragment().requireParentFragment().requireParentFragment().findNavController().navigateUp()
    }

    override fun providerVMClass(): Class<BaseViewModel> {
        return BaseViewModel::class.java
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPaymentConfirmBinding {
        return FragmentPaymentConfirmBinding.inflate(inflater, container, false)
    }

}
