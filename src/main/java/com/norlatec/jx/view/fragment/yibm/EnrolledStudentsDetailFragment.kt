/*
 * Shows one student record in a two-page ViewPager2 whose two buttons act as tabs, with an
 * underline view that follows the selected page. readValue restores the navigation arguments and
 * the selected index sel, initView builds the pager and opens it on sel, and setListener links
 * page changes and button clicks so either one updates sel, the check states and the underline.
 * onSaveInstanceState writes sel and bean under the keys the argument class reads.
 */
package com.norlatec.jx.view.fragment.yibm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.viewpager2.adapter.FragmentStateAdapter
import androidx.viewpager2.widget.ViewPager2
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.databinding.FragmentEnrolledStudentDetailBinding
import com.norlatec.jx.viewmodel.YibaomingViewModel
import androidx.lifecycle.ViewModelProvider
import java.io.Serializable

class EnrolledStudentsDetailFragment :
    BaseFragment<YibaomingViewModel, FragmentEnrolledStudentDetailBinding>() {
    /**
     * Caches page fragments in creation order so a later createFragment call for the same position
     * reuses the instance.
     */
    private val fragments=ArrayList<BaseFragment<*, *>>()
    private var  adapterF:FragmentStateAdapter?=null
    private lateinit var args:EnrolledStudentsDetailFragmentArgs
    private var sel:Int=0
    override fun initView() {
        setTitleText("详情")
        titleTran()
        // The adapter is kept across views: onDestroyView only detaches it, so a recreated view
        // gets the same adapter and cached fragments.
        if(adapterF==null)
            adapterF=object : FragmentStateAdapter(childFragmentManager,lifecycle){
                override fun getItemCount(): Int {
                    return 2
                }
                override fun createFragment(position: Int): Fragment {
                    val f=if(position==0)
                    {
                        // Each branch appends, so index 0 is the info page and index 1 the dynamic
                        // page when position 0 is created before position 1.
                        if(fragments.size<1)
                        {
                            val info=YibaomingInfoFragment()
                            fragments.add(info)
                            info
                        }else{
                           fragments[position]
                       }
                    }else{
                        if(fragments.size<2)
                        {
                            var dynamic=EnrolledStudentDetialDynamicFragment()
                            fragments.add(dynamic)
                            dynamic
                        }else{
                            fragments[position]
                        }
                    }
                    // Every page, new or cached, gets a fresh Bundle with the record under "bean".
                    f.arguments= Bundle().apply {
                        putSerializable("bean",args.bean as Serializable)
                    }
                    return f
                }
            }
        viewBinding.viewPage.adapter=adapterF
        // Reads sel, so readValue must have run first; after a restore on the second tab this
        // opens page 1.
        viewBinding.viewPage.currentItem=sel
        viewBinding.viewPage.offscreenPageLimit=1
        val vm=viewModel
        // Each emission of detailData turns the loading indicator off; the data itself is not read
        // here.
        vm.detailData.observe(viewLifecycleOwner,{
            vm.isShowLoading.value=false
        })
    }

    override fun initViewModel(it: Class<YibaomingViewModel>): YibaomingViewModel {
        return ViewModelProvider(this).get(it)
    }

    override fun onDestroyView() {
        // Detaching before super lets the pager release its pages as the view goes away, while
        // adapterF keeps the adapter for the next view.
        viewBinding.viewPage.adapter=null
        super.onDestroyView()
    }

    override fun readValue(savedInstanceState: Bundle?) {
        // Runs once per fragment instance; arguments win over saved state, and fromBundle throws
        // IllegalArgumentException if the chosen bundle lacks "bean".
        if(!this::args.isInitialized){
            when {
                arguments != null -> {
                    args =
                        EnrolledStudentsDetailFragmentArgs.fromBundle(requireArguments())
                }
                savedInstanceState != null -> {
                    args =
                        EnrolledStudentsDetailFragmentArgs.fromBundle(
                            savedInstanceState
                        )
                }
            }
            // The starting tab comes from saved state, else args; later page changes update sel directly.
            sel=savedInstanceState?.getInt("sel",args.sel)?:args.sel
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("sel",sel)
        // Same keys fromBundle reads, so this bundle alone can rebuild args when arguments are
        // absent.
        outState.putSerializable("bean",args.bean as Serializable)
    }

    override fun setListener() {
        viewBinding.viewPage.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback(){
            // Re-anchors the underline's start and end to the selected button and checks only that
            // button; reassigning layoutParams applies the new constraints.
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                sel=position
                when(sel){
                    0 -> {
                        (viewBinding.checkLine.layoutParams as ConstraintLayout.LayoutParams).apply {
                            startToStart=viewBinding.btn1.id
                            endToEnd=viewBinding.btn1.id
                            viewBinding.btn1.isChecked=true
                            viewBinding.btn2.isChecked=false
                            viewBinding.checkLine.layoutParams=this
                        }
                    }
                    1 -> {
                        (viewBinding.checkLine.layoutParams as ConstraintLayout.LayoutParams).apply {
                            startToStart=viewBinding.btn2.id
                            endToEnd=viewBinding.btn2.id
                            viewBinding.btn2.isChecked=true
                            viewBinding.btn1.isChecked=false
                            viewBinding.checkLine.layoutParams=this
                        }
                    }
                }
            }
        })
        viewBinding.btn1.setOnClickListener {
            viewBinding.viewPage.currentItem=0
        }
        viewBinding.btn2.setOnClickListener {
            viewBinding.viewPage.currentItem=1
        }
        // Replays the tab click for the stored sel, so the pager is set through the same path as a
        // user tap.
        if(sel==0)viewBinding.btn1.callOnClick()else viewBinding.btn2.callOnClick()
    }

    override fun providerVMClass(): Class<YibaomingViewModel>?=YibaomingViewModel::class.java

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentEnrolledStudentDetailBinding =FragmentEnrolledStudentDetailBinding.inflate(inflater, container, false)
}
