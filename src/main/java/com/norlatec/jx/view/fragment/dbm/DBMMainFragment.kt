/*
 * Supplies BaseNavFragment with the FragmentDbmBinding layout and the dbm navigation graph id.
 * initView and readValue are empty, so this fragment adds no views or argument handling of its
 * own.
 */
package com.norlatec.jx.view.fragment.dbm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseNavFragment
import com.norlatec.jx.databinding.FragmentDbmBinding

class DBMMainFragment : BaseNavFragment() {

  override fun getViewBinding(
    inflater: LayoutInflater,
    container: ViewGroup?
  ): ViewBinding {
    return FragmentDbmBinding.inflate(inflater, container, false)
  }

  override fun getNavId(): Int {
    return R.navigation.dbm
  }

  override fun initView() {

  }

  override fun readValue(savedInstanceState: Bundle?) {
  }


}
