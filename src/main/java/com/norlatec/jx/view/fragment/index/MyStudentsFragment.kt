/*
 * Shows a paged, searchable list of students backed by BindStudentViewModel, in one of two modes
 * chosen by the navigation argument `type`. Type 1 lists the user's students with a status filter
 * menu, a draggable floating button and unbinding; any other type only queries once a search key
 * is entered, and binding a student returns to the previous screen. Every listener edits the
 * single shared `query` object and pushes it into `queryData`, whose observer syncs the menu and
 * calls `query()`. The `listData` observer and `error()` render the result and roll `pageIndex`
 * back when a page comes back short, empty or failed. `readValue` must set `args` before
 * `initView` and `onResume` read it.
 */
package com.norlatec.jx.view.fragment.index

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseNav
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.databinding.FragmentMystudentBinding
import com.norlatec.jx.model.BindStudentBO
import com.norlatec.jx.tools.DialogUtil
import com.norlatec.jx.tools.ToastUtils
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.adapter.StudentAdapter
import com.norlatec.jx.viewmodel.BindStudentViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MyStudentsFragment :
    BaseFragment<BindStudentViewModel, FragmentMystudentBinding>() {
    /**
     * Created only once (see the null check in initView), so a rebuilt view reattaches the same
     * adapter and its rows; onResume uses its itemCount to decide whether a first load is needed.
     */
    private var adapterStu: StudentAdapter? = null
    override fun clickRight() {
        BaseNav.navigateSafe(
            findNavController(),
            MyStudentsFragmentDirections.actionMyStudentsFragmentToExpeditedAuditRecordFragment()
        )
    }

    /**
     * One mutable instance shared by all listeners and re-sent to queryData on every request; it
     * outlives the view, so the search key, status and page survive view recreation.
     */
    private val query = BindStudentBO()
    /**
     * Assigned in readValue; initView, onResume and the listeners all read it, so reading it
     * before readValue runs throws.
     */
    lateinit var args: MyStudentsFragmentArgs
    override fun initView() {
        val type: Int
        args.let {
            type = it.type
        }
        // Type 1 titles the screen "我的学员"; every other type gets "绑定学员".
        setTitleText("${if (type == 1) "我的" else "绑定"}学员")
        with(getViewBinding()) {
            if (type == 1) {
                sel.visibility = View.VISIBLE
                selclick.visibility = View.VISIBLE
                all.visibility = View.VISIBLE
                allclick.visibility = View.VISIBLE
                img.visibility = View.VISIBLE
                setTitleRightTextVisible("加急审核记录")
            } else {
                sel.visibility = View.GONE
                selclick.visibility = View.GONE
                all.visibility = View.GONE
                allclick.visibility = View.GONE
                img.visibility = View.GONE
            }
            // The status menu and its two tap-to-close overlays always start hidden, whatever the
            // mode.
            menu.visibility = View.GONE
            hide2.visibility = View.GONE
            hide1.visibility = View.GONE
            textSearch.hint = "请输入姓名或手机号"
            // Refills the box from `query`, so a rebuilt view shows the key that is still being
            // applied.
            textSearch.setText(query.queryKey ?: "")
            if (type == 1) {
                requireContext().let { it1 ->
                    val layoutParams = ConstraintLayout.LayoutParams(
                        Utils.dp2px(resources, 60F),
                        Utils.dp2px(resources, 60F)
                    )
                    layoutParams.apply {
                        this.topToTop = ConstraintLayout.LayoutParams.PARENT_ID
                        this.bottomToBottom = ConstraintLayout.LayoutParams.PARENT_ID
                        this.endToEnd = ConstraintLayout.LayoutParams.PARENT_ID
                        this.marginEnd = Utils.dp2px(resources, 12F)
                    }
                    AppCompatImageView(it1).apply {
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        adjustViewBounds = true
                        setImageResource(R.drawable.secondary_icon_bangding)
                        setOnClickListener {
                            // A tap opens this same screen again in bind mode (type 2).
                            findNavController().navigate(
                                MyStudentsFragmentDirections.actionMyStudentsFragmentToMyStudentsFragment1(
                                    2
                                )
                            )
                        }
                        // Drag the floating button vertically; a short tap without movement counts as a click
                        var touchY = 0f
                        var tmpy = y
                        var time = System.currentTimeMillis()
                        // Each move adds the finger's vertical delta to the view's y, so the
                        // button follows the finger vertically only.
                        setOnTouchListener { _, event ->
                            when (event.action) {
                                MotionEvent.ACTION_DOWN -> {
                                    touchY = event.y
                                    tmpy = event.y
                                    time = System.currentTimeMillis()
                                }
                                MotionEvent.ACTION_MOVE -> {
                                    val dy = event.y - touchY
                                    y += dy
                                    touchY = event.y
                                }
                                MotionEvent.ACTION_UP -> {
                                    // Counts as a click only when the release y equals the press y
                                    // exactly and less than 500 ms passed; e.g. press at 20f,
                                    // release at 20f after 300 ms clicks, while any drag or a 600
                                    // ms hold does not.
                                    if (tmpy == event.y && System.currentTimeMillis() - time < 500) {
                                        callOnClick()
                                    }
                                }
                            }
                            // Consuming every event stops the normal click handling, so the
                            // listener above runs only through this callOnClick.
                            return@setOnTouchListener true
                        }
                    }.let {
                        root.addView(it, layoutParams)
                    }
                }
            }
        }
        with(getViewModel()) {
            // Passes the mode to the view model before any query is triggered.
            typeData.value = type
            //刷新 查询条件
            if (!queryData.hasObservers()) {
                queryData.observe(viewLifecycleOwner) {
                    initMenu()
                    query()
                }
            }
            if (!listData.hasObservers())
                listData.observe(viewLifecycleOwner) {
                    with(getViewBinding()) {
                        // Both refresh layouts are stopped because either one may have started the
                        // request.
                        smartError.finishRefresh()
                        smart.finishRefresh()
                        smart.finishLoadMore()
                        // The "all" tab shows the server's total, or 0 when the result is null.
                        all.text = "全部（${it?.count ?: 0}）"
                        btnSearch.isEnabled = true
                        if (it != null) {
                            // Page 1 replaces the rows; any later page appends to them.
                            if (query.pageIndex == 1)
                                adapterStu?.setList(it.listData)
                            else
                                adapterStu?.addList(it.listData)
                            // More can be loaded only after a full page; e.g. with pageSize 10, 10
                            // items keep load-more on and 7 turn it off.
                            smart.setEnableLoadMore(
                                (it.listData?.size ?: 0) >= query.pageSize
                            )
                            if (query.pageIndex == 1) {
                                // An empty first page swaps the list for the smartError layout,
                                // which only supports pull-to-refresh.
                                if (it.listData.isNullOrEmpty()) {
                                    smart.visibility = View.GONE
                                    smartError.visibility = View.VISIBLE
                                } else {
                                    smart.visibility = View.VISIBLE
                                    smartError.visibility = View.GONE
                                }
                            } else {
                                smart.visibility = View.VISIBLE
                                smartError.visibility = View.GONE
                            }
                            // Undoes the increment from onLoadMore so the next load-more asks for
                            // the same page again; e.g. page 3 returning 4 of 10 items sets
                            // pageIndex back to 2.
                            if ((it.listData?.size ?: 0) < query.pageSize && query.pageIndex > 1) {
                                --query.pageIndex
                            }
                        } else {
                            if (query.pageIndex == 1) {
                                smart.visibility = View.GONE
                                smartError.visibility = View.VISIBLE
                            } else {
                                // A null result for a later page keeps the rows already shown and
                                // only reverts the page number.
                                --query.pageIndex
                            }
                        }
                    }
                }
            if (adapterStu == null) {
                adapterStu = StudentAdapter(context = requireContext(),
                    type = type,
                    unit = {
                        DialogUtil.showMessage(requireContext(),
                            if (args.type == 1) "确定要解绑吗？" else "是否绑定该学员?",
                            {
                                // Observing delivers bindData's current value at once, so the flag
                                // stays false during that first call and a result left over from
                                // an earlier bind is ignored.
                                var registered = false
                                bindData.observe(viewLifecycleOwner) {
                                    if (!registered) return@observe
                                    isShowLoading.value = false
                                    ToastUtils.showToastShortMid(
                                        requireContext(),
                                        "${if (args.type == 1) "解绑" else "绑定"}成功"
                                    )
                                    // One-shot: the observer removes itself after the first real
                                    // result.
                                    bindData.removeObservers(viewLifecycleOwner)
                                    // Bind mode returns to the previous screen; unbind mode
                                    // reloads the list to drop the removed student.
                                    if (args.type != 1) {
                                        findNavController().navigateUp()
                                    } else
                                        getViewBinding().smart.autoRefresh()
                                }
                                registered = true
                                // Hands the chosen student's id to the view model only after the
                                // observer is ready.
                                idData.value = it.studentId
                                post {
                                    viewLifecycleOwnerLiveData.value?.let { o -> bindData.removeObservers(o) }
                                    isShowLoading.value = false
                                }
                            })
                    }, unit2 = {
                        BaseNav.navigateSafe(findNavController(),
                            MyStudentsFragmentDirections.actionMyStudentsFragmentToMyStudentTeachLogFragment(
                                it
                            )
                        )
                    })
            }
            with(getViewBinding()) {
                with(recyclerView) {
                    layoutManager = LinearLayoutManager(requireContext())
                    adapter = adapterStu
                    addItemDecoration(object : RecyclerView.ItemDecoration() {
                        override fun getItemOffsets(
                            outRect: Rect,
                            view: View,
                            parent: RecyclerView,
                            state: RecyclerView.State,
                        ) {
                            super.getItemOffsets(outRect, view, parent, state)
                            // indexOfChild counts only the children attached right now, so "first"
                            // and "last" mean the ones on screen, not positions in the data; in
                            // type 1 the first on-screen row gets no top gap.
                            if (args.type == 1 && parent.indexOfChild(view) == 0) {
                                return
                            }
                            outRect.top = Utils.dp2px(requireActivity().resources, 10F)
                            if (parent.indexOfChild(view) == parent.childCount - 1) {
                                // The last on-screen row gets double the top gap below it, e.g.
                                // 10dp on top and 20dp at the bottom.
                                outRect.bottom = outRect.top * 2
                            }
                        }
                    })
                }
            }
        }
    }

    /**
     * Shows the filter state held in `query`: no status checks and bolds the "all" tab, otherwise
     * the type tab shows the status label (4, 5, 6 and 8 have names; any other value shows "未知").
     */
    private fun initMenu() {
        with(getViewBinding()) {
            if (query.status == null) {
                Utils.textBlod(all, true)
                all.isChecked = true
                Utils.textBlod(sel, false)
                sel.isChecked = false
                sel.text = "按类型"
                img.setImageResource(R.drawable.secondary_icon_nodropdown)
            } else {
                Utils.textBlod(all, false)
                all.isChecked = false
                Utils.textBlod(sel, true)
                sel.isChecked = true
                sel.text = when (query.status) {
                    6 -> "实操培训"
                    5 -> "科目一培训"
                    4 -> "报名缴费"
                    8 -> "培训结束"
                    else -> "未知"
                }
                img.setImageResource(R.drawable.secondary_icon_xdropdown)
            }
        }
    }

    /**
     * Calling initMenu afterwards restores the arrow icon and the bold state that showMenu
     * changed.
     */
    private fun hideMenu() {
        with(getViewBinding()) {
            menu.visibility = View.GONE
            hide1.visibility = View.GONE
            hide2.visibility = View.GONE
        }
        initMenu()
    }

    /**
     * Only opens the menu; the tabs' checked state is left as it is until hideMenu resyncs it.
     */
    private fun showMenu() {
        with(getViewBinding()) {
            menu.visibility = View.VISIBLE
            hide1.visibility = View.VISIBLE
            hide2.visibility = View.VISIBLE
            img.setImageResource(R.drawable.secondary_icon_dropdown)
            Utils.textBlod(sel, true)
        }
    }

    override fun onResume() {
        super.onResume()
        // Type 1 loads right away when the list is empty, e.g. on first show, then returns early.
        if (args.type == 1) {
            if (adapterStu?.itemCount == 0) {
                getViewModel().queryData.value = query
                hideMenu()
                return
            }
        }
        // In bind mode a load runs only if a key was already entered and the list is empty; a
        // blank key never queries.
        if (args.type != 1 && !query.queryKey.isNullOrBlank()) {
            if (adapterStu?.itemCount == 0) {
                getViewModel().queryData.value = query
            }
        }
        // Any menu left open is closed when the screen returns.
        hideMenu()
    }

    /**
     * Takes the fragment arguments first and saved state second, and keeps an existing value; if
     * neither bundle exists, args stays unset.
     */
    override fun readValue(savedInstanceState: Bundle?) {
        if (!this::args.isInitialized) {
            if (arguments != null)
                args = MyStudentsFragmentArgs.fromBundle(requireArguments())
            else {
                if (savedInstanceState != null)
                    args = MyStudentsFragmentArgs.fromBundle(savedInstanceState)
            }
        }
    }

    /**
     * Failure handling mirrors the null branch of the listData observer: a failed later page
     * reverts pageIndex and keeps the rows, and a failed first page shows the smartError layout.
     */
    override fun error() {
        with(getViewBinding()) {
            smart.finishLoadMore()
            smart.finishRefresh()
            btnSearch.isEnabled = true
            if (query.pageIndex > 1) {
                --query.pageIndex
                smart.visibility = View.VISIBLE
                smartError.visibility = View.GONE
            } else {
                smart.visibility = View.GONE
                smartError.visibility = View.VISIBLE
                smartError.finishRefresh()
                smartError.finishLoadMore()
            }
        }
    }

    override fun setListener() {
        with(getViewBinding()) {
            // One listener serves both layouts; in bind mode, pulling without a search key just
            // stops the spinner and sends nothing.
            val lis1 = object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    if (
                        args.type != 1 && query.queryKey.isNullOrBlank()
                    ) {
                        refreshLayout.finishLoadMore()
                        return
                    }
                    // The page is advanced before the request; the listData observer or error()
                    // moves it back if the page is short, null or fails.
                    ++query.pageIndex
                    getViewModel().queryData.value = query
                    // Search stays disabled while a request is running; the listData observer and
                    // error() re-enable it.
                    btnSearch.isEnabled = false
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    if (
                        args.type != 1 && query.queryKey.isNullOrBlank()
                    ) {
                        refreshLayout.finishRefresh()
                        return
                    }
                    query.pageIndex = 1
                    getViewModel().queryData.value = query
                    btnSearch.isEnabled = false
                }
            }
            smartError.setOnRefreshListener(lis1)
            // The smartError layout supports pull-to-refresh only.
            smartError.setEnableLoadMore(false)
            smart.setOnRefreshLoadMoreListener(lis1)
            btnSearch.setOnClickListener {
                val str = textSearch.text.toString()
                // Bind mode ignores a blank key; type 1 accepts a blank key only to clear an
                // existing one (e.g. "张" then blank lists everyone again), and an unchanged key
                // never triggers a new query.
                if (
                    args.type != 1 && str.isNullOrBlank()
                ) return@setOnClickListener
                if (args.type == 1 && str.isNullOrBlank() && query.queryKey.isNullOrBlank()) return@setOnClickListener
                if (str == query.queryKey) return@setOnClickListener
                query.queryKey = str
                query.pageIndex = 1
                getViewModel().queryData.value = query
                btnSearch.isEnabled = false
            }
            hide2.setOnClickListener {
                if (menu.visibility == View.VISIBLE) {
                    hideMenu()
                }
            }
            hide1.setOnClickListener {
                if (menu.visibility == View.VISIBLE) {
                    hideMenu()
                }
            }
            // The type tab toggles the status menu open and closed.
            selclick.setOnClickListener {
                if (menu.visibility == View.GONE) {
                    showMenu()
                } else
                    hideMenu()
            }
            allclick.setOnClickListener {
                // Choosing "all" reloads from page 1 only when a status filter was set; otherwise
                // it just closes the menu.
                if (query.status != null) {
                    query.status =
                        null
                    initMenu()
                    query.pageIndex = 1
                    getViewModel().queryData.postValue(query)
                }
                hideMenu()
            }
            menu.setOnclick(object :
                BaseRVBAdapter.ItemClick<String> {
                override fun clickItem(position: Int, bean: String) {
                    // Menu rows 0, 1 and 2 map to statuses 4, 5 and 6; any other row maps to 8.
                    val status =
                        when (position) {
                            0 -> 4
                            1 -> 5
                            2 -> 6
                            else -> 8
                        }
                    // Picking the status that is already set sends no new request.
                    if (query.status == null || query.status != status) {
                        query.status = status
                        query.pageIndex = 1
                        getViewModel().queryData.postValue(query)
                    }
                    hideMenu()
                }
            })
        }
    }

    override fun initViewModel(modelClass: Class<BindStudentViewModel>): BindStudentViewModel {
        // The view model is scoped to this fragment, so it and its LiveData survive view
        // recreation along with `adapterStu`.
        return ViewModelProvider(this)[modelClass]
    }

    override fun providerVMClass(): Class<BindStudentViewModel> = BindStudentViewModel::class.java

    /**
     * Inflates without attaching; the fragment framework adds the returned root to the container.
     */
    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): FragmentMystudentBinding =
        FragmentMystudentBinding.inflate(inflater, container, false)
}
