/*
 * Base for fragments that leaves initView empty, so subclasses need not override it.
 */
package com.norlatec.jx.view.fragment.dbm

import androidx.viewbinding.ViewBinding
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseViewModel

abstract class DBMBaseFragment<VM : BaseViewModel, V : ViewBinding> : BaseFragment<VM, V>() {

  override fun initView() {
  }


}
