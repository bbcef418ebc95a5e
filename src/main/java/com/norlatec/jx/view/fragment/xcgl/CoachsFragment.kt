/*
 * Shows a paged list of coaches that can be searched by name. Every fetch goes through
 * viewModel.getAppCoachs(queryBean). The coachsData observer merges each result into listData,
 * clearing it on page 1 and appending otherwise, and the listData observer redraws the adapter.
 * queryBean is shared mutable state: refresh and search reset pageIndex to 1, load-more raises it,
 * and an empty later page or an error lowers it again. A failure on page 1 swaps the smart layout
 * for smartError, which uses the same listener. The next result that arrives swaps them back.
 */
package com.norlatec.jx.view.fragment.xcgl

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.databinding.FragmentSearchBinding
import com.norlatec.jx.model.CoachQuery
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.adapter.CoachAdapter
import com.norlatec.jx.viewmodel.CoachsViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 教练员管理
 */
class CoachsFragment : BaseFragment<CoachsViewModel, FragmentSearchBinding>() {
    private var adapterCoach: CoachAdapter? = null
    /**
     * Carries pageIndex, pageSize and the optional coachName filter. It is changed in place and
     * passed to every request.
     */
    private var queryBean = CoachQuery()

    override fun initView() {
        setTitleText("教练员管理")
        viewBinding.apply {
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            viewModel.listData.value=ArrayList()//先绑一个空数据，防止空指针
            // The adapter gets the list held in listData. Every later update in this fragment
            // clears or appends to that same list object rather than assigning a new one.
            adapterCoach = CoachAdapter(requireContext(), viewModel.listData.value!!)
            recyclerView.adapter = adapterCoach
            recyclerView.addItemDecoration(object:RecyclerView.ItemDecoration(){
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Adds 10dp of space above every item, the first one included.
                    outRect.top=Utils.dp2px(requireContext().resources,10f)
                }
            })
            viewModel.listData.observe(viewLifecycleOwner) {
                adapterCoach?.notifyDataSetChanged()
            }
            viewModel.coachsData.observe(viewLifecycleOwner) {
                // A result can arrive after a page-1 error, for example from a retry pulled on
                // smartError, so the main list is shown again.
                if (smartError.visibility==View.VISIBLE){//直接显示出内容
                    smartError.visibility=View.GONE
                    smart.visibility=View.VISIBLE
                }
                // Both indicators are ended because either a refresh or a load-more may have
                // started this request.
                smart.finishLoadMore()
                smart.finishRefresh()
                // A null result skips the merge but still marks no more data. For example, with
                // pageSize 10, a page 2 of 4 items is appended and sets no-more-data, while a full
                // 10 leaves load-more enabled.
                if (it!=null){
                    //处理分页数据的展示和更新
                    val appCoachs = viewModel.listData.value!!
                    if (queryBean.pageIndex == 1) {
                        appCoachs.clear()
                    }
                    appCoachs.addAll(it)
                    viewModel.listData.value=appCoachs
                    // An empty later page undoes the increment, so the next load-more asks for the
                    // same page again.
                    if (it.isEmpty() && queryBean.pageIndex > 1){
                        queryBean.pageIndex--
                    }
                }
                //看看还有无更多数据
                smart.setNoMoreData(it==null||it.isEmpty()||it.size<queryBean.pageSize)
            }
        }
    }

    override fun loading(isLoading: Boolean) {
        // Only the main layout's indicators are stopped here, and smartError is left as it is.
        if (!isLoading) {
            viewBinding.smart.finishRefresh()
            viewBinding.smart.finishLoadMore()
        }
    }

    override fun readValue(savedInstanceState: Bundle?) {
    }

    override fun setListener() {
        //刷新事件
        val listener=object :OnRefreshLoadMoreListener{
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Refresh restarts from page 1 and empties the shown rows before the request, so
                // stale rows don't linger while it runs.
                queryBean.pageIndex = 1
                viewModel.listData.value=viewModel.listData.value?.apply { clear() }
                viewModel.getAppCoachs(queryBean)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The page is raised before the request. The observer or error() lowers it again
                // if the page is empty or the request fails.
                queryBean.pageIndex++
                viewModel.getAppCoachs(queryBean)
            }
        }
        viewBinding.smart.setOnRefreshLoadMoreListener(listener)
        // Pulling on the error layout runs the same handlers, so a retry keeps the current
        // coachName filter.
        viewBinding.smartError.setOnRefreshLoadMoreListener(listener)
        viewBinding.btnSearch.setOnClickListener {
            // Empty search text clears the filter to null so that all coaches are requested.
            if (TextUtils.isEmpty(viewBinding.textSearch.text)) {
                queryBean.coachName = null
            } else {
                queryBean.coachName = viewBinding.textSearch.text.toString()
            }
            queryBean.pageIndex = 1
            viewModel.listData.value=viewModel.listData.value?.apply { clear() }//清空原来的数据
            viewModel.getAppCoachs(queryBean)
        }
        // The first load uses queryBean as it was built, and runs once the listeners are in place.
        viewModel.listData.value=viewModel.listData.value?.apply { clear() }//清空原来的数据
        //首次加载
        viewModel.getAppCoachs(queryBean)
    }

    override fun error() {
        viewBinding.smart.finishRefresh()
        viewBinding.smart.finishLoadMore()
        // A failed later page rolls back so the next load-more retries it. A failure on page 1
        // replaces the list with the error layout instead.
        if (queryBean.pageIndex > 1) {
            queryBean.pageIndex--
        } else {
            viewBinding.smart.visibility=View.GONE
            viewBinding.smartError.visibility=View.VISIBLE
            // The error layout's own indicators may be running if the retry was started from
            // there, so they are ended too.
            viewBinding.smartError.finishRefresh()
            viewBinding.smartError.finishLoadMore()
        }
    }

    override fun providerVMClass(): Class<CoachsViewModel> = CoachsViewModel::class.java

    /**
     * The clazz parameter is not used. The ViewModel is always CoachsViewModel, scoped to this
     * fragment.
     */
    override fun initViewModel(clazz: Class<CoachsViewModel>): CoachsViewModel = ViewModelProvider(this).get(CoachsViewModel::class.java)

    /**
     * The view is inflated with attachToParent false because the fragment attaches its root view
     * itself.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSearchBinding = FragmentSearchBinding.inflate(inflater, container, false)

}
