/*
 * Shows a paged list of payment records that can be filtered by type, keyword and date range.
 * Every control edits one shared query object and posts it to paymentRecordQueryData. The observer
 * on that LiveData calls getPayLogList(), and the result comes back through requestData and
 * listData into the adapter. Two refresh layouts share one refresh and load-more listener: smart
 * holds the list, and smartError shows the empty or failed state. The page index is rolled back
 * after a short, missing or failed page, and the type buttons stay disabled until a list arrives.
 */
package com.norlatec.jx.view.fragment.jfgl

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.databinding.DialogJfjlTimeBinding
import com.norlatec.jx.databinding.FragmentPaymentRecordsBinding
import com.norlatec.jx.model.PayLogSchoolBO
import com.norlatec.jx.tools.DialogUtil
import com.norlatec.jx.tools.ToastUtils
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.adapter.PaymentRecordsItemAdapter
import com.norlatec.jx.viewmodel.PaymentRecordsViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * A fragment representing a list of Items.
 */
class PaymentRecordsFragment : BaseFragment<PaymentRecordsViewModel, FragmentPaymentRecordsBinding>() {

    /**
     * True only while a request started by pull-to-refresh or load-more is pending. error()
     * restores the controls and page index only when this flag is set, and the listData observer
     * clears it.
     */
    private var isLoad = false

    /**
     * A fragment field that is created once in initView and reused, so a recreated view binds to
     * the same adapter and its rows.
     */
    private var itemAdapter: PaymentRecordsItemAdapter?= null

    /**
     * The single mutable query that the type buttons, search, date dialog and paging all modify.
     * The same instance is posted again each time, and LiveData notifies observers even when the
     * value is the same object.
     */
    private var query = PayLogSchoolBO();

    // The last list placed in the adapter, so a value delivered again to a new view is not re-added.
    private var shownList: Any? = null

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentPaymentRecordsBinding {
        // attachToRoot is false because the fragment machinery adds the returned root view itself.
        return FragmentPaymentRecordsBinding.inflate(inflater, container, false)
    }

    override fun readValue(savedInstanceState: Bundle?) {

    }

    /**
     * Must run before the filters are used, because the observers registered here are what turn
     * each posted query into a request and each response into rows.
     */
    override fun initView() {
        setTitleText("缴费记录")
        val viewModel = getViewModel()
        val binding = getViewBinding()
        if (itemAdapter == null) {
            itemAdapter = PaymentRecordsItemAdapter(requireContext())
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = itemAdapter
        //设置间距
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Applies a 10dp top gap above every row, including the first one.
                outRect.top = Utils.dp2px(requireActivity().resources,10F)
            }
        })
        // A selection of 0 means all types, so bankType becomes null. Any other value, such as 1
        // or 3 from the radio buttons, is sent as is. The list restarts from page 1.
        viewModel.selData.observe(viewLifecycleOwner){
            var type: Int ?= null
            if (it!=0) type = it
            query.bankType = type
            query.pageIndex = 1
            viewModel.paymentRecordQueryData.value = query
        }
        // Every post of the query, including a repost of the same object, triggers one fetch.
        viewModel.paymentRecordQueryData.observe(viewLifecycleOwner){
            viewModel.getPayLogList()
        }
        // Registers only when no observer is attached, so a repeated initView on the same
        // ViewModel does not add a second observer.
        if (!viewModel.requestData.hasObservers()) {
            viewModel.requestData.observe(viewLifecycleOwner) {
                // Splits the response into the list and the total count. A missing response or
                // count shows 0.
                viewModel.listData.value = it?.listData
                getViewBinding().count.text = "总条数：${it?.count?:0}"
            }
        }
        if (!viewModel.listData.hasObservers()) {
            viewModel.listData.observe(viewLifecycleOwner) { listData ->
                if (listData != null && listData === shownList) return@observe
                // Any delivered list ends the spinners on both layouts, hides the loading state
                // and re-enables the type buttons that were disabled when a type was picked.
                getViewBinding().smart.finishRefresh()
                getViewBinding().smart.finishLoadMore()
                getViewBinding().smartError.finishRefresh()
                getViewBinding().smartError.finishLoadMore()
                viewModel.isShowLoading.value = false
                isLoad = false
                getViewBinding().overall.isEnabled = true
                getViewBinding().all.isEnabled = true
                getViewBinding().pxf.isEnabled = true
                getViewBinding().cxf.isEnabled = true
                listData?.let {
                    shownList = listData
                    // Page 1 replaces the adapter contents, and later pages are appended.
                    if (query.pageIndex == 1) {
                        itemAdapter?.setList(listData)
                    } else {
                        itemAdapter?.addList(listData)
                    }
                    // Only an empty first page switches to the error layout. An empty later page
                    // keeps the current rows visible.
                    if (it.isEmpty() && query.pageIndex == 1) {
                        getViewBinding().smart.visibility = View.GONE
                        getViewBinding().smartError.visibility = View.VISIBLE
                    } else {
                        getViewBinding().smart.visibility = View.VISIBLE
                        getViewBinding().smartError.visibility = View.GONE
                    }
                    // A later page shorter than pageSize moves pageIndex back one. For example,
                    // with pageSize 10, page 3 returning 4 rows sets pageIndex to 2.
                    if (it.size < query.pageSize && query.pageIndex>1){
                        query.pageIndex -=1
                    }
                    // Turns load-more off when the page is shorter than the posted query's
                    // pageSize. The !! throws if no query has been posted.
                    getViewBinding().smart.setNoMoreData(it.size < viewModel.paymentRecordQueryData.value?.pageSize!!)
                } ?: run {
                    // A null list shows the error layout on page 1. On later pages it only undoes
                    // the page increment.
                    if (query.pageIndex == 1){
                        getViewBinding().smart.visibility = View.GONE
                        getViewBinding().smartError.visibility = View.VISIBLE
                    } else {
                        query.pageIndex -=1
                    }
                }
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // Reposts the query on resume only when nothing is displayed, so a filled list is not
        // fetched again on every return.
        if (itemAdapter != null && itemAdapter!!.itemCount == 0) {
            getViewModel().paymentRecordQueryData.value = query
        }
    }


    override fun setListener() {
        val viewModel = getViewModel()
        val binding = getViewBinding()
        // Refresh restarts at page 1, and load-more increments the page before posting. Both set
        // isLoad so a failure can be undone in error().
        val listener = object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isLoad = true
                query.pageIndex = 1
                viewModel.paymentRecordQueryData.value = query
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isLoad = true
                query.pageIndex += 1
                viewModel.paymentRecordQueryData.value = query
            }
        }
        binding.smart.setOnRefreshLoadMoreListener(listener)
        binding.smartError.setOnRefreshLoadMoreListener(listener)
        // The error layout only supports pull-to-refresh, which reloads page 1.
        binding.smartError.setEnableLoadMore(false)
        // Maps the radio ids to the selData values 0, 3 and 1. The group and its buttons are then
        // disabled until the listData observer re-enables them.
        binding.overall.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.all -> {
                    viewModel.selData.value = 0
                }
                R.id.cxf -> {
                    viewModel.selData.value = 3
                }
                R.id.pxf -> {
                    viewModel.selData.value = 1
                }
            }
            group.isEnabled = false
            getViewBinding().all.isEnabled = false
            getViewBinding().cxf.isEnabled = false
            getViewBinding().pxf.isEnabled = false
        }

        binding.textSearch.addTextChangedListener(object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            // Only mirrors the text into the ViewModel. The query changes only when btnSearch is
            // pressed.
            override fun afterTextChanged(s: Editable?) {
                viewModel.searchTextData.value = s.toString()
            }

        })

        // Empty text becomes a null key. A request is sent only when the key differs from the
        // current one, and it restarts at page 1.
        binding.btnSearch.setOnClickListener {
            val s = if (TextUtils.isEmpty(binding.textSearch.text)) null else binding.textSearch.text.toString()
            if (s != query.queryKey){
                query.queryKey = s
                query.pageIndex = 1
                viewModel.paymentRecordQueryData.value = query
            }
        }
        binding.date.setOnClickListener {
            // A new dialog and binding are built on each click. The fields are pre-filled from the
            // stored filter after conversion by Utils.stringToString.
            val dialog = Dialog(requireActivity(), R.style.dialog)
            //导入布局
            val dialogBinding = DialogJfjlTimeBinding.inflate(LayoutInflater.from(requireContext()), null, false)
            val startTime = dialogBinding.startTime
            query.startTime?.let { startTime.text = Utils.stringToString(it) }
            // The picker opens at the field's date, or at today when the field is blank. The text
            // is parsed as yyyy-MM-dd, and the !! throws if parsing yields null.
            startTime.setOnClickListener {
                val start = startTime.text.toString()
                var newDate = start
                if (start.isBlank()){
                    newDate = Utils.formatTime(System.currentTimeMillis())
                }
                DialogUtil.showTime(
                    requireContext(),
                    "请选择开始时间",
                    Utils.stringToLong(newDate, "yyyy-MM-dd")!!
                ){
                        picker, date ->
                    startTime.text = Utils.formatTime(date.time)
                }
            }
            val endTime = dialogBinding.endTime
            query.endTime?.let { endTime.text = Utils.stringToString(it) }
            // When a start date is set, the end picker is opened through showTimeStartTime with
            // the start date as an extra argument. Otherwise it uses the same plain picker as the
            // start field.
            endTime.setOnClickListener {
                val startstr = dialogBinding.startTime.text.toString()
                var newDate = endTime.text.toString()
                if (newDate.isBlank()){
                    newDate = Utils.formatTime(System.currentTimeMillis())
                }
                if (startstr.isBlank()){
                    DialogUtil.showTime(
                        requireContext(),
                        "请选择结束时间",
                        Utils.stringToLong(newDate, "yyyy-MM-dd")!!
                    ){ picker, date ->
                        endTime.text = Utils.formatTime(date.time)
                    }
                } else {
                    DialogUtil.showTimeStartTime(
                        requireContext(),
                        "请选择结束时间",
                        Utils.stringToLong(newDate, "yyyy-MM-dd")!!,
                        Utils.stringToLong(startstr, "yyyy-MM-dd")!!
                    ){ picker, date ->
                        endTime.text = Utils.formatTime(date.time)
                    }
                }
            }
            // Clearing both dates removes the date filter. If only one date is set, or the start
            // is after the end, a toast is shown and the dialog stays open.
            dialogBinding.submit.setOnClickListener {
                val start = if (TextUtils.isEmpty(dialogBinding.startTime.text)) null else dialogBinding.startTime.text.toString()
                val end = if (TextUtils.isEmpty(dialogBinding.endTime.text)) null else dialogBinding.endTime.text.toString()
                if (start.isNullOrBlank() && end.isNullOrBlank()){
                    // 未选择时间时清除时间筛选
                    query.startTime = null
                    query.endTime = null
                    query.pageIndex = 1
                    viewModel.paymentRecordQueryData.value = query
                    dialog.dismiss()
                    return@setOnClickListener
                } else if (start.isNullOrBlank() && !end.isNullOrBlank()){
                    ToastUtils.showToastShortMid(requireContext(), "请选择开始时间")
                    return@setOnClickListener
                } else if (!start.isNullOrBlank() && end.isNullOrBlank()){
                    ToastUtils.showToastShortMid(requireContext(), "请选择结束时间")
                    return@setOnClickListener
                } else if (Utils.stringToLong(start!!,"yyyy-MM-dd")!! > Utils.stringToLong(end!!,"yyyy-MM-dd")!!) {
                    ToastUtils.showToastShortMid(requireContext(), "开始时间不能大于结束时间")
                    return@setOnClickListener
                }
                // The day strings are widened to a full-day range, so choosing the same day for
                // both dates covers that whole day.
                query.startTime = start?.let { "$it 00:00:00" }
                query.endTime = end?.let { "$it 23:59:59" }
                query.pageIndex = 1
                viewModel.paymentRecordQueryData.value = query
                dialog.dismiss()
            }
            // Cancel edits the currently posted query in place, clears the date range, resets to
            // page 1 and posts it again. This reloads the list as well as closing the dialog.
            dialogBinding.btnCancel.setOnClickListener {
                viewModel.paymentRecordQueryData.value = viewModel.paymentRecordQueryData.value!!.apply {
                    this.pageIndex = 1
                    this.startTime = null
                    this.endTime = null
                }
                dialog.dismiss()
            }
            dialog.setContentView(dialogBinding.root)
            // The dialog is not cancelable and ignores outside touches, so only submit or cancel
            // can close it.
            dialog.setCancelable(false)
            dialog.setCanceledOnTouchOutside(false)
            //调整dialog背景大小
            val lp = dialog.window?.attributes?.apply {
                width = (ScreenUtils.getScreenWidth() - Utils.dp2px(requireActivity().resources,42F)*2)
                height = (Utils.getAreaApplication(requireActivity()))
            }
            dialog.window?.setGravity(Gravity.END)
            dialog.window?.attributes = lp
            dialog.show()
        }
    }

    /**
     * Always stops the list spinners. The controls and page index are restored only for a failed
     * pull or load-more request.
     */
    override fun error() {
        getViewBinding().smart.finishLoadMore()
        getViewBinding().smart.finishRefresh()
        if (isLoad) {
            isLoad = false
            getViewBinding().overall.isEnabled = true
            getViewBinding().all.isEnabled = true
            getViewBinding().pxf.isEnabled = true
            getViewBinding().cxf.isEnabled = true
            // A failed later page undoes its increment and keeps the list visible. For example, if
            // loading page 2 fails, pageIndex returns to 1. A failed first page shows the error
            // layout instead.
            if (query.pageIndex > 1) {
                query.pageIndex--
                getViewBinding().smart.visibility = View.VISIBLE
                getViewBinding().smartError.visibility = View.GONE
            } else {
                getViewBinding().smart.visibility = View.GONE
                getViewBinding().smartError.visibility = View.VISIBLE
                getViewBinding().smartError.finishRefresh()
                getViewBinding().smartError.finishLoadMore()
            }
        }
    }

    override fun initViewModel(it: Class<PaymentRecordsViewModel>): PaymentRecordsViewModel {
        // Scoped to this fragment, so the ViewModel and its LiveData last as long as this fragment
        // does.
        return ViewModelProvider(this)[it]
    }

    override fun clickBack() {
        // Navigates up through the nav controller of the fragment three levels above. Each
        // requireParentFragment throws if that level has no parent fragment.
        requireParentFragment().requireParentFragment().requireParentFragment().findNavController().navigateUp()
    }

    /**
     * Supplies the class that the base fragment passes to initViewModel.
     */
    override fun providerVMClass(): Class<PaymentRecordsViewModel> {
        return PaymentRecordsViewModel::class.java
    }
}
