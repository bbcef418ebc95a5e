/*
 * Lists coaches page by page for the user to pick one, with a pull-to-refresh layout that loads
 * more pages and a separate error layout shown when the first page is empty or fails. setListener
 * starts the first load when the adapter is empty. Results come back through the view model's
 * coachsData. One shared QueryBean holds the paging state: its pageIndex goes up before a request
 * and back down when that page brings nothing or fails. Tapping a coach stores it in the view
 * model's coachData and leaves the screen.
 */
package com.norlatec.jx.view.fragment.dbm

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.databinding.FragmentComplaintBinding
import com.norlatec.jx.model.CoachPO
import com.norlatec.jx.model.QueryBean
import com.norlatec.jx.view.adapter.CoachsAdapter
import com.norlatec.jx.viewmodel.ApplicationFromExcelViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CoachsSelectFragment :
  BaseFragment<ApplicationFromExcelViewModel, FragmentComplaintBinding>() {

  /**
   * Kept across view recreation so an existing list survives; clickBack clears it so the next
   * visit builds a fresh adapter and loads again.
   */
  private var adapterSet: CoachsAdapter? = null
  private var query = QueryBean()

  override fun initView() {
    setTitleText("选择教练")
    val binding = getViewBinding()
    val viewModel = getViewModel()
    if (adapterSet == null) {
      adapterSet = CoachsAdapter(requireContext()).apply {
        setItemClick(object : BaseRVBAdapter.ItemClick<CoachPO> {
          override fun clickItem(position: Int, bean: CoachPO) {
            // The chosen coach is handed back through the view model, not through navigation
            // arguments.
            viewModel.coachData.value = bean
            clickBack()
          }
        })
      }
    }
    binding.textSearch.hint = "请输入姓名或手机号"
    binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
    binding.recyclerView.adapter = adapterSet
    setDecoration(binding.recyclerView)

    viewModel.coachsData.observe(viewLifecycleOwner) {
      viewModel.isShowLoading().value = false
      binding.smart.finishLoadMore()
      binding.smart.finishRefresh()
      binding.smartError.finishRefresh()
      if (it.isNullOrEmpty()) {
        if (query.pageIndex == 1) {
          binding.smartError.visibility = View.VISIBLE
          binding.smart.visibility = View.GONE
        } else {
          // no data on this page: step back so the next load retries it
          query.pageIndex = query.pageIndex - 1
        }
      } else {
        if (query.pageIndex == 1) {
          adapterSet?.setList(it)
        } else {
          adapterSet?.addList(it)
        }
        // With pageSize 10, a page of 7 items marks the end and disables load-more; a full page of
        // 10 keeps load-more on even if nothing follows, and that later empty page goes to the
        // empty branch above.
        binding.smart.setNoMoreData(it.size < query.pageSize)

        if (binding.smartError.isVisible) {
          binding.smartError.visibility = View.GONE
        }
        if (binding.smart.isGone) {
          binding.smart.visibility = View.VISIBLE
        }
      }
    }
  }

  override fun error() {
    super.error()
    getViewModel().isShowLoading().value = false
    val binding = getViewBinding()
    binding.smart.finishLoadMore()
    binding.smart.finishRefresh()
    binding.smartError.finishRefresh()
    // Mirrors the empty-result branch: on page 1 the error layout replaces the list; otherwise
    // pageIndex is stepped back so the next load-more asks for the same page again.
    if (query.pageIndex == 1) {
      binding.smartError.visibility = View.VISIBLE
      binding.smart.visibility = View.GONE
    } else {
      query.pageIndex = query.pageIndex - 1
    }
  }

  override fun clickBack() {
    // Observers are removed and the value cleared before leaving, so the view model does not
    // replay the last list to a later visit.
    getViewModel().coachsData.removeObservers(viewLifecycleOwner)
    getViewModel().coachsData.value = null
    adapterSet = null
    super.clickBack()
  }

  override fun readValue(savedInstanceState: Bundle?) {
  }

  override fun setListener() {
    val binding = getViewBinding()
    val viewModel = getViewModel()
    val lis1 = object : OnRefreshLoadMoreListener {
      override fun onRefresh(refreshLayout: RefreshLayout) {
        query.pageIndex = 1
        viewModel.getCoachs(query)
      }

      override fun onLoadMore(refreshLayout: RefreshLayout) {
        query.pageIndex = query.pageIndex + 1
        viewModel.getCoachs(query)
      }
    }
    binding.smart.setOnRefreshLoadMoreListener(lis1)
    // The error layout shares the listener but has load-more turned off, so pulling it only
    // reloads page 1.
    binding.smartError.setOnRefreshListener(lis1)
    binding.smartError.setEnableLoadMore(false)

    binding.btnSearch.setOnClickListener {
      val t = binding.textSearch.text.toString()
      // The search key stays in the query, so later refreshes and load-more pages stay filtered
      // until a new search replaces it.
      query.queryKey = t
      query.pageIndex = 1
      viewModel.isShowLoading().value = true
      viewModel.getCoachs(query)
    }

    // Elvis binds tighter than ==, so this tests (itemCount ?: 0) == 0 and skips the fetch when a
    // kept adapter already holds items.
    if (adapterSet?.itemCount ?: 0 == 0) {
      getViewModel().isShowLoading().value = true
      getViewModel().getCoachs(query)
    }
  }

  override fun providerVMClass(): Class<ApplicationFromExcelViewModel> {
    return ApplicationFromExcelViewModel::class.java
  }

  override fun getViewBinding(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): FragmentComplaintBinding {
    return FragmentComplaintBinding.inflate(inflater, container, false)
  }

}
