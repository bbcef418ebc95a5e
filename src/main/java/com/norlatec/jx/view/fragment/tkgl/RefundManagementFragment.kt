/*
 * Shows a paged list of refund records with a status filter, a text search and a date range. Every
 * input changes the one shared `query` object and posts it to `refundRecordQueryData`. The
 * observer of that value calls `getRefundRecord`, and the result arrives in `refundRecordData`.
 * That result observer fills or extends the adapter, corrects the page index, switches between the
 * list and the empty layout, and re-enables the status buttons. `error()` undoes the same state
 * when a pull-to-refresh or load-more request fails, and record edits come back through
 * `singleRecordData`.
 */
package com.norlatec.jx.view.fragment.tkgl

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
import android.view.WindowManager
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ScreenUtils
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseNav
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.databinding.DialogYbmBinding
import com.norlatec.jx.databinding.FragmentRefundManagementBinding
import com.norlatec.jx.model.RefundRecord
import com.norlatec.jx.model.RefundRecordQuery
import com.norlatec.jx.tools.DialogUtil
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.adapter.RefundManagementItemAdapter
import com.norlatec.jx.viewmodel.NavViewModel
import com.norlatec.jx.viewmodel.RefundManagementViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class RefundManagementFragment : BaseFragment<RefundManagementViewModel, FragmentRefundManagementBinding>() {
    private var itemAdapter: RefundManagementItemAdapter? = null
    /**
     * The same instance is changed in place and posted again for every request, so the result
     * observer reads the `pageIndex` of the request that is in flight.
     */
    private var query = RefundRecordQuery()
    /**
     * Only `onRefresh` and `onLoadMore` set this to true, so `error()` restores the controls and
     * the page index only for requests started by pulling.
     */
    private var isLoad = false
    private var isresume = false

    private var tkViewModel: NavViewModel? = null

    override fun initView() {
        setTitleText("退款管理")
        // Scoped to the parent fragment, so `tkData` can be set from outside this screen to force
        // a reload with a given status filter.
        tkViewModel = ViewModelProvider(requireParentFragment() as ViewModelStoreOwner)[NavViewModel::class.java]

        val vm = viewModel
        val binding = viewBinding
        // The adapter is created only once, so a rebuilt view reuses the existing adapter and the
        // records it already holds.
        if (itemAdapter == null) {
            itemAdapter = RefundManagementItemAdapter(requireContext(),
                object : BaseRVBAdapter.ItemClick<RefundRecord> {
                    override fun clickItem(position: Int, b: RefundRecord) {
                        // Storing the tapped record here lets the `singleRecordData` observer copy
                        // its amount, status and remark back onto the matching list row.
                        vm.singleRecordData?.value = b
                        BaseNav.navigateSafe(
                            findNavController(), RefundManagementFragmentDirections
                                .actionRefundManagementFragmentToRefundDetailFragment(b)
                        )
                    }
                })
        }

        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = itemAdapter
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Every row, including the first, gets a 10dp gap above it.
                    outRect.top = Utils.dp2px(requireActivity().resources, 10f)
                }
            })
        }

        vm.singleRecordData.observe(viewLifecycleOwner) {
            // Rows are matched by `refundRecordId`; if no row matches, nothing changes apart from
            // the full redraw.
            itemAdapter?.listDatas?.forEach { t ->
                if (t.refundRecordId == it?.refundRecordId) {
                    t.apply {
                        refundAmount = it?.refundAmount
                        auditStatus = it?.auditStatus
                        remark = it?.remark
                    }
                }
            }
            itemAdapter?.notifyDataSetChanged()
        }

        // Registering only when no observer is attached keeps a repeated `initView` from adding a
        // second observer that would send duplicate requests.
        if (!vm.selData.hasObservers()) {
            vm.selData.observe(viewLifecycleOwner) {
                query.auditStatus = it
                query.pageIndex = 1
                vm.refundRecordQueryData.value = query
            }
        }

        // 100 clears the status filter and 0 selects status 0 along with `rbtn2`; any other
        // non-null value keeps the current status but still reloads page 1.
        if (tkViewModel?.tkData?.hasObservers() == false) {
            tkViewModel?.tkData?.observe(viewLifecycleOwner) {
                if (it != null) {
                    when (it) {
                        100 -> {
                            query.auditStatus = null
                        }

                        0 -> {
                            query.auditStatus = 0
                            // Checking the button can also fire the group's checked-change
                            // listener if it is already attached, which posts the same filter
                            // through `selData`.
                            binding.rbtn2.isChecked = true
                        }
                    }
                    query.pageIndex = 1
                    vm.refundRecordQueryData.value = query
                    // Resetting to null makes each value act only once, and the null it posts back
                    // is skipped by the check above.
                    tkViewModel?.tkData?.value = null
                }
            }

        }

        if (!vm.refundRecordQueryData.hasObservers()) {
            vm.refundRecordQueryData.observe(viewLifecycleOwner) {
                // Every post, even of the same unchanged `query` instance, sends a new request.
                vm.getRefundRecord(it)
            }
        }

        if (!vm.refundRecordData.hasObservers()) {
            vm.refundRecordData.observe(viewLifecycleOwner) { rs ->
                itemAdapter!!.notifyDataSetChanged()
                binding.smart.finishRefresh()
                binding.smart.finishLoadMore()
                binding.smartError.finishRefresh()
                binding.smartError.finishLoadMore()
                isLoad = false
                // The status buttons and the group are re-enabled here because the checked-change
                // listener disabled them until a result came back.
                binding.overall.isEnabled = true
                binding.rbtn1.isEnabled = true
                binding.rbtn2.isEnabled = true
                binding.rbtn3.isEnabled = true
                binding.rbtn4.isEnabled = true
                binding.rbtn5.isEnabled = true
                if (rs != null) {
                    binding.num2.text = Utils.moneyFormat(rs.total, resources, 11f)
                    binding.num1.text = Utils.moneyFormat(rs.totalToday, resources, 11f)
                    if (rs.list != null) {
                        // Page 1 replaces the list and later pages are appended.
                        if (query.pageIndex == 1) {
                            itemAdapter?.setList(rs.list!!)
                        } else {
                            itemAdapter?.addList(rs.list!!)
                        }
                        // The empty layout is shown only when the first page comes back empty; a
                        // short later page keeps the list visible.
                        if (rs.list!!.isEmpty() && query.pageIndex == 1) {
                            binding.smart.visibility = View.GONE
                            binding.smartError.visibility = View.VISIBLE
                        } else {
                            binding.smart.visibility = View.VISIBLE
                            binding.smartError.visibility = View.GONE
                        }

                        //最后一页不足一页时回退页码
                        if (rs.list!!.size < query.pageSize && query.pageIndex > 1) {
                            // For example, with pageSize 10, if page 3 returns 4 rows, `pageIndex`
                            // goes back to 2, and no-more-data is set on the next line.
                            query.pageIndex = query.pageIndex-1
                        }

                        // Load-more stays enabled only while a page comes back full; with pageSize
                        // 10, 10 rows allow another load and 9 do not.
                        binding.smart.setNoMoreData(rs.list.isNullOrEmpty() || rs.list!!.size < query.pageSize)
                    } else {
                        // A null list on page 1 shows the empty layout; on a later page it only
                        // undoes the increment made by `onLoadMore`.
                        if (query.pageIndex == 1) {
                            binding.smart.visibility = View.GONE
                            binding.smartError.visibility = View.VISIBLE
                        } else {
                            query.pageIndex = query.pageIndex - 1
                        }
                    }
                }
            }
        }
    }

    override fun readValue(savedInstanceState: Bundle?) {
    }

    /**
     * Finishes the `smart` animations on every failure, but re-enables the controls and restores
     * `pageIndex` only when a pull started the request.
     */
    override fun error() {
        val vb = viewBinding
        vb.smart.finishLoadMore()
        vb.smart.finishRefresh()
        if (isLoad) {
            isLoad = false
            vb.overall.isEnabled = true
            vb.rbtn1.isEnabled = true
            vb.rbtn2.isEnabled = true
            vb.rbtn3.isEnabled = true
            vb.rbtn4.isEnabled = true
            vb.rbtn5.isEnabled = true
            // A failed later page keeps the rows already shown and undoes the increment so the
            // next load-more asks for the same page again.
            if (query.pageIndex > 1) {
                query.pageIndex = query.pageIndex - 1
                vb.smart.visibility = View.VISIBLE
                vb.smartError.visibility = View.GONE
            } else {
                vb.smart.visibility = View.GONE
                vb.smartError.visibility = View.VISIBLE

                vb.smartError.finishRefresh()
                vb.smartError.finishLoadMore()
            }
        }
    }

    override fun onPause() {
        super.onPause()
        // Marks that the screen has left the foreground; the first checked-change after this is
        // ignored until the screen is resumed again.
        isresume = true
    }

    override fun onResume() {
        super.onResume()
        // Clearing the flag here means only a checked change between pause and resume is
        // swallowed.
        isresume = false
    }

    override fun initViewModel(it: Class<RefundManagementViewModel>): RefundManagementViewModel {
        // Scoped to this fragment, so the list state lasts as long as the fragment instance, not
        // just its view.
        return ViewModelProvider(this)[it]
    }

    override fun providerVMClass(): Class<RefundManagementViewModel> {
        return RefundManagementViewModel::class.java
    }

    override fun setListener() {
        val binding = viewBinding
        val vm = viewModel

        //刷新事件
        val listener= object : OnRefreshLoadMoreListener {
            // A refresh always restarts at page 1, and a page-1 result replaces the adapter's
            // list.
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isLoad = true
                query.pageIndex = 1
                viewModel.refundRecordQueryData.value = query
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isLoad = true
                // The index is increased before the request; `error()` and the result observer
                // lower it again if the page fails or comes back short.
                query.pageIndex = query.pageIndex + 1
                viewModel.refundRecordQueryData.value = query
            }
        }
        binding.smart.setOnRefreshLoadMoreListener(listener)
        binding.smartError.setOnRefreshLoadMoreListener(listener)
        // The empty layout supports only pull-to-refresh, because it has no rows to page through.
        binding.smartError.setEnableLoadMore(false)

        // Statuses 0 to 3 map to `rbtn2` to `rbtn5`, and null or any other value maps to `rbtn1`.
        // This runs before the listener is attached, so restoring the selection sends no request.
        binding.overall.check(
            when (query.auditStatus) {
                0 -> {
                    R.id.rbtn2
                }

                1 -> {
                    R.id.rbtn3
                }

                2 -> {
                    R.id.rbtn4
                }

                3 -> {
                    R.id.rbtn5
                }

                else -> {
                    R.id.rbtn1
                }
            }
        )
        // Each choice goes through `selData`, whose observer resets to page 1 and posts the query.
        binding.overall.setOnCheckedChangeListener { group, checkedId ->
            if (isresume) {
                isresume = false
                return@setOnCheckedChangeListener
            }
            when (checkedId) {
                R.id.rbtn1 -> {
                    viewModel.selData.value = null
                }

                R.id.rbtn2 -> {
                    viewModel.selData.value = 0
                }

                R.id.rbtn3 -> {
                    viewModel.selData.value = 1
                }

                R.id.rbtn4 -> {
                    viewModel.selData.value = 2
                }

                R.id.rbtn5 -> {
                    vm.selData.value = 3
                }
            }

            // Disabling the group and the buttons blocks another filter change until the result
            // observer or `error()` re-enables them.
            group.isEnabled = false

            binding.rbtn1.isEnabled = false
            binding.rbtn2.isEnabled = false
            binding.rbtn3.isEnabled = false
            binding.rbtn4.isEnabled = false
            binding.rbtn5.isEnabled = false
        }
        binding.textSearch.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // This value is updated on every keystroke; the list query changes only when the
                // search button is tapped.
                viewModel.searchTextData.value = s.toString()
            }
        })

        binding.btnSearch.setOnClickListener {
            // Empty text becomes null, so clearing the box removes the text filter.
            val tempQ = if (TextUtils.isEmpty(binding.textSearch.text)) {
                null
            } else {
                binding.textSearch.text.toString()
            }
            // The query is posted only when the text differs from the current filter, so tapping
            // again with the same text does not reload.
            if (tempQ != query.query) {
                query.query = tempQ
                query.pageIndex = 1

                viewModel.refundRecordQueryData.value = query
            }
        }

        binding.select.setOnClickListener {
            val dialog = Dialog(requireActivity(), R.style.dialog)
            var layoutParams: WindowManager.LayoutParams? = null
            val it = DialogYbmBinding.inflate(LayoutInflater.from(requireContext()), null, false)
            it.hint1.visibility = View.GONE
            // This is computed once when the dialog opens: the field text, else `query.startDate`,
            // else today. Later picks do not change the start picker's initial date.
            val str =
                if (it.startTime.text.toString().isNotBlank()) it.startTime.text.toString() else if (!query.startDate.isNullOrBlank()) query.startDate else Utils.formatTime(
                    System.currentTimeMillis()
                )

            // The fields are filled from the current query, so reopening the dialog shows the
            // range that is applied.
            it.startTime.text = query.startDate ?: ""
            it.startTime.setOnClickListener { _ ->
                DialogUtil.showTime(
                    requireContext(),
                    "请选择开始时间",
                    Utils.stringToLong(str, "yyyy-MM-dd")
                ) { _, date ->
                    it.startTime.text = Utils.formatTime(date.time)
                }
            }

            it.endTime.text = query.endDate ?: ""
            it.endTime.setOnClickListener { _ ->
                val str1 =
                    if (it.startTime.text.toString().isNotBlank()) it.startTime.text.toString() else if (!query.endDate.isNullOrBlank()) query.endDate else Utils.formatTime(
                        System.currentTimeMillis()
                    )
                // One date passed is `query.endDate` or today; the other is the current start
                // text, else `query.endDate`, else today.
                DialogUtil.showTimeStartTime(
                    requireContext(),
                    "请选择结束时间",
                    Utils.stringToLong(query.endDate ?: Utils.formatTime(System.currentTimeMillis()), "yyyy-MM-dd"),
                    Utils.stringToLong(str1, "yyyy-MM-dd")
                ) { _, date ->
                    it.endTime.text = Utils.formatTime(date.time)
                }
            }
            // Blank fields become null, which removes that end of the date range. The query
            // restarts at page 1.
            it.submit.setOnClickListener { _ ->
                query.pageIndex = 1
                query.startDate = if (TextUtils.isEmpty(it.startTime.text)) null else {
                    it.startTime.text.toString()
                }
                query.endDate = if (TextUtils.isEmpty(it.endTime.text)) null else {
                    it.endTime.text.toString()
                }
                viewModel.refundRecordQueryData.value = query
                dialog.dismiss()
            }

            // Cancel only clears the two fields; the dialog stays open and the query is unchanged
            // until submit.
            it.btnCancel.setOnClickListener { _ ->
                it.startTime.text = ""
                it.endTime.text = ""
            }

            dialog.setContentView(it.root)
            val win = dialog.window
            val lpa = win?.attributes ?: layoutParams
            layoutParams = lpa
            // Width is the screen width minus 84dp (42dp twice), and the window is placed against
            // the end edge as a side sheet.
            layoutParams?.width = ScreenUtils.getScreenWidth() - Utils.dp2px(requireActivity().resources, 42f) * 2
            layoutParams?.height = Utils.getAreaApplication(requireActivity())
            win?.setGravity(Gravity.END)

            dialog.window?.setAttributes(layoutParams)
            dialog.show()
        }
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentRefundManagementBinding {
        return FragmentRefundManagementBinding.inflate(inflater, container, false)
    }

    override fun clickBack() {
        // The navigation controller is found three parent levels up, so this works only while the
        // fragment is nested exactly that deep.
        requireParentFragment().requireParentFragment().requireParentFragment()
            .findNavController().navigateUp()
    }
}
