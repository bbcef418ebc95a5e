/*
 * Supplies the dbm_order navigation graph id and a FragmentDbmBinding layout to BaseNavFragment,
 * and does no saved-state reading or view setup of its own, since readValue and initView are
 * empty.
 */
package com.norlatec.jx.view.fragment.dbmorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseNavFragment
import com.norlatec.jx.databinding.FragmentDbmBinding

class DBMOrderlMainFragment : BaseNavFragment() {
    override fun getNavId(): Int {
        return R.navigation.dbm_order
    }

    override fun readValue(savedInstanceState: Bundle?) {
    }

    override fun initView() {
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentDbmBinding.inflate(inflater, container, false)
    }
}
