/*
 * Shows a paged list of the user's complaints or reports, filtered by action type (complaint or
 * reply tab) and by progress (all, 0, 1 or 2), with pull-to-refresh and load-more. Every fetch
 * goes through getSchoolAppComplaintPage, which reads the shared sendBean, makes a fresh LiveData
 * for the answer and passes both to the view model. The observer then fills or extends the adapter
 * and finishes the refresh layout's state. connectStatus is true while a list request is pending
 * and disables the filter tabs. Adapter callbacks update one complaint and then reload from page
 * 1.
 */
package com.norlatec.jx.view.fragment.complaintreply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.databinding.FragmentMyComplaintReportBinding
import com.norlatec.jx.model.SchoolAppComplaintBO
import com.norlatec.jx.model.SchoolAppComplaintListVO
import com.norlatec.jx.model.SchoolAppComplaintPO
import com.norlatec.jx.tools.ToastUtils
import com.norlatec.jx.view.adapter.MyComplaintReportAdapter
import com.norlatec.jx.viewmodel.MyComplaintReplyViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyComplaintReplyFragment : BaseFragment<MyComplaintReplyViewModel, FragmentMyComplaintReportBinding>() {


    /**
     * Holds the LiveData of the latest list request only; each fetch replaces it, so the error
     * handler and onDestroyView always act on the newest one.
     */
    private lateinit var live: MutableLiveData<List<SchoolAppComplaintListVO>>

    var adapter: MyComplaintReportAdapter? = null
    /**
     * True from the start of a list request until its answer or error arrives; initView observes
     * it to lock the filter tabs.
     */
    var connectStatus: MutableLiveData<Boolean> = MutableLiveData(false)
    /**
     * Shared query state mutated by every tab, refresh and load-more handler; actionType 1 makes
     * the complaint tab the initial selection, and the null progress means the "all" filter.
     */
    var sendBean: SchoolAppComplaintBO = SchoolAppComplaintBO().apply {
        actionType = 1
    }


    /**
     * Sends the current sendBean and renders the answer: page 1 replaces the adapter's rows, later
     * pages append to them.
     */
    private fun getSchoolAppComplaintPage() {
        connectStatus.postValue(true)
        // Drops the previous request's observer so a late answer for an older page or filter is
        // not rendered over the new one.
        if (::live.isInitialized) live.removeObservers(viewLifecycleOwner)
        val current = MutableLiveData<List<SchoolAppComplaintListVO>>()
        live = current
        live.observe(viewLifecycleOwner) {
            connectStatus.postValue(false)
            dissmissLoading()
            // An empty page 1 swaps the list for the error view; an empty later page only stops
            // load-more, and pageIndex keeps the incremented value.
            if (it.isNullOrEmpty()) {
                if (sendBean.pageIndex == 1) {
                    getViewBinding().recyclerView.visibility = View.GONE
                    getViewBinding().error.root.visibility = View.VISIBLE
                    getViewBinding().smart.finishRefreshWithNoMoreData()
                } else {
                    getViewBinding().smart.finishLoadMoreWithNoMoreData()
                }
                // Each observer is one-shot: it detaches from its own LiveData after handling the
                // first answer.
                current.removeObservers(viewLifecycleOwner)
                return@observe
            }
            if (sendBean.pageIndex == 1) {
                getViewBinding().recyclerView.visibility = View.VISIBLE
                getViewBinding().error.root.visibility = View.GONE
                // A page with fewer than 20 rows is treated as the last one: 20 rows keep
                // load-more enabled, 7 rows end it.
                if (it.size < 20) {
                    getViewBinding().smart.finishRefreshWithNoMoreData()
                } else {
                    getViewBinding().smart.finishRefresh()
                }
                adapter?.setList(it)
            } else {
                if (it.size < 20) {
                    getViewBinding().smart.finishLoadMoreWithNoMoreData()
                } else {
                    getViewBinding().smart.finishLoadMore()
                }
                adapter?.addList(it)
            }
            current.removeObservers(viewLifecycleOwner)
        }
        viewModel.getSchoolAppComplaintPage(
            sendBean, live
        )
    }

    /**
     * Removes any observers still attached to the list LiveData and connectStatus when the view
     * goes away.
     */
    override fun onDestroyView() {
        super.onDestroyView()
        if (live.hasObservers()) {
            live.removeObservers(viewLifecycleOwner)
        }
        if (connectStatus.hasObservers()) {
            connectStatus.removeObservers(viewLifecycleOwner)
        }
    }

    override fun providerVMClass(): Class<MyComplaintReplyViewModel> {
        return MyComplaintReplyViewModel::class.java
    }

    override fun initViewModel(it: Class<MyComplaintReplyViewModel>): MyComplaintReplyViewModel {
        // Scoped to this fragment, so the view model survives view recreation but not the fragment
        // itself.
        return ViewModelProvider(this)[it]
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentMyComplaintReportBinding {
        return FragmentMyComplaintReportBinding.inflate(inflater, container, false)
    }

    override fun readValue(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        setTitleText("我的投诉/举报")
        getViewBinding().recyclerView.layoutManager =
            LinearLayoutManager(requireContext())
        setDecoration(getViewBinding().recyclerView)
        // The first callback sets the row's progress to 2 (the value the closed tab filters on);
        // the second sends a rating score. Both use a one-shot LiveData and then reload the list
        // from page 1.
        adapter = MyComplaintReportAdapter(this.requireContext(), {
            val bean = SchoolAppComplaintPO()
            bean.id = it.id
            bean.progress = 2
            val edit = MutableLiveData<Any>()
            edit.observe(viewLifecycleOwner) {
                dissmissLoading()
                sendBean.pageIndex = 1
                getSchoolAppComplaintPage()
                edit.removeObservers(viewLifecycleOwner)
            }
            viewModel.updateSchoolAppComplaint(bean, edit)
        },{list: SchoolAppComplaintListVO, rateScore: Int ->
            val bean = SchoolAppComplaintPO()
            bean.id = list.id
            bean.resultScore = rateScore
            val edit = MutableLiveData<Any>()
            edit.observe(viewLifecycleOwner) {
                dissmissLoading()
                sendBean.pageIndex = 1
                getSchoolAppComplaintPage()
                edit.removeObservers(viewLifecycleOwner)
            }
            viewModel.updateSchoolAppComplaint(bean, edit)
        })
        getViewBinding().recyclerView.adapter = adapter
        // Blocks the six filter tabs while a list request is pending, so the filter cannot change
        // under a request in flight.
        connectStatus.observe(viewLifecycleOwner) {
            getViewBinding().all.isClickable = !it
            getViewBinding().ing.isClickable = !it
            getViewBinding().ed.isClickable = !it
            getViewBinding().closed.isClickable = !it
            getViewBinding().complaint.isClickable = !it
            getViewBinding().reply.isClickable = !it
        }
        // Update failures only hide the loading indicator and show the server message followed by
        // its code; the list is not reloaded.
        viewModel.editError = {
            dissmissLoading()
            ToastUtils.showToastShortMid(requireContext(), "${it.message}${it.code}")
        }
        // On a failed load-more, pageIndex is stepped back so the next load-more asks for the same
        // page again: a failed page 3 leaves pageIndex at 2, and the retry increments it to 3. On
        // a failed page 1, the error view replaces the list.
        viewModel.schoolListError = {
            connectStatus.postValue(false)
            dissmissLoading()
            if (sendBean.pageIndex > 1) {
                sendBean.pageIndex--
                getViewBinding().smart.finishLoadMore()
            } else {
                getViewBinding().smart.finishRefresh()
                getViewBinding().recyclerView.visibility = View.GONE
                getViewBinding().error.root.visibility = View.VISIBLE
            }
            ToastUtils.showToastShortMid(requireContext(), "${it.message}${it.code}")
            live.removeObservers(viewLifecycleOwner)
        }

        showLoading()
        sendBean.pageIndex = 1
        // The indicator line is anchored under the selected action tab by constraining both of its
        // ends to that tab's id.
        var params = getViewBinding().line.layoutParams as ConstraintLayout.LayoutParams
        if (sendBean.actionType != null && sendBean.actionType == 1) {
            getViewBinding().complaint.isChecked = true
            getViewBinding().reply.isChecked = false
            params.startToStart = getViewBinding().complaint.id
            params.endToEnd = getViewBinding().complaint.id
        }else{
            getViewBinding().complaint.isChecked = false
            getViewBinding().reply.isChecked = true
            params.startToStart = getViewBinding().reply.id
            params.endToEnd = getViewBinding().reply.id
        }
        initCheck()
        // The layout params must be assigned back for the changed constraints to take effect.
        getViewBinding().line.layoutParams = params
        showLoading()
        getSchoolAppComplaintPage()
    }

    /**
     * Mirrors sendBean.progress onto the four progress toggles: null checks "all", and 0, 1 and 2
     * check ing, ed and closed; any other value leaves the toggles unchanged.
     */
    private fun initCheck() {
        if (sendBean.progress == null) {
            getViewBinding().all.isChecked = true
            getViewBinding().ing.isChecked = false
            getViewBinding().ed.isChecked = false
            getViewBinding().closed.isChecked = false
        } else if (sendBean.progress == 0) {
            getViewBinding().all.isChecked = false
            getViewBinding().ing.isChecked = true
            getViewBinding().ed.isChecked = false
            getViewBinding().closed.isChecked = false
        } else if (sendBean.progress == 1) {
            getViewBinding().all.isChecked = false
            getViewBinding().ing.isChecked = false
            getViewBinding().ed.isChecked = true
            getViewBinding().closed.isChecked = false
        } else if (sendBean.progress == 2) {
            getViewBinding().all.isChecked = false
            getViewBinding().ing.isChecked = false
            getViewBinding().ed.isChecked = false
            getViewBinding().closed.isChecked = true
        }
    }

    override fun setListener() {
        // Refresh restarts at page 1. Load-more increments pageIndex before fetching, and
        // schoolListError undoes that increment if the request fails.
        getViewBinding().smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                sendBean.pageIndex = 1
                getSchoolAppComplaintPage()
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                sendBean.pageIndex++
                getSchoolAppComplaintPage()
            }

        })

        // A progress tab refetches only when the selection actually changes. It clears the adapter
        // first so rows from the old filter are not shown while loading.
        getViewBinding().all.setOnClickListener {
            if (sendBean.progress != null) {
                showLoading()
                sendBean.pageIndex = 1
                sendBean.progress = null
                adapter?.clear()
                initCheck()
                getSchoolAppComplaintPage()
            }
        }
        getViewBinding().ing.setOnClickListener {
            if (sendBean.progress == null || sendBean.progress != 0) {
                showLoading()
                sendBean.pageIndex = 1
                sendBean.progress = 0
                adapter?.clear()
                initCheck()
                getSchoolAppComplaintPage()
            }
        }
        getViewBinding().ed.setOnClickListener {
            if (sendBean.progress == null || sendBean.progress != 1) {
                showLoading()
                sendBean.pageIndex = 1
                sendBean.progress = 1
                adapter?.clear()
                initCheck()
                getSchoolAppComplaintPage()
            }
        }
        getViewBinding().closed.setOnClickListener {
            if (sendBean.progress == null || sendBean.progress != 2) {
                showLoading()
                sendBean.pageIndex = 1
                sendBean.progress = 2
                adapter?.clear()
                initCheck()
                getSchoolAppComplaintPage()
            }
        }
        // Switching action type also moves the indicator line. Unlike the progress tabs, it does
        // not clear the adapter; the page-1 answer replaces the rows or hides the list.
        getViewBinding().complaint.setOnClickListener {
            if (sendBean.actionType == null || sendBean.actionType != 1) {
                var params = getViewBinding().line.layoutParams as ConstraintLayout.LayoutParams
                sendBean.actionType = 1
                sendBean.pageIndex = 1
                getViewBinding().complaint.isChecked = true
                getViewBinding().reply.isChecked = false
                params.startToStart = getViewBinding().complaint.id
                params.endToEnd = getViewBinding().complaint.id
                getViewBinding().line.layoutParams = params
                showLoading()
                getSchoolAppComplaintPage()
            }
        }
        getViewBinding().reply.setOnClickListener {
            // Mirrors the complaint tab for actionType 2, anchoring the line under the reply tab.
            if (sendBean.actionType == null || sendBean.actionType != 2) {
                var params = getViewBinding().line.layoutParams as ConstraintLayout.LayoutParams
                sendBean.actionType = 2
                sendBean.pageIndex = 1
                getViewBinding().complaint.isChecked = false
                getViewBinding().reply.isChecked = true
                params.startToStart = getViewBinding().reply.id
                params.endToEnd = getViewBinding().reply.id
                getViewBinding().line.layoutParams = params
                showLoading()
                getSchoolAppComplaintPage()
            }
        }
    }
}
