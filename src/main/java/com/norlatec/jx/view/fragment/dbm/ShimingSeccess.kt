/*
 * Shows the FragmentPaySuccessBinding layout and, three seconds after each resume, navigates on to
 * the next destination with four string identifiers. The identifiers reach args through readValue,
 * either from the navigation arguments or from a saved Bundle. onSaveInstanceState writes them
 * back under the keys that ShimingSeccessArgs.fromBundle reads, so a recreated fragment can
 * rebuild them. args must be assigned before onSaveInstanceState or onResume run, because both
 * read it.
 */
package com.norlatec.jx.view.fragment.dbm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseNav
import com.norlatec.jx.base.BaseViewModel
import com.norlatec.jx.databinding.FragmentPaySuccessBinding
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class ShimingSeccess : BaseFragment<BaseViewModel, FragmentPaySuccessBinding>(){
    /**
     * Reading this lateinit property before readValue has assigned it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var args : ShimingSeccessArgs

    override fun initView() {

    }

    override fun readValue(savedInstanceState: Bundle?) {
        // Prefer the navigation arguments, fall back to the saved state
        if (arguments != null) {
            // fromBundle throws IllegalArgumentException if any of the four keys is absent or
            // holds null.
            args = ShimingSeccessArgs.fromBundle(requireArguments())
        } else if (savedInstanceState != null) {
            args = ShimingSeccessArgs.fromBundle(savedInstanceState)
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // These keys must match the ones fromBundle reads; if a key is renamed or left out, the
        // restore in readValue throws.
        outState.putString("trainingApplyId", args.trainingApplyId)
        outState.putString("accountId", args.accountId)
        outState.putString("phone", args.phone)
        outState.putString("studentId", args.studentId)
    }

    override fun setListener() {

    }

    override fun onResume() {
        super.onResume()
        // The coroutine belongs to the fragment's lifecycleScope, so it is cancelled when that
        // lifecycle is destroyed.
        lifecycleScope.launch {
            withContext(Dispatchers.IO){
                // The wait runs off the main thread, and the navigation call then switches back to
                // Main, because NavController must be used on the main thread.
                delay(3000)
                withContext(Dispatchers.Main){
                    // The four identifiers are passed on unchanged as the next destination's
                    // arguments.
                    BaseNav.navigateSafe(findNavController(),
                            ShimingSeccessDirections.actionShimingSeccessToApplicationFromExcelFragment(
                            trainingApplyId = args.trainingApplyId,
                            phone = args.phone,
                            accountId =  args.accountId,
                            studentId =  args.studentId
                    ))
                }
            }
        }
    }

    override fun providerVMClass(): Class<BaseViewModel>? {
        return BaseViewModel::class.java
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPaySuccessBinding {
        // attachToParent is false because the fragment host attaches the returned view itself.
        return FragmentPaySuccessBinding.inflate(inflater, container, false)
    }
}
