/*
 * Hosts the navigation graph R.navigation.jsgl, which it reports through getNavId, and supplies a
 * FragmentDbmBinding as its view. Its other overrides do nothing.
 */
package com.norlatec.jx.view.fragment.jsgl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseNavFragment
import com.norlatec.jx.databinding.FragmentDbmBinding

class JsglMainFragment : BaseNavFragment() {

    override fun getNavId() = R.navigation.jsgl

    override fun initView() {

    }

    override fun readValue(savedInstanceState: Bundle?) {

    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        // Passing false leaves attaching the root to the fragment machinery; a fragment view must
        // not be added to the container during inflation.
        val binding = FragmentDbmBinding.inflate(inflater, container, false)
        return binding
    }
}
