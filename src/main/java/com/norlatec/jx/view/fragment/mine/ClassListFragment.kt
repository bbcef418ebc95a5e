/*
 * Shows a list of class types in a RecyclerView inside two refresh layouts, with smart holding the
 * list and smartError the empty or error state. initView creates the adapter and observes the view
 * model's listData, then either requests the list or reapplies a value the view model already
 * holds. setListener makes a pull on either layout request the list again, and each result
 * arriving through listData decides which of the two layouts is visible.
 */
package com.norlatec.jx.view.fragment.mine

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.databinding.FragmentListBinding
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.adapter.ClassListAdapter
import com.norlatec.jx.viewmodel.ClassListViewModel
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ClassListFragment : BaseFragment<ClassListViewModel, FragmentListBinding>() {

    /**
     * Kept on the fragment rather than on the view, so a recreated view reuses the same adapter,
     * which is only created while this is still null.
     */
    private var classAdapter: ClassListAdapter? = null

    override fun getViewBinding(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): FragmentListBinding {
        return FragmentListBinding.inflate(inflater, container, false)
    }

    override fun providerVMClass(): Class<ClassListViewModel> = ClassListViewModel::class.java

    override fun initView() {

        setTitleText("班型信息")

        viewBinding.run {
            if (classAdapter == null) {
                classAdapter = ClassListAdapter(requireContext())
            }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.addItemDecoration(object :RecyclerView.ItemDecoration(){
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // 10dp converted to pixels for the current density, set above every item
                    // including the first.
                    val topPx = Utils.dp2px(resources, 10f)
                    outRect.top = topPx
                }
            })
            recyclerView.adapter = classAdapter
        }

        viewModel.listData.observe(viewLifecycleOwner) {
            viewBinding.run {
                // Both layouts stop their refresh animation whichever one started the request,
                // since they share one listener.
                smart.finishRefresh()
                smartError.finishRefresh()
                // A null list and an empty list are handled alike: the list layout is hidden and
                // the error layout shown.
                if (it == null) {
                    smart.visibility = View.GONE
                    smartError.visibility = View.VISIBLE
                } else {
                    if (it.isEmpty()) {
                        smart.visibility = View.GONE
                        smartError.visibility = View.VISIBLE
                    } else {
                        smart.visibility = View.VISIBLE
                        smartError.visibility = View.GONE
                        classAdapter?.setList(it)
                    }
                }
            }
        }

        // With no value yet the list is requested; a value the view model already holds, such as
        // after the view is recreated, goes straight into the adapter with no new request.
        if (viewModel.listData.value == null) {
            viewModel.getClassList()
        } else {
            classAdapter?.setList(viewModel.listData.value!!)
        }

    }

    override fun error() {

        viewBinding.run {
            // Makes the same switch the observer makes for a null or empty list.
            smart.visibility = View.GONE
            smartError.visibility = View.VISIBLE
        }

    }

    override fun readValue(savedInstanceState: Bundle?) {

    }

    override fun setListener() {
        viewBinding.run {
            // One listener serves both layouts, so pulling down on the error state retries the
            // same request.
            val lis = OnRefreshListener {
                viewModel.getClassList()
            }
            smartError.setOnRefreshListener(lis)
            smart.setOnRefreshListener(lis)

            // Only pull-to-refresh is used; loading more is turned off on both layouts.
            smartError.setEnableLoadMore(false)
            smart.setEnableLoadMore(false)
        }
    }
}
