/*
 * Hosts the mall section by handing BaseNavFragment the mall navigation graph id and a
 * FragmentDbmBinding inflated without attaching it to the container. It needs no view setup or
 * saved-state reading of its own.
 */
package com.norlatec.jx.view.fragment.mall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseNavFragment
import com.norlatec.jx.databinding.FragmentDbmBinding

class MallMainFragment : BaseNavFragment() {

    override fun getNavId(): Int = R.navigation.mall

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        val binding = FragmentDbmBinding.inflate(inflater, container, false)
        return binding
    }

    override fun initView() {

    }

    override fun readValue(savedInstanceState: Bundle?) {
    }

}
