/*
 * Hosts the order navigation graph: it gives the base class the mineorder navigation resource and
 * a FragmentDbmBinding inflated without attaching it to the container, and leaves argument reading
 * and view setup empty.
 */
package com.norlatec.jx.view.fragment.myorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseNavFragment
import com.norlatec.jx.databinding.FragmentDbmBinding

class MyOrderMainFragment : BaseNavFragment() {
    override fun getNavId(): Int =
        R.navigation.mineorder

    override fun initView() {
    }

    override fun readValue(savedInstanceState: Bundle?) {
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
            FragmentDbmBinding.inflate(inflater, container, false)
}
