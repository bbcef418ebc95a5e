/*
 * Shows the school's cars as a paged list with pull-to-refresh and load-more. The fragment owns
 * the row list and the query bean. setListener triggers getCars with the bean, the carsData
 * observer merges each page into the list the adapter reads, and error() handles failures.
 * pageIndex is raised before a load-more and stepped back when that page comes back empty or
 * fails, so the next pull asks for it again.
 */
package com.norlatec.jx.view.fragment.swgl

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.databinding.FragmentMycarsBinding
import com.norlatec.jx.model.CoachCarPO
import com.norlatec.jx.model.QueryBean
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.adapter.CarsAdapter
import com.norlatec.jx.viewmodel.CarsViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 车辆管理（驾校车辆列表，分页）
 */
class CarsFragment : BaseFragment<CarsViewModel, FragmentMycarsBinding>() {
    private var adapterCars: CarsAdapter? = null
    /**
     * The adapter reads this list directly, so rows are changed here and then announced with
     * notifyDataSetChanged.
     */
    private val list = ArrayList<CoachCarPO>()
    private val queryBean = QueryBean()
    /**
     * The page object last merged. LiveData hands its latest value to the new observer after the
     * view is rebuilt, and this identity check keeps that same page from being added a second
     * time.
     */
    private var shownCars: Any? = null

    override fun initView() {
        setTitleText("车辆管理")
        viewBinding.apply {
            // The list has no bind action here.
            bind.visibility = View.GONE
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            if (adapterCars == null) adapterCars = CarsAdapter(requireContext(), list)
            recyclerView.adapter = adapterCars
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.top = Utils.dp2px(requireContext().resources, 10f)
                }
            })
            viewModel.carsData.observe(viewLifecycleOwner) {
                smart.finishLoadMore()
                smart.finishRefresh()
                smartError.finishRefresh()
                if (it != null && it !== shownCars) {
                    shownCars = it
                    // Page 1 replaces the list; later pages are appended.
                    if (queryBean.pageIndex == 1) list.clear()
                    list.addAll(it)
                    adapterCars?.notifyDataSetChanged()
                    // An empty later page steps the index back so the next load-more asks again.
                    if (it.isEmpty() && queryBean.pageIndex > 1) queryBean.pageIndex--
                }
                // Visibility follows the whole list rather than the latest page, so an empty later
                // page keeps the rows already shown.
                if (list.isEmpty()) {
                    smart.visibility = View.GONE
                    smartError.visibility = View.VISIBLE
                } else {
                    smartError.visibility = View.GONE
                    smart.visibility = View.VISIBLE
                }
                // A null or short page ends paging: with a page size of 10, a reply of 4 rows sets
                // no-more-data, while 10 rows keep load-more open.
                smart.setNoMoreData(it == null || it.size < queryBean.pageSize)
            }
        }
    }

    override fun readValue(savedInstanceState: Bundle?) {
    }

    override fun setListener() {
        val listener = object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // A refresh restarts from page 1, and the observer then clears the list before
                // adding the reply.
                queryBean.pageIndex = 1
                viewModel.getCars(queryBean)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // Raised before the request; the observer or error() lowers it again if the page
                // is empty or fails.
                queryBean.pageIndex++
                viewModel.getCars(queryBean)
            }
        }
        viewBinding.smart.setOnRefreshLoadMoreListener(listener)
        // Pulling the empty/error layout reloads page 1.
        viewBinding.smartError.setEnableLoadMore(false)
        viewBinding.smartError.setOnRefreshLoadMoreListener(listener)
        // The first load runs only while nothing is loaded, so a rebuilt view keeps its rows.
        if (list.isEmpty()) {
            queryBean.pageIndex = 1
            viewModel.getCars(queryBean)
        }
    }

    /**
     * Ends every refresh and load-more indicator on both layouts before handling the failure.
     */
    override fun error() {
        viewBinding.smart.finishRefresh()
        viewBinding.smart.finishLoadMore()
        viewBinding.smartError.finishRefresh()
        // A failed load-more rolls the page back; a failed first page shows the error layout.
        if (queryBean.pageIndex > 1) {
            queryBean.pageIndex--
        } else {
            viewBinding.smart.visibility = View.GONE
            viewBinding.smartError.visibility = View.VISIBLE
        }
    }

    override fun providerVMClass(): Class<CarsViewModel> = CarsViewModel::class.java

    override fun initViewModel(clazz: Class<CarsViewModel>): CarsViewModel =
        ViewModelProvider(this).get(clazz)

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentMycarsBinding = FragmentMycarsBinding.inflate(inflater, container, false)
}
