/*
 * Hosts the nested navigation graph R.navigation.ybm, whose id it returns from getNavId, inside a
 * fragment that uses FragmentDbmBinding as its layout. readValue reads the "type" argument into
 * args.
 */
package com.norlatec.jx.view.fragment.ybm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.norlatec.jx.R
import com.norlatec.jx.base.BaseNavFragment
import com.norlatec.jx.databinding.FragmentDbmBinding

class PreRegisteredStudentMainNavFragment : BaseNavFragment() {
    private var args: PreRegisteredStudentMainNavFragmentArgs? = null

    override fun getNavId(): Int {
        return R.navigation.ybm
    }

    override fun initView() {

    }

    /**
     * Fragment arguments take priority, and the saved-state bundle is read only when no arguments
     * were set. If neither bundle exists, args stays null.
     */
    override fun readValue(savedInstanceState: Bundle?) {
        if (arguments != null) {
            args = PreRegisteredStudentMainNavFragmentArgs.fromBundle(requireArguments());
        } else if (savedInstanceState != null) {
            args = PreRegisteredStudentMainNavFragmentArgs.fromBundle(savedInstanceState)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater,
                                container: ViewGroup?): ViewBinding {
        return FragmentDbmBinding.inflate(inflater, container, false)
    }
}
