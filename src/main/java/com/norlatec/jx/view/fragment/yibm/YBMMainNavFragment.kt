/*
 * Hosts the yibm navigation graph by giving the base class its graph id and a FragmentDbmBinding
 * layout, and reads its own "type" argument before use.
 */
package com.norlatec.jx.view.fragment.yibm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.viewbinding.ViewBinding

import com.norlatec.jx.R
import com.norlatec.jx.base.BaseNavFragment
import com.norlatec.jx.databinding.FragmentDbmBinding

class YBMMainNavFragment : BaseNavFragment() {

    private var args: YBMMainNavFragmentArgs? = null

    override fun getNavId(): Int = R.navigation.yibm
    override fun initView() {

    }

    /**
     * Fragment arguments take precedence, and the saved state is read only when there are none; if
     * both are null, args stays null.
     */
    override fun readValue(savedInstanceState: Bundle?) {
        if (arguments != null){
            args = YBMMainNavFragmentArgs.fromBundle(requireArguments())
        }else if (savedInstanceState!=null){
            args = YBMMainNavFragmentArgs.fromBundle(savedInstanceState)
        }

    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return  FragmentDbmBinding.inflate(inflater, container, false)
    }

}
