/*
 * Binds FragmentSearchTimeBinding to JjshjlViewModel and does nothing more. initView, readValue
 * and setListener are all empty, so the layout shows as inflated, with no data loaded and no
 * listeners set.
 */
package com.norlatec.jx.view.fragment.mine

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.databinding.FragmentSearchTimeBinding
import com.norlatec.jx.viewmodel.JjshjlViewModel

class JjshjlFragment :
    BaseFragment<JjshjlViewModel, FragmentSearchTimeBinding>() {

    override fun providerVMClass(): Class<JjshjlViewModel> = JjshjlViewModel::class.java

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSearchTimeBinding = FragmentSearchTimeBinding.inflate(inflater, container, false)

    override fun initView() {

    }

    override fun readValue(savedInstanceState: Bundle?) {

    }

    override fun setListener() {

        viewBinding.run {

        }
    }

}
