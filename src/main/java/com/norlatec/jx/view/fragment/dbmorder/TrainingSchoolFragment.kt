/*
 * Shows a paged, searchable list of training orders that staff entered for students, and drives
 * each order on to signing or payment. Rows come from getCommissionOrders with the shared query
 * object send, filtered by the pay-status radio group and a search key. Tapping a row keeps it in
 * tmpBaen and asks for the student's step. That reply either opens the contract in WebActivity or
 * navigates on. After the web page returns, the flow status is polled until it equals "2", which
 * opens the payment screen. The step, contract and flow-status ViewModels come from the parent
 * fragment's store, so their LiveData is shared with that parent.
 */
package com.norlatec.jx.view.fragment.dbmorder

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager

import com.norlatec.jx.R
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseNav.Companion.navigateSafe
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.base.ErrorData
import com.norlatec.jx.databinding.FragmentApplicationfromBinding
import com.norlatec.jx.model.TrainingOrderQuerySchoolBO
import com.norlatec.jx.model.TrainingOrderSchoolPO
import com.norlatec.jx.tools.DialogUtil
import com.norlatec.jx.view.activity.WebActivity
import com.norlatec.jx.view.adapter.TraningSchoolAdapter
import com.norlatec.jx.viewmodel.ApplicationFromViewModel
import com.norlatec.jx.viewmodel.QueryFlowStatusViewModel
import com.norlatec.jx.viewmodel.StudentStepViewModel
import com.norlatec.jx.viewmodel.TrainingStudentViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class TrainingSchoolFragment : BaseFragment<TrainingStudentViewModel, FragmentApplicationfromBinding>() {

    /**
     * The framework base class uses this type to look up the fragment's own ViewModel.
     */
    override fun providerVMClass() = TrainingStudentViewModel::class.java

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentApplicationfromBinding =
        FragmentApplicationfromBinding.inflate(inflater, container, false)

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Request code 200 matches the startActivityForResult call in the contractData observer.
        // Only result code 202 starts polling; any other result just hides the loading indicator.
        when (requestCode) {
            200 -> {
                if (resultCode == 202) {
                    // The counter is reset before polling starts, so each return from the web page
                    // gets a fresh set of five attempts.
                    loopQueryCount = 0
                    loopQuery()
                } else
                    viewModel.isShowLoading().value = false
            }
        }
    }

    /**
     * This counter is shared by the loopQuery callback and the queryFlowStatusData observer, so
     * the cap applies across both paths.
     */
    private var loopQueryCount = 0

    // Polls the flow status up to 5 times, waiting one second after each failed query
    fun loopQuery() {
        // The post-increment lets counts 0 to 4 through, so five queries run; the sixth call hides
        // the loading indicator instead.
        if (loopQueryCount++ < 5) {
            viewModel.applicationFromViewModel.queryFlowStatusViewModel.queryFlowStatus(tmpBaen?.trainingApplyId!!) {
                lifecycleScope.launch {
                    withContext(Dispatchers.IO) {
                        delay(1000)
                        withContext(Dispatchers.Main) {
                            loopQuery()
                        }
                    }
                }
            }
        } else {
            viewModel.isShowLoading().value = false
        }
    }

    override fun clickBack() {
        // Navigation goes up from the nav controller of the third ancestor fragment, not from this
        // fragment's own controller.
        requireParentFragment().requireParentFragment().requireParentFragment().findNavController()
            .navigateUp()
    }

    override fun initView() {
        setTitleText("代学员报名订单")
        viewBinding.run {
            viewModel.run {
                // The helper ViewModels are keyed to the parent fragment's store, so their data
                // outlives this fragment's view and is shared with the parent.
                studentStepViewModel = bind(
                    ViewModelProvider(requireParentFragment() as ViewModelStoreOwner).get(
                        StudentStepViewModel::class.java
                    )
                )
                applicationFromViewModel = bind(
                    ViewModelProvider(requireParentFragment() as ViewModelStoreOwner).get(
                        ApplicationFromViewModel::class.java
                    )
                )
                applicationFromViewModel.queryFlowStatusViewModel = bind(
                    ViewModelProvider(requireParentFragment() as ViewModelStoreOwner).get(
                        QueryFlowStatusViewModel::class.java
                    )
                )

                // A status of "2" ends polling and opens payment with the ids of the remembered
                // order. Any other value waits one second and polls again, and that call also
                // counts against the five-attempt limit.
                applicationFromViewModel.queryFlowStatusViewModel.queryFlowStatusData.observe(
                    viewLifecycleOwner
                ) {
                    if (it.toString() == "2") {
                        isShowLoading().value = false
                        findNavController().navigateSafe(
                            TrainingSchoolFragmentDirections.actionTrainingSchoolFragmentToApplicationFromPay(
                                tmpBaen?.studentId!!,
                                tmpBaen?.accountId!!,
                                tmpBaen?.trainingApplyId!!
                            )
                        )
                    } else
                        lifecycleScope.launch {
                            delay(1000)
                            loopQuery()
                        }
                }

                // The contract URL is opened in WebActivity with request code 200, which
                // onActivityResult handles.
                applicationFromViewModel.contractData.observe(viewLifecycleOwner) {
                    val intent = Intent(requireContext(), WebActivity::class.java)
                    intent.putExtra("url", it?.url)
                    startActivityForResult(intent, 200)

                }

                studentStepViewModel.studentSetpData.observe(viewLifecycleOwner) {
                    // The step LiveData sits in a parent-scoped ViewModel and redelivers its last
                    // value when the observer reattaches. The flag lets only a reply to a row tap
                    // here act, and it is cleared so the reply is handled once.
                    if (!stepRequested) return@observe
                    stepRequested = false
                    // A missing payStatus counts as 0. If tmpBaen is null, the result is null, so
                    // neither branch runs. Status 0 with step 6 fetches the contract. Status 0
                    // with any other step opens the Tjmq screen. Status 1 goes straight to
                    // payment.
                    when (tmpBaen?.let { bean -> bean.payStatus ?: 0 }) {
                        0 -> {
                            if (it?.step == 6) {
                                viewModel.isShowLoading().value = true
                                viewModel.applicationFromViewModel.getContract(
                                    it?.trainingApplyId ?: "",
                                    it?.studentId!!
                                )
                            } else
                                findNavController().navigateSafe(
                                    TrainingSchoolFragmentDirections.actionTrainingSchoolFragmentToTjmqFragment(
                                        tmpBaen?.trainingApplyId!!,
                                        tmpBaen?.phone!!,
                                        tmpBaen?.accountId!!,
                                        tmpBaen?.studentId!!
                                    )
                                )
                        }

                        1 -> {
                            findNavController().navigateSafe(
                                TrainingSchoolFragmentDirections.actionTrainingSchoolFragmentToApplicationFromPay(
                                    tmpBaen?.studentId!!,
                                    tmpBaen?.accountId!!,
                                    tmpBaen?.trainingApplyId!!
                                )
                            )
                        }
                    }
                }
            }
            textSearch.hint = "请输入姓名或手机号"
            // The adapter is built only once and kept in a fragment field, so its rows survive the
            // view being recreated.
            adapterSet ?: kotlin.run {
                adapterSet = TraningSchoolAdapter(
                    requireActivity(),
                    object : BaseRVBAdapter.ItemClick<TrainingOrderSchoolPO> {
                        override fun clickItem(position: Int, bean: TrainingOrderSchoolPO) {
                            // The row is remembered before the delete request, so the deleteData
                            // observer knows which row to remove.
                            DialogUtil.showMessage(requireContext(), "确定要删除吗?", {
                                viewModel.isShowLoading().value = true
                                tmpBaen = bean
                                viewModel.deleteStu(bean)
                            })
                        }
                    }, object : BaseRVBAdapter.ItemClick<TrainingOrderSchoolPO> {
                        override fun clickItem(position: Int, bean: TrainingOrderSchoolPO) {
                            // Only orders with a pay status below 2 (or none) react to a tap. For
                            // example, payStatus 2 does nothing.
                            if ((bean.payStatus ?: 0) < 2) {
                                tmpBaen = bean
                                stepRequested = true
                                viewModel.studentStepViewModel.getStudentStep(
                                    bean.phone ?: ""
                                )
                            }
                        }
                    })
            }

            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.setDecoration()
            recyclerView.adapter = adapterSet
            viewModel.run {
                // The hasObservers check stops a second observer from being added when initView
                // runs again on the same ViewModel.
                if (!listData.hasObservers()) {
                    listData.observe(viewLifecycleOwner) {
                        // Each list result clears the remembered row, so a stale order is not
                        // reused by the delete or step handlers.
                        tmpBaen = null
                        isShowLoading().value = false
                        smartError.finishRefresh()
                        smart.finishRefresh()
                        smart.finishLoadMore()
                        if (it.isNullOrEmpty()) {
                            // An empty first page swaps the list for the error/empty view. An
                            // empty later page undoes the increment from onLoadMore. For example,
                            // if page 3 comes back empty, pageIndex returns to 2, so the next
                            // load-more asks for page 3 again.
                            if (send.pageIndex == 1) {
                                smart.visibility = View.GONE
                                smartError.visibility = View.VISIBLE
                            } else send.pageIndex--
                        } else {
                            if (send.pageIndex == 1)
                                // Page 1 replaces the adapter's rows, and later pages append to
                                // them.
                                adapterSet?.setList(it)
                            else
                                adapterSet?.addList(it!!)
                            // A short page marks the end. With pageSize 10, a page of 7 rows turns
                            // off further loading.
                            smart.setNoMoreData(it.size < send.pageSize)
                            smartError.visibility = View.GONE
                            smart.visibility = View.VISIBLE
                        }
                    }
                }

                if (!deleteData.hasObservers()) {
                    deleteData.observe(viewLifecycleOwner) {
                        isShowLoading().value = false
                        // The deleted row is taken from tmpBaen, which was set by the delete
                        // confirmation.
                        tmpBaen?.let { it1 -> adapterSet?.remove(it1) }
                        tmpBaen = null
                    }
                }
            }
            // The error view only supports pull-to-refresh, so its load-more callback should not
            // fire.
            smartError.setEnableLoadMore(false)
        }
    }

    var tmpBaen: TrainingOrderSchoolPO? = null
    private var stepRequested = false
    override fun readValue(savedInstanceState: Bundle?) {
    }

    private var adapterSet: TraningSchoolAdapter? = null
    private var send = TrainingOrderQuerySchoolBO()

    /**
     * A failed request gets the same handling as an empty result: page 1 shows the error view, and
     * a later page rolls back pageIndex.
     */
    private var error: ((ErrorData) -> Unit) = {
        viewBinding.run {
            viewModel.isShowLoading().value = false
            smartError.finishRefresh()
            smart.finishRefresh()
            smart.finishLoadMore()
            if (send.pageIndex == 1) {
                smart.visibility = View.GONE
                smartError.visibility = View.VISIBLE
            } else send.pageIndex--
        }
    }

    override fun setListener() {
        viewBinding.run {
            viewModel.run {
                // Refreshing the error view reloads page 1 with the current filters, so the user
                // can retry after a failure.
                smartError.setOnRefreshListener(object : OnRefreshLoadMoreListener {
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        ++send.pageIndex
                        getCommissionOrders(send, error)
                    }

                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        send.pageIndex = 1
                        getCommissionOrders(send, error)
                    }
                })
                // 设置上拉加载更多监听
                smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                    // 刷新
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        send.pageIndex = 1
                        getCommissionOrders(send, error)
                    }

                    // 加载更多
                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        ++send.pageIndex
                        getCommissionOrders(send, error)
                    }
                })
                // A search always restarts at page 1 with the current text as queryKey, even when
                // the text has not changed.
                btnSearch.setOnClickListener {
                    val t = textSearch.text.toString()
                    if (t != send.queryKey) {
                        send.queryKey = t
                    }
                    send.pageIndex = 1
                    isShowLoading().value = true
                    getCommissionOrders(send, error)
                }
                overall.setOnCheckedChangeListener { group, checkedId ->
                    when (checkedId) {
                        // Selecting the button that is already active returns early, so the same
                        // filter is not fetched twice.
                        checkid -> {
                            return@setOnCheckedChangeListener
                        }

                        R.id.rbtn2 -> {
                            // rbtn2 filters on payStatus 0, rbtn3 on payStatus 2, and the all
                            // button clears the filter with null.
                            send.payStatus = 0
                        }

                        R.id.rbtn3 -> {
                            send.payStatus = 2
                        }

                        R.id.all -> {
                            send.payStatus = null
                        }
                    }
                    checkid = checkedId
                    send.pageIndex = 1
                    viewModel.isShowLoading().value = true
                    viewModel.getCommissionOrders(send, error)
                }
                // Checking the all button here fires the listener above. Because checkid starts at
                // -1, this call loads the first page.
                overall.check(R.id.all)
            }
        }
    }

    /**
     * The value -1 matches no button id, so the first selection is never treated as a repeat.
     */
    private var checkid = -1

    override fun initViewModel(it: Class<TrainingStudentViewModel>): TrainingStudentViewModel {
        // The fragment's own ViewModel is scoped to this fragment, unlike the helper ViewModels,
        // which are scoped to the parent.
        return ViewModelProvider(this).get(providerVMClass())
    }
}
