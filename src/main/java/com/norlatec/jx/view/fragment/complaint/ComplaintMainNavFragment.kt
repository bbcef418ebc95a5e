/*
 * Hosts the complaint navigation graph in a BaseNavFragment, inflating the FragmentDbmBinding
 * layout and reading its "type" argument.
 */
package com.norlatec.jx.view.fragment.complaint

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseNavFragment
import com.norlatec.jx.databinding.FragmentDbmBinding

class ComplaintMainNavFragment : BaseNavFragment() {

    private var args: ComplaintMainNavFragmentArgs? = null

    override fun readValue(savedInstanceState: Bundle?) {
        // The fragment arguments take priority over the saved state. If both are null, args stays
        // null.
        if (arguments != null) {
            args = ComplaintMainNavFragmentArgs.fromBundle(requireArguments())
        } else if (savedInstanceState != null) {
            args = ComplaintMainNavFragmentArgs.fromBundle(savedInstanceState)
        }
    }

    override fun getNavId(): Int {
        // This returns the resource id of the complaint navigation graph.
        return R.navigation.complaint
    }

    override fun initView() {
    }


    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding {
        return FragmentDbmBinding.inflate(inflater, container, false)
    }
}
