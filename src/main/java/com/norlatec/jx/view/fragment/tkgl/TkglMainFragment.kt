/*
 * Hosts the tkgl navigation graph and passes its auditStatus argument into a shared NavViewModel.
 * readValue loads the arguments that initView then uses. initView pushes auditStatus into tkData
 * only until the fragment is first paused.
 */
package com.norlatec.jx.view.fragment.tkgl

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.viewbinding.ViewBinding
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseNavFragment
import com.norlatec.jx.databinding.FragmentDbmBinding
import com.norlatec.jx.viewmodel.NavViewModel

class TkglMainFragment : BaseNavFragment() {
    private var tkViewModel : NavViewModel? = null
    private var isResume = true
    private lateinit var args: TkglMainFragmentArgs
    override fun getNavId(): Int {
        return R.navigation.tkgl
    }

    override fun readValue(savedInstanceState: Bundle?) {
        // Falls back to the saved state when no arguments are set; if both are null, the !!
        // throws.
        args = if(arguments ==null)  {
            TkglMainFragmentArgs.fromBundle(savedInstanceState!!)
        } else {
            TkglMainFragmentArgs.fromBundle(requireArguments())
        }
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?): ViewBinding {
        return FragmentDbmBinding.inflate(inflater,container,false)
    }

    override fun initView() {
        // Scoped to the owner returned by fragment, not to this fragment.
        tkViewModel = ViewModelProvider(fragment as ViewModelStoreOwner)[NavViewModel::class.java]
        // isResume is false after any onPause, so a later initView leaves tkData as it is instead
        // of resetting it to the launch value.
        if(isResume) {
            tkViewModel?.tkData?.value = args.auditStatus
        }
    }


    override fun onPause() {
        super.onPause()
        isResume = false
    }
}
