/*
 * Shows a paged, filterable list of learning dynamics with pull-to-refresh and load-more. Every
 * change to the request (a filter button, the search button, a refresh or load-more gesture) ends
 * by posting a StuDynamicsQuery to the view model's stuDynamicsQueryData. The observer on that
 * query calls getStuDynamic(), and the result arrives in stuDynamicsData. The observer on the
 * result fills the adapter, switches between the list layout smart and the fallback layout
 * smartError, and adjusts pageIndex. The filter buttons stay disabled from a filter tap until a
 * result, or a failed gesture request, comes back.
 */
package com.norlatec.jx.view.fragment.xcgl

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.databinding.FragmentLearningDynamicsNewBinding
import com.norlatec.jx.model.StuDynamicsQuery
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.adapter.LearningDynamicsNewAdapter
import com.norlatec.jx.viewmodel.LearningDynamicsNewViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class LearningDynamicsNewFragment :
    BaseFragment<LearningDynamicsNewViewModel, FragmentLearningDynamicsNewBinding>() {

    private var itemAdapter: LearningDynamicsNewAdapter? = null
    /**
     * The request state that refresh, load-more, search and the result observer read and change;
     * part starts as null, the same value rbtn1 selects.
     */
    private var query = StuDynamicsQuery().apply {
        part = null
    }
    /**
     * Set only by the refresh and load-more gestures; error() does its rollback only while this is
     * true.
     */
    private var isLoad = false

    override fun onResume() {
        super.onResume()
        // Posts the query only when nothing has been posted yet, so resuming does not start
        // another fetch through the query observer.
        if (viewModel.stuDynamicsQueryData.value == null) {
            viewModel.stuDynamicsQueryData.value = query
        }
    }

    override fun initViewModel(it: Class<LearningDynamicsNewViewModel>): LearningDynamicsNewViewModel {
        // Ignores the passed class and scopes the view model to this fragment.
        return ViewModelProvider(this).get(
            LearningDynamicsNewViewModel::class.java
        )
    }

    override fun initView() {
        setTitleText("学车动态")
        viewBinding.apply {
            if (itemAdapter == null) {
                itemAdapter = LearningDynamicsNewAdapter(requireContext())
            }
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = itemAdapter
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Puts a 10dp gap below every item.
                    outRect.bottom = Utils.dp2px(requireActivity().resources, 10f)
                }
            })

            viewModel.selData.observe(viewLifecycleOwner, {
                viewModel.run {
                    // When the LiveData still holds the fragment's query object, setting part and
                    // pageIndex here also changes that object.
                    var query = stuDynamicsQueryData.value
                    if (query == null) query =
                        StuDynamicsQuery()
                    query.part = it
                    // A new filter always starts again from the first page.
                    query.pageIndex = 1
                    this.isShowLoading().value = true
                    stuDynamicsQueryData.value = query
                }
            })
            viewModel.stuDynamicsQueryData.observe(viewLifecycleOwner, {
                viewModel.getStuDynamic()
            })
            viewModel.stuDynamicsData.observe(viewLifecycleOwner, {
                viewModel.run {
                    isShowLoading().value = false
                    itemAdapter!!.notifyDataSetChanged()
                    smart.finishRefresh()
                    smart.finishLoadMore()
                    smartError.finishRefresh()
                    isLoad = false
                    radio.isEnabled = true
                    rbtn1.isEnabled = true
                    rbtn2.isEnabled = true
                    rbtn3.isEnabled = true
                    rbtn4.isEnabled = true
                    rbtn5.isEnabled = true
                    rbtn6.isEnabled = true
                    // A null list means no data came back, while an empty list on page 1 means
                    // there were no matches.
                    if (it != null) {
                        // Page 1 replaces the adapter contents and later pages append to them.
                        if (query.pageIndex == 1) {
                            itemAdapter?.setList(it)
                        } else {
                            itemAdapter?.addList(it)
                        }
                        // smartError only allows refresh, so pulling down on it asks for page 1
                        // again.
                        if (it.isEmpty() && query.pageIndex == 1) {
                            viewBinding.smart.visibility = View.GONE
                            viewBinding.smartError.visibility = View.VISIBLE
                        } else {
                            viewBinding.smart.visibility = View.VISIBLE
                            viewBinding.smartError.visibility = View.GONE
                        }
                        // Suppose pageSize were 10 and page 3 returned 4 items. The index drops
                        // back to 2, so a later load-more asks for page 3 again instead of
                        // skipping it.
                        if (it.size < query.pageSize && query.pageIndex > 1) {
                            query.pageIndex--
                        }
                        // Any short page stops further load-more.
                        smart.setNoMoreData(it.size < query.pageSize)
                    } else {
                        if (query.pageIndex == 1) {
                            viewBinding.smart.visibility = View.GONE
                            viewBinding.smartError.visibility = View.VISIBLE
                        } else {
                            // The next load-more retries the same page.
                            query.pageIndex--
                        }
                    }
                }
            })
        }
    }

    /**
     * Restores the list and filter state after a failed request, but only when a refresh or
     * load-more gesture started it.
     */
    override fun error() {
        viewBinding.apply {
            smart.finishLoadMore()
            smart.finishRefresh()
            if (isLoad) {
                isLoad = false
                radio.isEnabled = true
                rbtn1.isEnabled = true
                rbtn2.isEnabled = true
                rbtn3.isEnabled = true
                rbtn4.isEnabled = true
                rbtn5.isEnabled = true
                rbtn6.isEnabled = true
                // On a later page, the items already shown stay visible and the index steps back
                // for a retry. On page 1 there is nothing to show, so the fallback layout appears.
                if (query.pageIndex > 1) {
                    query.pageIndex--
                    smart.visibility = View.VISIBLE
                    smartError.visibility = View.GONE
                } else {
                    smart.visibility = View.GONE
                    smartError.visibility = View.VISIBLE
                    smartError.finishRefresh()
                }
            }
        }
    }

    /**
     * Nothing is read from saved state, and query starts fresh each time.
     */
    override fun readValue(savedInstanceState: Bundle?) {

    }

    override fun setListener() {
        viewBinding.apply {
            viewModel.run {
                // One listener is shared by both layouts, so a refresh on either one reloads page
                // 1 with the current filter and search text.
                val smartListener: OnRefreshLoadMoreListener =
                    object : OnRefreshLoadMoreListener {
                        override fun onRefresh(refreshLayout: RefreshLayout) {
                            isLoad = true
                            query.pageIndex = 1
                            viewModel.stuDynamicsQueryData.value = query
                        }

                        override fun onLoadMore(refreshLayout: RefreshLayout) {
                            isLoad = true
                            query.pageIndex++
                            viewModel.stuDynamicsQueryData.value = query
                        }
                    }
                smart.setOnRefreshLoadMoreListener(smartListener)
                smartError.setOnRefreshLoadMoreListener(smartListener)
                // The fallback layout has no list, so only refresh is offered there.
                smartError.setEnableLoadMore(false)
                // Posts the first request through the stuDynamicsQueryData observer.
                stuDynamicsQueryData.value = query
                rbtn7.visibility = View.GONE
                // rbtn1 clears the part filter, and rbtn2 to rbtn6 select part values 0 to 4.
                radio.setOnCheckedChangeListener { group, checkedId ->
                    when (checkedId) {
                        R.id.rbtn1 -> selData.value = null
                        R.id.rbtn2 -> selData.value = 0
                        R.id.rbtn3 -> selData.value = 1
                        R.id.rbtn4 -> selData.value = 2
                        R.id.rbtn5 -> selData.value = 3
                        R.id.rbtn6 -> selData.value = 4
                    }
                    // Blocks further filter changes until the stuDynamicsData observer enables
                    // them again.
                    group.isEnabled = false
                    rbtn1.isEnabled = false
                    rbtn2.isEnabled = false
                    rbtn3.isEnabled = false
                    rbtn4.isEnabled = false
                    rbtn5.isEnabled = false
                    rbtn6.isEnabled = false
                }

                textSearch.addTextChangedListener(object : TextWatcher {
                    override fun beforeTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                    }

                    override fun onTextChanged(
                        p0: CharSequence?,
                        p1: Int,
                        p2: Int,
                        p3: Int
                    ) {
                    }

                    override fun afterTextChanged(p0: Editable?) {
                        // Keeps the view model's search text in step with every edit. The request
                        // itself changes only when the search button is tapped.
                        viewModel.searchTextData.value = p0.toString()
                    }

                })

                btnSearch.setOnClickListener {
                    val query1 =
                        if (TextUtils.isEmpty(textSearch.text)) null else textSearch.text.toString()
                    // A tap with unchanged text posts nothing, so it starts no request.
                    if (query1 != query.query) {
                        query.query = query1
                        query.pageIndex = 1
                        viewModel.stuDynamicsQueryData.value = query
                    }
                }
            }
        }
    }

    override fun providerVMClass(): Class<LearningDynamicsNewViewModel> {
        return LearningDynamicsNewViewModel::class.java
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentLearningDynamicsNewBinding {
        // Not attached to the container here, so that it can be attached later.
        return FragmentLearningDynamicsNewBinding.inflate(inflater, container, false)
    }

}
