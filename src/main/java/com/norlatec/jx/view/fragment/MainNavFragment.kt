/*
 * Hosts a nested navigation graph chosen by a navId argument and reported through getNavId.
 * readValue fills args from the fragment arguments, or from saved state when there are no
 * arguments. Until readValue has run, or when neither source exists, getNavId returns 0.
 */
package com.norlatec.jx.view.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.norlatec.jx.base.BaseNavFragment
import com.norlatec.jx.databinding.FragmentDbmBinding

class MainNavFragment : BaseNavFragment() {
    private var args: MainNavFragmentArgs? = null
    override fun getNavId(): Int = args?.navId ?: 0

    override fun initView() {

    }

    override fun readValue(savedInstanceState: Bundle?) {
        // Prefer the navigation arguments, fall back to the saved state
        if (arguments != null) {
            args = MainNavFragmentArgs.fromBundle(requireArguments())
        } else if (savedInstanceState != null) {
            args = MainNavFragmentArgs.fromBundle(savedInstanceState)
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding =
        FragmentDbmBinding.inflate(inflater, container, false)
}
