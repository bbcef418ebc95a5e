/*
 * Shows a coach's expedited audit requests as a paged list that can be filtered by a name keyword
 * and a date range. The one query object send holds the keyword, the range and the page index.
 * Every search, pull, load-more and date confirmation edits it and passes it to the view model's
 * getClassRecordCoachExpediteds. Results come back through listData and failures through error(),
 * and both settle the page index and switch between the list and the error layout. Because send
 * and the adapter live on the fragment, a rebuilt view restores the filter and the rows without
 * reloading.
 */
package com.norlatec.jx.view.fragment.index

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.databinding.DialogStartendTimeBinding
import com.norlatec.jx.databinding.ExpeditedAuditRecordFragmentBinding
import com.norlatec.jx.model.ClassRecordCoachExpeditedQueryBO
import com.norlatec.jx.tools.DialogUtil
import com.norlatec.jx.tools.ToastUtils
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.adapter.ExpeditedAuditRecordAdapter
import com.norlatec.jx.viewmodel.ExpeditedAuditRecordViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 加急审核记录：教练的加急报审申请，可按学员姓名搜索、按日期筛选、分页
 */
class ExpeditedAuditRecordFragment : BaseFragment<ExpeditedAuditRecordViewModel, ExpeditedAuditRecordFragmentBinding>() {
    /**
     * Created once and reused by every later initView, so it outlives the fragment's view.
     */
    private var dataAdapter: ExpeditedAuditRecordAdapter? = null
    /**
     * Shared query state: pageIndex names the page last requested, and the result handlers step it
     * back when that page yields nothing or fails.
     */
    private val send = ClassRecordCoachExpeditedQueryBO()

    override fun getTitleText(): String {
        return "加急审核记录"
    }

    override fun initView() {
        val binding = getViewBinding()
        // The filter indicator is on while a date range is set.
        binding.rl.isChecked = !send.startTime.isNullOrBlank()
        binding.textSearch.setText(send.queryKey)
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                // Every row, the first one included, gets a 10 dp gap above it.
                outRect.top = Utils.dp2px(resources, 10f)
            }
        })
        // Kept across view recreation so the loaded rows remain.
        if (dataAdapter == null) {
            dataAdapter = ExpeditedAuditRecordAdapter(requireContext())
        }
        binding.recyclerView.adapter = dataAdapter

        // Each answer ends the loading indicator and any refresh or load-more in progress before
        // the rows are judged.
        getViewModel().listData.observe(viewLifecycleOwner) {
            getViewModel().isShowLoading().postValue(false)
            binding.smart.finishLoadMore()
            binding.smart.finishRefresh()
            if (it.isNullOrEmpty()) {
                if (send.pageIndex == 1) {
                    // No rows on page 1 shows the error view.
                    dataAdapter?.clear()
                    binding.recyclerView.visibility = View.GONE
                    binding.error.root.visibility = View.VISIBLE
                    binding.smart.setEnableLoadMore(false)
                } else {
                    // An empty later page: keep pointing at the last page that had rows.
                    send.pageIndex--
                    binding.smart.setNoMoreData(true)
                }
            } else {
                binding.recyclerView.visibility = View.VISIBLE
                binding.error.root.visibility = View.GONE
                // Page 1 replaces the rows, as after a refresh or a new filter, while later pages
                // append.
                if (send.pageIndex == 1) dataAdapter?.setList(it) else dataAdapter?.addList(it)
                binding.smart.setEnableLoadMore(true)
                // A short page ends paging: with a page size of 10, a reply of 7 rows sets
                // no-more-data, while exactly 10 rows keep load-more open.
                binding.smart.setNoMoreData(it.size < send.pageSize)
            }
        }
    }

    /**
     * Failure path for the requests made here; on page 1 it shows the error layout but leaves the
     * adapter's rows as they were.
     */
    override fun error() {
        val binding = getViewBinding()
        getViewModel().isShowLoading().postValue(false)
        binding.smart.finishLoadMore()
        binding.smart.finishRefresh()
        if (send.pageIndex == 1) {
            binding.recyclerView.visibility = View.GONE
            binding.error.root.visibility = View.VISIBLE
            binding.smart.setEnableLoadMore(false)
        } else {
            // A failed later page rolls back the increment so the next pull loads it again.
            send.pageIndex--
            binding.smart.setNoMoreData(false)
        }
    }

    override fun readValue(savedInstanceState: Bundle?) {
    }

    override fun setListener() {
        val binding = getViewBinding()
        binding.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // Pulls always restart from page 1 with the current keyword and date range. Pulls
                // pass false as the second argument, while the search button, the dialog and the
                // first load pass true.
                send.pageIndex = 1
                getViewModel().getClassRecordCoachExpediteds(send, false)
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                // The index is raised before the request; listData or error() lowers it again if
                // that page brings nothing or fails.
                send.pageIndex++
                getViewModel().getClassRecordCoachExpediteds(send, false)
            }
        })
        binding.error.smartError.setEnableLoadMore(false)
        // The error layout has no paging of its own; pulling it ends its own spinner and starts
        // the main layout's refresh, which reaches onRefresh above.
        binding.error.smartError.setOnRefreshListener {
            binding.error.smartError.finishRefresh()
            binding.smart.autoRefresh()
        }
        binding.btnSearch.setOnClickListener {
            val text = binding.textSearch.text.toString()
            // A blank box sends null, which drops the keyword while any date range stays in place.
            send.queryKey = if (text.isBlank()) null else text
            send.pageIndex = 1
            getViewModel().getClassRecordCoachExpediteds(send, true)
        }
        binding.rl.setOnClickListener { showTimeDialog() }
        // The first load runs only while nothing is loaded, so a rebuilt view keeps its rows.
        if (dataAdapter?.itemCount == 0) {
            send.pageIndex = 1
            getViewModel().getClassRecordCoachExpediteds(send, true)
        }
    }

    private fun showTimeDialog() {
        val binding = getViewBinding()
        // A new dialog is built on each tap and prefilled from send, so closing it without
        // confirming leaves the filter unchanged.
        val dialog = Dialog(requireContext(), R.style.dialog)
        val dialogBinding = DialogStartendTimeBinding.inflate(LayoutInflater.from(requireContext()), null, false)
        val start = setChoose(dialogBinding.startTime, false, "开始日期").value
        val end = setChoose(dialogBinding.endTime, false, "结束日期").value
        start.setText(send.startTime ?: "")
        end.setText(send.endTime ?: "")
        dialogBinding.startTime.click.setOnClickListener {
            // The picker opens on the chosen date, parsed as yyyy-MM-dd, or on the current time
            // when the field is empty.
            DialogUtil.showTime(
                requireContext(),
                "请选择开始日期",
                if (start.text.isNullOrBlank()) System.currentTimeMillis()
                else Utils.stringToLong(start.text.toString(), "yyyy-MM-dd")
            ) { view, date -> start.setText(Utils.formatTime(date.time)) }
        }
        dialogBinding.endTime.click.setOnClickListener {
            DialogUtil.showTime(
                requireContext(),
                "请选择结束日期",
                if (end.text.isNullOrBlank()) System.currentTimeMillis()
                else Utils.stringToLong(end.text.toString(), "yyyy-MM-dd")
            ) { view, date -> end.setText(Utils.formatTime(date.time)) }
        }
        // Clears only the two fields and keeps the dialog open; the range itself is dropped once
        // confirm is pressed with both fields blank.
        dialogBinding.btnCancel.setOnClickListener {
            start.setText("")
            end.setText("")
        }
        dialogBinding.btnConfirm.setOnClickListener {
            val s1 = start.text.toString()
            val s2 = end.text.toString()
            // Exactly one blank date is rejected; both blank clears the range.
            if (s1.isBlank() xor s2.isBlank()) {
                ToastUtils.showToastShortMid(requireContext(), if (s1.isBlank()) "请选择开始时间" else "请选择结束时间")
                return@setOnClickListener
            }
            // Reached only with both dates set or both blank; a start later than the end is
            // refused, while equal dates pass.
            if (s1.isNotBlank() && Utils.stringToLong(s1, "yyyy-MM-dd") > Utils.stringToLong(s2, "yyyy-MM-dd")) {
                ToastUtils.showToastShortMid(requireContext(), "开始时间不能大于结束时间，请重新选择")
                return@setOnClickListener
            }
            send.startTime = s1.ifBlank { null }
            send.endTime = s2.ifBlank { null }
            // The filter indicator follows the start date alone, which the checks above keep in
            // step with the end date.
            binding.rl.isChecked = send.startTime != null
            send.pageIndex = 1
            getViewModel().getClassRecordCoachExpediteds(send, true)
            dialog.dismiss()
        }
        dialog.setContentView(dialogBinding.root)
        // Shown as a full-width sheet at the bottom of the screen.
        dialog.window?.setGravity(Gravity.BOTTOM)
        dialog.window?.attributes = dialog.window?.attributes?.apply {
            width = ViewGroup.LayoutParams.MATCH_PARENT
        }
        dialog.show()
    }

    override fun providerVMClass(): Class<ExpeditedAuditRecordViewModel> {
        return ExpeditedAuditRecordViewModel::class.java
    }

    override fun initViewModel(viewModelClass: Class<ExpeditedAuditRecordViewModel>): ExpeditedAuditRecordViewModel {
        // Scoped to this fragment, so the view model and its listData are not shared with other
        // screens.
        return ViewModelProvider(this).get(viewModelClass)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            ExpeditedAuditRecordFragmentBinding {
        return ExpeditedAuditRecordFragmentBinding.inflate(inflater, container, false)
    }
}
