/*
 * Hosts the R.navigation.jfgl graph inside a BaseNavFragment, using a FragmentDbmBinding as its
 * view and leaving view setup and argument reading empty.
 */
package com.norlatec.jx.view.fragment.jfgl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseNavFragment
import com.norlatec.jx.databinding.FragmentDbmBinding

class JfglMainFragment : BaseNavFragment() {

    override fun getNavId(): Int = R.navigation.jfgl

    override fun initView() {}
    override fun readValue(savedInstanceState: Bundle?) {}

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Passing false leaves attaching the inflated view to the caller.
        val binding = FragmentDbmBinding.inflate(inflater, container, false)
        return binding
    }
}
