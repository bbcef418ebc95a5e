/*
 * Shows overall settlement totals and per-subject figures for a chosen date range, and opens a
 * detail screen for subject 2 or 3. The view model loads the overall statistics with no range and
 * the per-subject statistics for the range in startTimes and endTimes. Two observers copy each
 * result into the views and end any refresh or load-more in progress. The today button, the
 * refresh listener and a side dialog with start and end pickers all set or reuse that range, and
 * the same range goes to the detail screen.
 */
package com.norlatec.jx.view.fragment.jsgl

import android.app.Dialog
import android.graphics.Color
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.navigation.fragment.findNavController
import com.blankj.utilcode.util.ScreenUtils
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseNav
import com.norlatec.jx.databinding.DialogYbmBinding
import com.norlatec.jx.databinding.FragmentSettlementManagementBinding
import com.norlatec.jx.tools.DialogUtil
import com.norlatec.jx.tools.ToastUtils
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.viewmodel.SettlementManagementViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SettlementManagementFragment :
    BaseFragment<SettlementManagementViewModel, FragmentSettlementManagementBinding>() {

    /**
     * The range is shared by the loaders, the dialog and the detail navigation. Both values start
     * as today formatted by Utils.formatTime, and the dialog parses them back with the pattern
     * yyyy-MM-dd.
     */
    var startTimes: String? = Utils.formatTime(System.currentTimeMillis())
    var endTimes: String? = Utils.formatTime(System.currentTimeMillis())

    override fun readValue(savedInstanceState: Bundle?) {

    }

    override fun initView() {
        setTitleText("结算管理")
        // The overall statistics take no range, so only the per-subject request depends on the
        // selected dates.
        viewModel.settleStatistics()
        viewModel.settleSubjectStatistics(startTimes, endTimes)
        viewModel.settleStatisticsData.observe(viewLifecycleOwner) {
            viewBinding.apply {
                // Each observer ends both the refresh and the load-more state, because either
                // listener fires both requests. The first result to arrive closes the indicator.
                smart.finishRefresh()
                smart.finishLoadMore()
                num2.text = Utils.moneyFormat(it?.totalSettleMoney, resources, 11f)
                num1.text = Utils.moneyFormat(it?.todaySettleMoney, resources, 11f)
                num3.text = Utils.timeFormat(it?.todaySettleTime, resources, 11f)
                num4.text = Utils.timeFormat(it?.totalSettleTime, resources, 11f)
            }

        }
        viewModel.settleSubjectStatisticsData.observe(viewLifecycleOwner) {
            viewBinding.apply {
                smart.finishRefresh()
                smart.finishLoadMore()
                studyTime1.text = Utils.timeFormat(it?.twoTime, resources, 11f)
                studyTime2.text = Utils.timeFormat(it?.threeTime, resources, 11f)
                cost1.text = Utils.moneyFormat(it?.twoMoney, resources, 11f)
                cost2.text = Utils.moneyFormat(it?.threeMoney, resources, 11f)
            }
        }

    }

    override fun setListener() {
        // Only the per-subject figures reload here. The overall totals keep their last values.
        viewBinding.today.setOnClickListener {
            viewBinding.today.setTextColor(Color.parseColor("#1989FA"))
            startTimes = Utils.formatTime(System.currentTimeMillis())
            endTimes = Utils.formatTime(System.currentTimeMillis())
            viewModel.settleSubjectStatistics(startTimes, endTimes)
        }
        viewBinding.subject2Layout.setOnClickListener {
            // The first argument picks the subject, 2 here and 3 below. The last submitted range
            // goes with it to the detail screen.
            BaseNav.navigateSafe(
                findNavController(),
                SettlementManagementFragmentDirections.actionSettlementManagementFragmentToSettlementDetailFragment(
                    2,
                    startTimes,
                    endTimes
                )
            )
        }
        viewBinding.subject3Layout.setOnClickListener {
            BaseNav.navigateSafe(
                findNavController(),
                SettlementManagementFragmentDirections.actionSettlementManagementFragmentToSettlementDetailFragment(
                    3,
                    startTimes,
                    endTimes
                )
            )
        }
        // Pull-down and pull-up do the same work: they reload both statistics with the current
        // range. Nothing is paged.
        viewBinding.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override fun onLoadMore(refreshLayout: RefreshLayout) {
                viewModel.settleStatistics()
                viewModel.settleSubjectStatistics(startTimes, endTimes)
            }

            override fun onRefresh(refreshLayout: RefreshLayout) {
                viewModel.settleStatistics()
                viewModel.settleSubjectStatistics(startTimes, endTimes)
            }

        })

        viewBinding.btnLayout.setOnClickListener {
            // Opening the dialog clears the today mark. The mark returns only if the dialog is
            // submitted with both fields blank.
            viewBinding.today.isChecked = false
            viewBinding.today.setTextColor(Color.parseColor("#999999"))
            val dialog = Dialog(requireActivity(), R.style.dialog)
            val layoutInflater: LayoutInflater = LayoutInflater.from(requireContext())
            val bind: DialogYbmBinding = DialogYbmBinding.inflate(layoutInflater, null, false)
            bind.hint1.visibility = View.GONE

            // 开始时间
            var beginTimeFmt: String? = null

            // This is evaluated once while the dialog is built, before the field is filled below.
            // Later picks do not move the start picker's initial date. With the field blank it
            // falls back to startTimes, then to today.
            beginTimeFmt =
                if (bind.startTime.text.toString().isNotBlank()) bind.startTime.text.toString()
                else startTimes ?: Utils.formatTime(System.currentTimeMillis())

            // The fields are pre-filled with the current range, so submitting them unchanged
            // reloads the same range.
            bind.startTime.setText(startTimes ?: "")
            bind.startTime.setOnClickListener {
                DialogUtil.showTime(
                    requireContext(),
                    "请选择开始时间",
                    Utils.stringToLong(beginTimeFmt, "yyyy-MM-dd")
                ) { _, date ->
                    bind.startTime.setText(Utils.formatTime(date.time))
                }
            }
            bind.endTime.setText(endTimes ?: "")
            bind.endTime.setOnClickListener {
                // This is read on each tap. If a start date is set, the end picker's last value
                // comes from it; otherwise it comes from endTimes or today.
                val endTimeFmt =
                    if (bind.startTime.text.toString().isNotBlank()) bind.startTime.text.toString()
                    else endTimes ?: Utils.formatTime(System.currentTimeMillis())
                DialogUtil.showTimeStartTime(
                    requireContext(),
                    "请选择结束时间",
                    Utils.stringToLong(
                        endTimes ?: Utils.formatTime(System.currentTimeMillis()),
                        "yyyy-MM-dd"
                    ),
                    Utils.stringToLong(endTimeFmt, "yyyy-MM-dd")
                ) { _, date ->
                    bind.endTime.setText(Utils.formatTime(date.time))
                }
            }

            bind.submit.setOnClickListener {
                val start = bind.startTime.text.toString()
                val end = bind.endTime.text.toString()

                // Both fields blank, as after cancel, means the range resets to today and the
                // today mark is restored.
                if (start.isBlank() && end.isBlank()) {
                    startTimes = Utils.formatTime(System.currentTimeMillis())
                    endTimes = Utils.formatTime(System.currentTimeMillis())
                    viewModel.settleSubjectStatistics(startTimes, endTimes)
                    viewBinding.today.isChecked = true
                    viewBinding.today.setTextColor(Color.parseColor("#1989FA"))
                    dialog.dismiss()
                    return@setOnClickListener
                }

                // A half-filled range is refused with a toast, and the dialog stays open.
                if (start.isBlank() && end.isNotBlank()) {
                    ToastUtils.showToastLongMid(requireContext(), "请选择开始时间")
                    return@setOnClickListener
                }
                if (start.isNotBlank() && end.isBlank()) {
                    ToastUtils.showToastLongMid(requireContext(), "请选择结束时间")
                    return@setOnClickListener
                }
                // Both strings are parsed with the same pattern. A start one day after the end
                // gives the larger value and is refused, while equal dates pass as a one-day
                // range.
                if (Utils.stringToLong(start, "yyyy-MM-dd") > Utils.stringToLong(
                        end,
                        "yyyy-MM-dd"
                    )
                ) {
                    ToastUtils.showToastLongMid(requireContext(), "开始时间不能大于结束时间")
                    return@setOnClickListener
                }
                // The range fields change only after every check passes. A refused submit leaves
                // the figures and the detail navigation on the old range.
                startTimes = start
                endTimes = end
                viewModel.settleSubjectStatistics(startTimes, endTimes)
                dialog.dismiss()
            }
            bind.btnCancel.setOnClickListener {
                // Cancel only clears the fields and leaves the dialog open. A submit after it
                // falls into the reset-to-today case.
                bind.startTime.setText("")
                bind.endTime.setText("")
            }

            dialog.setContentView(bind.root)
            val par: WindowManager.LayoutParams? = dialog.window?.attributes
            // The width is the screen width less 42 dp on each side. With gravity END, the dialog
            // sits against the end edge.
            par?.width = ScreenUtils.getScreenWidth() - Utils.dp2px(requireActivity().resources, 42f) * 2
            par?.height = Utils.getAreaApplication(requireActivity())
            dialog.window?.setGravity(Gravity.END)
            dialog.window?.attributes = par
            dialog.show()
        }
    }

    override fun clickBack() {
        // This navigates up from the fragment three levels above this one. This fragment must be
        // nested that deep, or requireParentFragment throws IllegalStateException.
        requireParentFragment().requireParentFragment().requireParentFragment().findNavController().navigateUp()
    }

    /**
     * This tells the base class which view model class to create for viewModel.
     */
    override fun providerVMClass(): Class<SettlementManagementViewModel> {
        return SettlementManagementViewModel::class.java
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSettlementManagementBinding {
        return FragmentSettlementManagementBinding.inflate(inflater, container, false)
    }
}
