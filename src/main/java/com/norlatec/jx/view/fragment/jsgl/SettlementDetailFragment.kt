/*
 * Shows a paged, filterable list of settlement records inside pull-to-refresh layouts. Every
 * control (result radio buttons, keyword search, date-range dialog, refresh and load more) changes
 * the one shared query object and sets it into the view model's query LiveData. The query observer
 * locks the controls and calls getSettleDetailList, and the result observer unlocks them and fills
 * or appends to the adapter. Failures arrive through error(), which also unlocks the controls and
 * undoes a page step. The adapter, the query and the view model outlive the view, so the observers
 * skip values that LiveData replays when the view is rebuilt.
 */
package com.norlatec.jx.view.fragment.jsgl

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.databinding.DialogJfjlTimeBinding
import com.norlatec.jx.databinding.FragmentSettlementDetailBinding
import com.norlatec.jx.model.SettleDetailQuery
import com.norlatec.jx.tools.DialogUtil
import com.norlatec.jx.tools.ToastUtils
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.adapter.SettlementDetailItemAdapter
import com.norlatec.jx.viewmodel.SettlementDetailViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SettlementDetailFragment :
    BaseFragment<SettlementDetailViewModel, FragmentSettlementDetailBinding>() {

    /**
     * Kept across view recreation, so finding it set in initView marks a rebuilt view rather than
     * a first creation.
     */
    private var itemAdapter: SettlementDetailItemAdapter? = null
    /**
     * True only while a pull-to-refresh or load-more request is pending; error() rolls back the
     * page only in that case, and both the result observer and error() clear it.
     */
    private var isLoad = false
    /**
     * Last list applied to the adapter, compared by identity so the value LiveData replays to a
     * new observer is not applied a second time.
     */
    private var appliedResult: Any? = null

    /**
     * Single mutable filter and paging state; the same instance is set into the query LiveData
     * each time, so every emission carries the latest fields.
     */
    private var query = SettleDetailQuery()

    override fun providerVMClass(): Class<SettlementDetailViewModel> =
        SettlementDetailViewModel::class.java

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSettlementDetailBinding =
        FragmentSettlementDetailBinding.inflate(inflater, container, false)

    /**
     * Runs the preset only while no query has been emitted, so a rebuilt view keeps the filters
     * the user chose instead of going back to the arguments.
     */
    override fun readValue(savedInstanceState: Bundle?) {
        // Opened from the statistics screen (jsgl), the records start filtered by its subject and range.
        if (arguments?.containsKey("subject") == true && viewModel.settleDetailQueryData.value == null) {
            val args = SettlementDetailFragmentArgs.fromBundle(requireArguments())
            query.subject = args.subject
            // Date-only arguments are widened to whole days, with 00:00:00 appended to the start
            // and 23:59:59 to the end, the same form the date dialog writes.
            query.startDate = args.startTime?.let { "$it 00:00:00" }
            query.endDate = args.endTime?.let { "$it 23:59:59" }
        }
    }

    override fun initView() {
        setTitleText("结算记录")
        val viewModel = viewModel
        val binding = viewBinding
        // On a rebuilt view the query LiveData still holds its last value and replays it to the
        // new observer; this flag swallows that one replay so the list is not fetched again.
        var skipQueryReplay = itemAdapter != null && viewModel.settleDetailQueryData.value != null
        if (itemAdapter == null) {
            itemAdapter = SettlementDetailItemAdapter(requireContext())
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
                    // Every item, the first one included, gets a 10dp gap above it.
                    outRect.top = Utils.dp2px(requireActivity().resources, 10f)
                }
            })
        }
        // Every new query emission disables the filter and search controls until a result or error()
        // re-enables them. This keeps a second query from starting while one is pending.
        viewModel.settleDetailQueryData.observe(viewLifecycleOwner) {
            if (skipQueryReplay) {
                skipQueryReplay = false
                return@observe
            }
            viewBinding.all.isEnabled = false
            viewBinding.jscg.isEnabled = false
            viewBinding.jssb.isEnabled = false
            viewBinding.btnSearch.isEnabled = false
            viewModel.getSettleDetailList()
        }
        viewModel.settlementDetailData.observe(viewLifecycleOwner) {
            // A null result is never skipped, so repeated failures still reach the else branch
            // below.
            if (it != null && it === appliedResult) return@observe
            appliedResult = it
            binding.smart.finishRefresh()
            binding.smart.finishLoadMore()
            binding.smartError.finishRefresh()
            binding.smartError.finishLoadMore()
            isLoad = false
            viewBinding.all.isEnabled = true
            viewBinding.jscg.isEnabled = true
            viewBinding.jssb.isEnabled = true
            viewBinding.btnSearch.isEnabled = true
            if (it != null) {
                // Page 1 replaces the rows (refresh, new filter or search); any later page appends
                // to them.
                if (query.pageIndex == 1) {
                    itemAdapter?.setList(it)
                } else {
                    itemAdapter?.addList(it)
                }
                // The empty-state layout appears only when the first page is empty; an empty later
                // page keeps the rows already shown.
                if (it.isEmpty() && query.pageIndex == 1) {
                    viewBinding.smart.visibility = View.GONE
                    viewBinding.smartError.visibility = View.VISIBLE
                } else {
                    viewBinding.smart.visibility = View.VISIBLE
                    viewBinding.smartError.visibility = View.GONE
                }
                // A short later page steps pageIndex back and turns off load more; for example, if
                // pageSize were 10 and page 3 returned 4 rows, pageIndex ends at 2 and noMoreData
                // is true.
                if (it.size < query.pageSize && query.pageIndex > 1) query.pageIndex -= 1
                binding.smart.setNoMoreData(it.size < query.pageSize)
            } else {
                if (query.pageIndex == 1) {
                    viewBinding.smart.visibility = View.GONE
                    viewBinding.smartError.visibility = View.VISIBLE
                } else {
                    // A null later page undoes the increment made in onLoadMore, so the next load
                    // more asks for the same page again.
                    query.pageIndex -= 1
                }
            }
        }
    }

    /**
     * Scoped to this fragment rather than its view, so the LiveData values outlive view
     * recreation, which the replay guards in initView rely on.
     */
    override fun initViewModel(it: Class<SettlementDetailViewModel>): SettlementDetailViewModel =
        ViewModelProvider(this).get(providerVMClass())

    /**
     * Page rollback and the empty-state switch happen here only for refresh or load-more requests
     * (isLoad); a failed filter, search or date query only re-enables the controls.
     */
    override fun error() {
        val binding = viewBinding
        binding.smart.finishLoadMore()
        binding.smart.finishRefresh()
        binding.smartError.finishRefresh()
        viewBinding.all.isEnabled = true
        viewBinding.jscg.isEnabled = true
        viewBinding.jssb.isEnabled = true
        viewBinding.btnSearch.isEnabled = true
        if (isLoad) {
            isLoad = false
            if (query.pageIndex > 1) {
                query.pageIndex -= 1
            } else {
                binding.smart.visibility = View.GONE
                binding.smartError.visibility = View.VISIBLE
            }
        }
    }

    override fun onResume() {
        super.onResume()
        // First display: select "all", which triggers the initial query
        if (viewModel.settleDetailQueryData.value == null) {
            viewBinding.radioGroup.check(R.id.all)
        }
    }

    override fun setListener() {
        val binding = viewBinding
        val viewModel = viewModel
        // One listener serves both layouts: refresh restarts at page 1, and load more advances the
        // page before emitting.
        val listener = object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                isLoad = true
                query.pageIndex = 1
                viewModel.settleDetailQueryData.value = query
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isLoad = true
                query.pageIndex += 1
                viewModel.settleDetailQueryData.value = query
            }
        }
        binding.smart.setOnRefreshLoadMoreListener(listener)

        binding.smartError.setOnRefreshLoadMoreListener(listener)
        // The empty-state layout supports pull-to-refresh only.
        binding.smartError.setEnableLoadMore(false)

        binding.btnSearch.setOnClickListener {
            // Empty input is sent as null rather than as an empty keyword; a search restarts at
            // page 1 and keeps the result and date filters.
            val key =
                if (TextUtils.isEmpty(binding.textSearch.text)) null else binding.textSearch.text.toString()
            if (query.query != key) {
                query.query = key
            }
            query.pageIndex = 1
            viewModel.settleDetailQueryData.value = query
        }

        binding.radioGroup.setOnCheckedChangeListener { group, checkedId ->
            query.pageIndex = 1
            // Any other id leaves settleResult unchanged but still restarts paging and emits the
            // query.
            when (checkedId) {
                R.id.all -> query.settleResult = null
                R.id.jscg -> query.settleResult = 0
                R.id.jssb -> query.settleResult = 1
            }
            viewModel.settleDetailQueryData.value = query
        }

        binding.time.setOnClickListener {
            // A new dialog and binding are built on each tap; the pickers edit only the dialog's
            // text fields, and the query changes only on a valid submit.
            val mTimePopWindow = Dialog(requireContext(), R.style.dialog)
            val inflate = LayoutInflater.from(requireContext())
            val view: DialogJfjlTimeBinding = DialogJfjlTimeBinding.inflate(inflate, null, false)

            // Prefilled from the query's current range, or left blank when no range is set.
            view.startTime.text = if (query.startDate.isNullOrBlank()) {
                ""
            } else {
                Utils.stringToString(query.startDate!!)
            }
            view.endTime.text = if (query.endDate.isNullOrBlank()) {
                ""
            } else {
                Utils.stringToString(query.endDate!!)
            }

            view.startTime.setOnClickListener {
                // The picker opens at the date in the field, or at the current time when the field
                // is blank.
                DialogUtil.showTime(
                    requireContext(),
                    "请选择开始日期",
                    if (view.startTime.text.isNullOrBlank())
                        Utils.longToLong(System.currentTimeMillis())
                    else Utils.stringToLong(
                        view.startTime.text.toString(), "yyyy-MM-dd"
                    )
                ) { _, date ->
                    val result = Utils.formatTime(date.time)
                    view.startTime.text = result
                }
            }

            view.endTime.setOnClickListener {
                DialogUtil.showTime(
                    requireContext(),
                    "请选择结束日期",
                    if (view.endTime.text.isNullOrBlank()) System.currentTimeMillis() else Utils.stringToLong(
                        view.endTime.text.toString(), "yyyy-MM-dd"
                    )
                ) { _, date ->
                    val result = Utils.formatTime(date.time)
                    view.endTime.text = result
                }
            }

            // Cancel blanks both fields but keeps the dialog open and the query unchanged;
            // submitting afterwards with both blank clears the range.
            view.btnCancel.setOnClickListener {
                view.startTime.text = ""
                view.endTime.text = ""
            }

            view.submit.setOnClickListener {
                val start_time = view.startTime.text.toString()
                val end_time = view.endTime.text.toString()
                // Both dates set applies the range, both blank clears it, and only one set shows a
                // toast and leaves the dialog open.
                if (!start_time.isBlank() && !end_time.isBlank()) {
                    val startTime = Utils.stringToLong(start_time, "yyyy-MM-dd")
                    val endTime = Utils.stringToLong(end_time, "yyyy-MM-dd")
                    // Equal dates pass this check and give a single full day, 00:00:00 to
                    // 23:59:59.
                    if (startTime > endTime) {
                        ToastUtils.showToastShortMid(requireContext(), "开始时间不能大于结束时间，请重新选择")
                        return@setOnClickListener
                    }
                    query.startDate = "$start_time 00:00:00"
                    query.endDate = "$end_time 23:59:59"
                    // Highlights the date entry while a range is active; the both-blank branch
                    // restores the hint color and plain icon.
                    binding.txtRl.setTextColor(ColorUtils.getColor(R.color.line_blue))
                    binding.imgRl.setImageResource(R.drawable.secondary_icon_yrili)
                    query.pageIndex = 1
                    viewModel.settleDetailQueryData.value = query
                    mTimePopWindow.dismiss()
                } else if (start_time.isBlank() && end_time.isBlank()) {
                    binding.txtRl.setTextColor(ColorUtils.getColor(R.color.body_hint_color))
                    binding.imgRl.setImageResource(R.drawable.secondary_icon_rili)
                    query.startDate = null
                    query.endDate = null
                    query.pageIndex = 1
                    viewModel.settleDetailQueryData.value = query
                    mTimePopWindow.dismiss()
                } else if (start_time.isBlank()) {
                    ToastUtils.showToastShortMid(requireContext(), "请选择开始时间")
                } else {
                    ToastUtils.showToastShortMid(requireContext(), "请选择结束时间")
                }
            }
            mTimePopWindow.setContentView(view.root)
            val window = mTimePopWindow.window
            window?.setGravity(Gravity.RIGHT)
            val lp = mTimePopWindow.window?.attributes
            // The dialog sits on the right at the full app height, and its width is the screen
            // width minus 42dp taken twice.
            lp?.height = ScreenUtils.getAppScreenHeight()
            lp?.width =
                ScreenUtils.getScreenWidth() - (Utils.dp2px(requireActivity().resources, 42f) * 2)
            mTimePopWindow.window?.attributes = lp
            mTimePopWindow.show()
        }
    }
}
