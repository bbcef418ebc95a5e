/*
 * Shows one student's teaching-log records for a chosen subject, and lets the user filter them by
 * date range and review status, page through them and request expedited review of a record. The
 * fragment owns one query object, send, which the subject check boxes, the filter dialog and the
 * refresh layout all change before they call getMyTeachStudentLogs. Each result comes back through
 * listData, whose observer fills the summary figures and status label and updates the list and
 * paging state. initView must run before setListener because setListener uses dataAdapter, and
 * args must be read in readValue before initView.
 */
package com.norlatec.jx.view.fragment.index

import android.app.Dialog
import android.graphics.Rect
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.databinding.DialogJxrzTimeBinding
import com.norlatec.jx.databinding.MyStudentTeachlogFragmentBinding
import com.norlatec.jx.model.ClassRecordCoachExpeditedBO
import com.norlatec.jx.model.MyStudentTeachLogDetailVO
import com.norlatec.jx.model.MyStudentTeachLogBO
import com.norlatec.jx.tools.DialogUtil
import com.norlatec.jx.tools.ToastUtils
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.adapter.TeachLogAdapter
import com.norlatec.jx.viewmodel.MyStudentTeachLogViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyStudentTeachLogFragment : BaseFragment<MyStudentTeachLogViewModel, MyStudentTeachlogFragmentBinding>() {

    /**
     * Set in readValue from the fragment arguments, or from the saved state when there are none;
     * initView reads its bean's studentId.
     */
    private lateinit var args: MyStudentTeachLogFragmentArgs
    /**
     * Created only once per fragment instance, so a recreated view gets the same adapter and rows
     * back.
     */
    internal lateinit var dataAdapter: TeachLogAdapter
    /**
     * The one query object for every request. It keeps its subject, page, status and date range
     * for the fragment's lifetime, and the adapter is given the same instance.
     */
    private val send = MyStudentTeachLogBO()

    override fun getTitleText(): String {
        return "教学日志"
    }

    override fun initView() {
        val binding = getViewBinding()


        // Fill studentId only when it is blank, so a rebuilt view keeps the query it already had.
        if (send.studentId.isNullOrBlank()) {
            send.studentId = args.bean.studentId
        }

        // The filter button shows as checked while a start date is set.
        binding.rl.isChecked = !send.startTime.isNullOrBlank()

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Each row gets a 10dp top gap. The last attached child also gets a 20dp bottom gap, twice
        // the top gap.
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.top = Utils.dp2px(resources, 10f)
                if (parent.indexOfChild(view) == parent.childCount - 1) {
                    outRect.bottom = outRect.top * 2
                }
            }
        })
        if (!this::dataAdapter.isInitialized) {
            dataAdapter = TeachLogAdapter(requireContext(), send)
        }
        binding.recyclerView.adapter = dataAdapter



        // Handles every result of the list query: the summary figures, the review status, the end
        // of the refresh or load, and the list and paging state.
        getViewModel().listData.observe(viewLifecycleOwner) {
            getViewModel().isShowLoading().postValue(false)


            // duration and period may arrive as "done/total". For example "120/540" is split into
            // the figure "120" and the suffix "/540分钟", with the slash kept in the suffix.
            val n1 = it?.duration
            val n2 = it?.period

            // Subject 1 splits both values. Subject 33 shows them whole. Subject 2 shows duration
            // and miles and adds period as a suffix. Subject 3 splits duration and shows miles in
            // km.
            if (send.subject == 1) {
                binding.num1.text = n1?.substring(0, n1.indexOf("/"))
                binding.num2.text = n2?.substring(0, n2.indexOf("/"))

                binding.fz1.text = "${n1?.substring(n1.indexOf("/"))}分钟"
                binding.fz2.text = "${n2?.substring(n2.indexOf("/"))}分钟"
            } else if (send.subject == 33) {
                binding.num1.text = it?.duration
                binding.num2.text = it?.period

                binding.fz1.text = "分钟"
                binding.fz2.text = "分钟"
            } else if (send.subject == 2) {
                binding.num1.text = it?.duration
                binding.num2.text = it?.miles

                binding.fz1.text = "/${it?.period}分钟"
                binding.fz2.text = "km"
            } else if (send.subject == 3) {
                binding.num1.text = n1?.substring(0, n1.indexOf("/"))
                binding.num2.text = it?.miles

                binding.fz1.text = "${n1?.substring(n1.indexOf("/"))}分钟"
                binding.fz2.text = "km"
            }

            // subjectStatus 1 and 2 get their own label and colour. Any other value, including a
            // null result, falls through to the not-reported label.
            when (it?.subjectStatus) {
                1 -> {
                    binding.bsValue.text = "审核合格"
                    binding.bsValue.setTextColor(ColorUtils.getColor(R.color.line_blue))
                }
                2 -> {
                    binding.bsValue.text = "不合格"
                    binding.bsValue.setTextColor(ColorUtils.getColor(R.color.font_red))
                }
                else -> {
                    binding.bsValue.text = "未报审"
                    binding.bsValue.setTextColor(ColorUtils.getColor(R.color.body_text_color))
                }
            }
            // Both loading states are closed, whichever action started the request.
            binding.smart.finishLoadMore()
            binding.smart.finishRefresh()

            if (it == null) {
                ToastUtils.showToastLong(requireContext(), "该学员没有学时数据")
            } else {
                // An empty first page shows the error view and turns load-more off. An empty later
                // page undoes the increment made in onLoadMore and marks that there is no more
                // data.
                if (it.teachLogDetail.isNullOrEmpty()) {
                    if (send.pageIndex == 1) {
                        binding.recyclerView.visibility = View.GONE
                        binding.error.visibility = View.VISIBLE

                        binding.smart.setEnableLoadMore(false)
                    } else {
                        send.pageIndex--
                        binding.smart.setEnableLoadMore(true)
                        binding.smart.setNoMoreData(true)
                    }
                } else {
                    binding.recyclerView.visibility = View.VISIBLE
                    binding.error.visibility = View.GONE

                    // Page 1 replaces the list and later pages append to it.
                    if (send.pageIndex == 1) {
                        dataAdapter.setList(it.teachLogDetail)
                    } else {
                        dataAdapter.addList(it.teachLogDetail)
                    }
                    // The adapter count is the server's cxpeditedCount capped at 3. The expedite
                    // prompt offers 3 minus this count, so it never offers fewer than zero.
                    dataAdapter.count = it.cxpeditedCount
                    if (dataAdapter.count > 3) {
                        dataAdapter.count = 3
                    }
                    binding.smart.setEnableLoadMore(true)
                    // A short page ends paging. With a pageSize of 10, a page of 7 items marks no
                    // more data.
                    binding.smart.setNoMoreData(it.teachLogDetail.size < send.pageSize)
                }
            }
        }
    }

    /**
     * Handles a failed request like an empty page, except that after a failed load-more
     * no-more-data stays false so the user can pull again. The decrement undoes onLoadMore's
     * increment.
     */
    override fun error() {
        val binding = getViewBinding()
        getViewModel().isShowLoading().postValue(false)

        binding.smart.finishLoadMore()
        binding.smart.finishRefresh()
        if (send.pageIndex == 1) {
            binding.recyclerView.visibility = View.GONE
            binding.error.visibility = View.VISIBLE

            binding.smart.setEnableLoadMore(false)
        } else {
            send.pageIndex--
            binding.smart.setEnableLoadMore(true)
            binding.smart.setNoMoreData(false)
        }
    }

    /**
     * Navigation arguments come first. The saved state is used only when the fragment has no
     * arguments.
     */
    override fun readValue(savedInstanceState: Bundle?) {
        arguments?.let {
            args = MyStudentTeachLogFragmentArgs.fromBundle(requireArguments())
        } ?: kotlin.run {
            savedInstanceState?.let {
                args = MyStudentTeachLogFragmentArgs.fromBundle(savedInstanceState)
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stores the bean so that readValue can rebuild args from savedInstanceState.
        outState.putSerializable("bean", args.bean)
    }

    override fun setListener() {
        val binding = getViewBinding()

        // Clicking a record asks whether to spend one of the expedited reviews left this month,
        // shown as 3 minus the adapter count. If confirmed, it submits that record's id.
        dataAdapter.setItemClick(object : BaseRVBAdapter.ItemClick<MyStudentTeachLogDetailVO> {
            override
            fun clickItem(position: Int, bean: MyStudentTeachLogDetailVO) {
                DialogUtil.showMessage(
                    requireContext(),
                    "您本月有${3 - dataAdapter.count}次加急报审机会\n这次是否使用？",
                    {
                        // A new LiveData is made for each request. Its observer removes itself
                        // after the first success, so repeated clicks do not pile up observers.
                        var liveData = MutableLiveData<Any>()
                        liveData.observe(viewLifecycleOwner) {
                            getViewModel().isShowLoading().postValue(false)

                            ToastUtils.showToastLong(requireContext(), "加急审核成功")

                            // Count one more use, capped at 3, redraw the rows and reload the list
                            // so it shows the new review state.
                            dataAdapter.count++
                            if (dataAdapter.count > 3) {
                                dataAdapter.count = 3
                            }
                            dataAdapter.notifyDataSetChanged()

                            binding.smart.autoRefresh()

                            liveData.removeObservers(viewLifecycleOwner)
                        }
                        getViewModel().addClassRecordCoachExpediteds(
                            ClassRecordCoachExpeditedBO().apply {
                                classRecordId = bean.id
                            },
                            liveData,
                            {
                                // Failure callback: hides the loading state and shows the server
                                // message, or an empty toast when there is none.
                                getViewModel().isShowLoading().postValue(false)
                                ToastUtils.showToastLong(requireContext(), it.message ?: "")
                            }
                        )
                    }
                )
            }

        })

        // The four subject boxes act as one radio group. A checked box unchecks the other three,
        // and their listeners do nothing on false. It then resets the page to 1, the labels and
        // placeholder figures and the status filter, and loads the new subject.
        binding.km1.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                //科一
                send.subject = 1
                binding.km2.isChecked = false
                binding.km3.isChecked = false
                binding.mn.isChecked = false
                send.pageIndex = 1

                binding.name1.text = "远程学习"
                binding.name2.text = "课堂学习"

                binding.num1.text = "0"
                binding.num2.text = "0"

                binding.fz1.text = "/0分钟"
                binding.fz2.text = "/0分钟"

                // The status filter only exists for subjects 2 and 3, so it is cleared on every
                // subject change.
                send.status = null
                // The error view shows until the observer receives a non-empty page.
                binding.recyclerView.visibility = View.GONE
                binding.error.visibility = View.VISIBLE
                getViewModel().getMyTeachStudentLogs(send, true)
            }
        }
        binding.km2.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                //科二
                send.subject = 2
                binding.km1.isChecked = false
                binding.km3.isChecked = false
                binding.mn.isChecked = false
                send.pageIndex = 1

                binding.name1.text = "实操培训"
                binding.name2.text = "累计里程"

                binding.num1.text = "0"
                binding.num2.text = "0"

                binding.fz1.text = "/0分钟"
                binding.fz2.text = "km"

                send.status = null
                binding.recyclerView.visibility = View.GONE
                binding.error.visibility = View.VISIBLE
                getViewModel().getMyTeachStudentLogs(send, true)
            }
        }
        binding.km3.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                //科三
                send.subject = 3
                binding.km2.isChecked = false
                binding.km1.isChecked = false
                binding.mn.isChecked = false
                send.pageIndex = 1

                binding.name1.text = "实操培训"
                binding.name2.text = "累计里程"

                binding.num1.text = "0"
                binding.num2.text = "0"

                binding.fz1.text = "/0分钟"
                binding.fz2.text = "km"

                send.status = null
                binding.recyclerView.visibility = View.GONE
                binding.error.visibility = View.VISIBLE
                getViewModel().getMyTeachStudentLogs(send, true)
            }
        }
        binding.mn.setOnCheckedChangeListener { buttonView, isChecked ->
            if (isChecked) {
                //模拟
                send.subject = 33
                binding.km2.isChecked = false
                binding.km3.isChecked = false
                binding.km1.isChecked = false
                send.pageIndex = 1

                binding.name1.text = "已完成学时"
                binding.name2.text = "总学时"

                binding.num1.text = "0"
                binding.num2.text = "0"

                binding.fz1.text = "分钟"
                binding.fz2.text = "分钟"

                send.status = null
                binding.recyclerView.visibility = View.GONE
                binding.error.visibility = View.VISIBLE
                getViewModel().getMyTeachStudentLogs(send, true)

            }
        }

        // Checking the box for the stored subject runs its listener, which makes the first
        // request. Any unknown subject falls back to subject 1. This must come after the listeners
        // are attached.
        when (send.subject) {
            1 -> {
                binding.km1.isChecked = true
            }
            2 -> {
                binding.km2.isChecked = true
            }
            3 -> {
                binding.km3.isChecked = true
            }
            33 -> {
                binding.mn.isChecked = true
            }
            else -> {
                binding.km1.isChecked = true
            }
        }


        // Pull-to-refresh goes back to page 1. Load-more moves to the next page, and the observer
        // or error() undoes that step if nothing comes back.
        binding.smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
            override
            fun onRefresh(refreshLayout: RefreshLayout) {
                send.pageIndex = 1
                getViewModel().getMyTeachStudentLogs(send, false)
            }

            override
            fun onLoadMore(refreshLayout: RefreshLayout) {
                send.pageIndex++
                getViewModel().getMyTeachStudentLogs(send, false)
            }
        })

        // Opens the filter dialog, prefilled from send. The changes reach send only when Submit
        // passes its checks.
        binding.rl.setOnClickListener {
            val dialog = Dialog(requireContext(), R.style.dialog)
            val dialogBinding = DialogJxrzTimeBinding.inflate(LayoutInflater.from(requireContext()), null, false)
            dialogBinding.startTime.text = if (send.startTime.isNullOrBlank()) "" else
                Utils.stringToString1(send.startTime!!)
            dialogBinding.endTime.text = if (send.endTime.isNullOrBlank()) "" else
                Utils.stringToString1(send.endTime!!)
            dialogBinding.startTime.setOnClickListener {
                DialogUtil.showTime(
                    requireContext(),
                    "请选择开始日期",
                    if (dialogBinding.startTime.text.isNullOrBlank()) Utils.longToLong(System.currentTimeMillis())
                    else Utils.stringToLong(dialogBinding.startTime.text.toString(), "yyyy-MM-dd")
                ) { view, date ->
                    dialogBinding.startTime.text = Utils.formatTime(date.time)
                }
            }
            dialogBinding.endTime.setOnClickListener {
                DialogUtil.showTime(
                    requireContext(),
                    "请选择结束日期",
                    if (dialogBinding.endTime.text.isNullOrBlank()) System.currentTimeMillis()
                    else Utils.stringToLong(dialogBinding.endTime.text.toString(), "yyyy-MM-dd")
                ) { view, date ->
                    dialogBinding.endTime.text = Utils.formatTime(date.time)
                }
            }

            // Only subjects 2 and 3 show the review-status section. Its four options are made
            // exclusive by hand and start from send.status: null is all, 0 is not reviewed, 2 is
            // failed and 1 is passed.
            when (send.subject) {
                2, 3 -> {
                    dialogBinding.weishenhe.setOnClickListener {
                        dialogBinding.all.isChecked = false
                        dialogBinding.weishenhe.isChecked = true
                        dialogBinding.buhege.isChecked = false
                        dialogBinding.hege.isChecked = false
                    }
                    dialogBinding.all.setOnClickListener {
                        dialogBinding.all.isChecked = true
                        dialogBinding.weishenhe.isChecked = false
                        dialogBinding.buhege.isChecked = false
                        dialogBinding.hege.isChecked = false
                    }
                    dialogBinding.buhege.setOnClickListener {
                        dialogBinding.all.isChecked = false
                        dialogBinding.weishenhe.isChecked = false
                        dialogBinding.buhege.isChecked = true
                        dialogBinding.hege.isChecked = false
                    }
                    dialogBinding.hege.setOnClickListener {
                        dialogBinding.all.isChecked = false
                        dialogBinding.weishenhe.isChecked = false
                        dialogBinding.buhege.isChecked = false
                        dialogBinding.hege.isChecked = true
                    }

                    dialogBinding.zt.visibility = View.VISIBLE
                    dialogBinding.all.isChecked = send.status == null
                    dialogBinding.weishenhe.isChecked = send.status == 0
                    dialogBinding.buhege.isChecked = send.status == 2
                    dialogBinding.hege.isChecked = send.status == 1
                }
                else -> {
                    dialogBinding.zt.visibility = View.GONE
                }
            }

            // Reset clears both dates and, where the status options have listeners, selects "all".
            // Nothing is applied until Submit.
            dialogBinding.btnCancel.setOnClickListener {
                dialogBinding.startTime.text = ""
                dialogBinding.endTime.text = ""
                dialogBinding.all.callOnClick()
            }
            dialogBinding.submit.setOnClickListener {
                val s1 = dialogBinding.startTime.text.toString()
                val s2 = dialogBinding.endTime.text.toString()

                // Exactly one blank date is rejected, naming the missing one. Both blank removes
                // the date filter, and both set are kept only if start is not after end.
                if (s1.isBlank() xor s2.isBlank()) {
                    if (s1.isBlank()) {
                        ToastUtils.showToastShortMid(requireContext(), "请选择开始时间")
                    } else {
                        ToastUtils.showToastShortMid(requireContext(), "请选择结束时间")
                    }
                } else {
                    if (s1.isBlank()) {
                        binding.rl.isChecked = false

                        send.startTime = null
                        send.endTime = null
                    } else {
                        if (Utils.stringToLong(s1, "yyyy-MM-dd") > Utils.stringToLong(s2, "yyyy-MM-dd")) {
                            ToastUtils.showToastShortMid(requireContext(), "开始时间不能大于结束时间，请重新选择")
                            // Returning here leaves the dialog open and send unchanged, so the
                            // user can pick the dates again.
                            return@setOnClickListener
                        }
                        send.startTime = s1
                        send.endTime = s2

                        binding.rl.isChecked = true
                    }
                    // For subjects 2 and 3 the selected option is turned back into status, the
                    // reverse of the prefill mapping. The other subjects leave status as it is,
                    // which is null after any subject change. Both paths reload from page 1 and
                    // close the dialog.
                    when (send.subject) {
                        2, 3 -> {
                            if (dialogBinding.all.isChecked) send.status = null
                            else if (dialogBinding.weishenhe.isChecked) send.status = 0
                            else if (dialogBinding.buhege.isChecked) send.status = 2
                            else if (dialogBinding.hege.isChecked) send.status = 1

                            send.pageIndex = 1
                            getViewModel().getMyTeachStudentLogs(send, true)
                            dialog.dismiss()
                        }
                        else -> {
                            send.pageIndex = 1
                            getViewModel().getMyTeachStudentLogs(send, true)
                            dialog.dismiss()
                        }
                    }
                }
            }
            dialog.setContentView(dialogBinding.root)
            // The dialog is a panel on the right, the full app height tall and as wide as the
            // screen minus 84dp (42dp twice).
            dialog.window?.setGravity(Gravity.RIGHT)
            val lp = dialog.window?.attributes
            lp?.height = ScreenUtils.getAppScreenHeight()
            lp?.width = ScreenUtils.getScreenWidth() - Utils.dp2px(requireActivity().resources, 42f) * 2
            dialog.window?.attributes = lp
            dialog.show()
        }
    }

    override fun providerVMClass(): Class<MyStudentTeachLogViewModel> {
        return MyStudentTeachLogViewModel::class.java
    }

    override fun initViewModel(viewModelClass: Class<MyStudentTeachLogViewModel>): MyStudentTeachLogViewModel {
        // The ViewModel is scoped to this fragment, so it lives only as long as the fragment does.
        return ViewModelProvider(this).get(viewModelClass)
    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?):
            MyStudentTeachlogFragmentBinding {
        // The binding is inflated without attaching it to the container. The view is added by the
        // fragment.
        return MyStudentTeachlogFragmentBinding.inflate(inflater, container, false)
    }

}
