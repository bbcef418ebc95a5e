/*
 * Shows the payment-success screen with a title and one confirm button. The button and the back
 * action lead to the same place: the back stack of the NavController two fragment levels up, so
 * the whole flow closes, not one step.
 */
package com.norlatec.jx.view.fragment.dbm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.databinding.FragmentPaySuccessBinding

class ApplicationFromPaySuccess : BaseFragment<BaseViewModel, FragmentPaySuccessBinding>() {
  override fun initView() {
    setTitleText("支付成功")
  }

  override fun readValue(savedInstanceState: Bundle?) {
  }

  override fun setListener() {
    getViewBinding().btnConfirm.setOnClickListener { clickBack() }
  }

  override fun clickBack() {
    // requireParentFragment throws if a parent is missing, so this screen must sit at least two
    // fragments deep.
    requireParentFragment().requireParentFragment().findNavController().popBackStack()
  }

  override fun providerVMClass(): Class<BaseViewModel> = BaseViewModel::class.java
  override fun getViewBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): FragmentPaySuccessBinding {
    return FragmentPaySuccessBinding.inflate(inflater, container, false)
  }

}
