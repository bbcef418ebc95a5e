/*
 * Shows a paged, searchable list in a RecyclerView, using two refresh layouts: smart holds the
 * list and smartError holds the empty or failed state. setListener attaches one listData observer,
 * loads page 1 at once, and wires refresh, load-more and the search button. All of these change
 * the shared query and call getOrders. The observer decides whether a page replaces or extends the
 * list and undoes pageIndex on a short page; error() undoes it on failure.
 */
package com.norlatec.jx.view.fragment.mine

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.databinding.FragmentComplaintBinding
import com.norlatec.jx.model.QueryBaseBean
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.adapter.KwzxAdapter
import com.norlatec.jx.viewmodel.KwzxViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 考场训练预约记录页面
 */
class KwzxFragment : BaseFragment<KwzxViewModel, FragmentComplaintBinding>() {

    /**
     * Built only when null in initView, so the same adapter and its rows survive view recreation.
     */
    private var adapterKwzx: KwzxAdapter? = null

    override fun readValue(savedInstanceState: Bundle?) {}

    override fun initView() {
        setTitleText("考场训练预约记录")
        val binding = getViewBinding()
        if (adapterKwzx == null) {
            adapterKwzx = KwzxAdapter(requireContext())
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapterKwzx
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.top = Utils.dp2px(resources, 10f)
            }
        })
        // query is initialised at construction, before initView runs, so a recreated view gets
        // back the last keyword.
        if (query.query != null) {
            binding.textSearch.setText(query.query)
        }
    }

    /**
     * Paging and search state shared by the observer, both listeners, the search button and
     * error(); pageIndex is 1-based.
     */
    private val query = QueryBaseBean()

    override fun setListener() {

        val binding = getViewBinding()
        val viewModel = getViewModel()
        // Skips registration if an observer is already attached, so calling setListener again does
        // not stack observers.
        if (!viewModel.listData.hasObservers()) {
            viewModel.listData.observe(viewLifecycleOwner) {
                // Any result, even null, ends the loading dialog and both layouts' refresh and
                // load-more animations.
                viewModel.isShowLoading.value = false
                binding.smartError.finishRefresh()
                binding.smart.finishRefresh()
                binding.smart.finishLoadMore()
                if (it != null) {
                    // Only an empty first page shows the empty layout; an empty later page keeps
                    // the current rows visible.
                    if (it.isEmpty() && query.pageIndex == 1) {
                        binding.smart.visibility = View.GONE
                        binding.smartError.visibility = View.VISIBLE
                    } else {
                        binding.smart.visibility = View.VISIBLE
                        binding.smartError.visibility = View.GONE
                    }
                    if (query.pageIndex == 1) adapterKwzx?.setList(it) else adapterKwzx?.addList(it)
                    // With pageSize 10, a third page of 4 items disables load-more and sets
                    // pageIndex back to 2.
                    binding.smart.setNoMoreData(it.size < query.pageSize)
                    if (it.size<query.pageSize && query.pageIndex>1){
                        query.pageIndex--
                    }
                } else {
                    // A null result on a later page leaves the rows and pageIndex unchanged.
                    if (query.pageIndex == 1) {
                        binding.smart.visibility = View.GONE
                        binding.smartError.visibility = View.VISIBLE
                    }

                }
            }
        }
        query.pageIndex = 1
        viewModel.getOrders(query)
        val lis = object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                query.pageIndex = 1
                viewModel.getOrders(query)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Incremented before the request; the observer or error() steps it back when the
                // page is short or fails.
                query.pageIndex++
                viewModel.getOrders(query)
            }
        }
        binding.smartError.setOnRefreshLoadMoreListener(lis)
        // The empty layout only offers pull-to-refresh.
        binding.smartError.setEnableLoadMore(false)
        binding.smart.setOnRefreshLoadMoreListener(lis)

        binding.btnSearch.setOnClickListener {
            // A blank entry becomes null, which clears the keyword filter.
            val keyword = binding.textSearch.text.toString().let { str -> if (str.isBlank()) null else str }
            // Re-submitting the current keyword sends no request.
            if (keyword == query.query) return@setOnClickListener
            query.query = keyword
            query.pageIndex = 1
            viewModel.isShowLoading.value = true
            viewModel.getOrders(query)
        }
    }

    override fun error() {
        val binding = getViewBinding()
        // A failed first page shows the empty layout; a failed later page rolls pageIndex back so
        // the next load-more asks for the same page.
        if (query.pageIndex == 1) {
            binding.smart.visibility = View.GONE
            binding.smartError.visibility = View.VISIBLE
        } else {
            query.pageIndex--
        }
    }

    override fun providerVMClass(): Class<KwzxViewModel> {
        return KwzxViewModel::class.java
    }

    override fun initViewModel(it: Class<KwzxViewModel>): KwzxViewModel {
        // Uses the class literal rather than the parameter, scoping the view model to this
        // fragment.
        return ViewModelProvider(this).get(KwzxViewModel::class.java)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentComplaintBinding
        = FragmentComplaintBinding.inflate(inflater, container, false)

}
