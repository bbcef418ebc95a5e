/*
 * Shows a paged, sortable and filterable list of enrolled students, driven by one shared
 * ApplyQuery object. Sort taps, refresh and load-more gestures, the search button and the filter
 * dialog each edit that query and republish it through applyQueryData. The applyQueryData observer
 * then updates the filter icon and calls getStuByState. Each result on getStuByStateData is
 * applied to the counters and to the list, which is either replaced or extended depending on
 * pageIndex. If a request fails, error() rolls back the page number. detailData pushes
 * follow-status changes from elsewhere into rows that are already shown.
 */
package com.norlatec.jx.view.fragment.yibm

import android.app.Dialog
import android.graphics.Rect
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.text.Editable
import android.text.Spannable
import android.text.SpannableString
import android.text.TextUtils
import android.text.TextWatcher
import android.text.style.AbsoluteSizeSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.blankj.utilcode.util.ScreenUtils
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseRVAdapter
import com.norlatec.jx.base.BaseViewHolder
import com.norlatec.jx.databinding.DialogYbmBinding
import com.norlatec.jx.databinding.FragmentYbmBinding
import com.norlatec.jx.databinding.SelItemBinding
import com.norlatec.jx.model.ApplyQuery
import com.norlatec.jx.model.StudentDetailsVO
import com.norlatec.jx.tools.DialogUtil
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.adapter.YbmAdapter
import com.norlatec.jx.viewmodel.EnrolledStudentsViewModel
import com.norlatec.jx.viewmodel.UserDataViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * Uses a fragment-scoped EnrolledStudentsViewModel. The list, the adapter and the query live in
 * the fragment instance, so they persist while only the view is rebuilt.
 */
class EnrolledStudentsFragment :
    BaseFragment<EnrolledStudentsViewModel, FragmentYbmBinding>() {

    /**
     * The three sort icons: drop is secondary_icon_sxnodropdown, used for the inactive column;
     * dropUp is secondary_icon_dropdown; dropDown is secondary_icon_xdropdown. All three are
     * loaded in initView.
     */
    private var dropUp: Drawable? = null
    private var dropDown: Drawable? = null
    private var drop: Drawable? = null

    /**
     * The rows shown by the adapter. Page 1 results replace its contents, and later pages are
     * appended to it.
     */
    private var list: ArrayList<StudentDetailsVO> = ArrayList()
    private var adapter: YbmAdapter? = null

    /**
     * The single query object that every control edits. It starts with queryOrderBy 1, which
     * matches the first class-type sort state handled by the selData observer.
     */
    private var query: ApplyQuery = ApplyQuery().apply {
        applyState = 1
        queryOrderBy = 1
    }

    override fun providerVMClass(): Class<EnrolledStudentsViewModel> {
        return EnrolledStudentsViewModel::class.java
    }

    /**
     * ViewModelProvider(this) ties the ViewModel to this fragment, not to the activity. It
     * therefore survives the view being destroyed and recreated.
     */
    override fun initViewModel(clazz: Class<EnrolledStudentsViewModel>): EnrolledStudentsViewModel {
        return ViewModelProvider(this).get(clazz)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentYbmBinding {
        return FragmentYbmBinding.inflate(inflater, container, false)
    }

    override fun readValue(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        setTitleText("已报名学员")

        drop = requireActivity().getDrawable(R.drawable.secondary_icon_sxnodropdown)
        dropUp = requireActivity().getDrawable(R.drawable.secondary_icon_dropdown)
        dropDown = requireActivity().getDrawable(R.drawable.secondary_icon_xdropdown)

        viewModel.apply {
            // The user ViewModel comes from the activity scope, so it shares login data with other
            // screens. The filter dialog reads the training scope from it.
            userDataViewModel = ViewModelProvider(requireActivity()).get(UserDataViewModel::class.java)

            // If the ViewModel already holds a query from an earlier view, that same object is
            // reused. This keeps the paging and filters instead of going back to the defaults.
            if (applyQueryData.value != null) {
                query = applyQueryData.value!!
            }

            // Finds the first shown row with the same trainingApplyId and copies the new
            // followStatus into it. Only that one item is redrawn, and return@out leaves the
            // search after the first match.
            detailData.observe(viewLifecycleOwner) {
                it ?: return@observe
                run out@{
                    list.forEachIndexed { index, studentDetailsVO ->
                        if (it?.trainingApplyId == studentDetailsVO.trainingApplyId) {
                            studentDetailsVO.followStatus = it?.followStatus
                            adapter?.notifyItemChanged(index)
                            return@out
                        }
                    }
                }
            }

            viewBinding.apply {
                userDataViewModel.loginInfoData.observe(viewLifecycleOwner) { _ ->
                }

                // The adapter is built only once per fragment instance. A rebuilt view reattaches
                // the existing adapter and its rows instead of creating an empty one.
                if (adapter == null) {
                    adapter = YbmAdapter(requireContext(), list).apply {
                        setOnItemClickListener {

                            // Opens the detail screen for the tapped student, passing the item
                            // (asserted non-null) and 0 as the second argument.
                            findNavController().navigate(
                                EnrolledStudentsFragmentDirections.actionEnrolledStudentsFragmentToEnrolledStudentsDetailFragment(
                                    it!!, 0
                                )
                            )
                        }
                    }
                }
                this.recyclerView.apply {
                    layoutManager = LinearLayoutManager(requireContext())
                    adapter = this@EnrolledStudentsFragment.adapter
                }

                // Gives every row a 10dp top gap.
                recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        outRect.top = Utils.dp2px(requireActivity().resources, 10f)
                    }
                })

                // 1/2: class type order, 3/4: time order
                selData.observe(viewLifecycleOwner) {
                    // Any sort change restarts at page 1 and republishes the query, which reloads
                    // the list in the new order. For example, value 2 highlights the class-type
                    // label with the dropUp icon and resets the time icon to drop.
                    query.queryOrderBy = it
                    query.pageIndex = 1
                    applyQueryData.value = query
                    when (it) {
                        1 -> {
                            textClassType.setTextColor(ColorUtils.getColor(R.color.line_blue))
                            textTime.setTextColor(ColorUtils.getColor(R.color.body_hint_color))
                            imgClassType.setImageDrawable(dropDown)
                            imgTime.setImageDrawable(drop)
                        }
                        2 -> {
                            textClassType.setTextColor(ColorUtils.getColor(R.color.line_blue))
                            textTime.setTextColor(ColorUtils.getColor(R.color.body_hint_color))
                            imgClassType.setImageDrawable(dropUp)
                            imgTime.setImageDrawable(drop)
                        }
                        3 -> {
                            textTime.setTextColor(ColorUtils.getColor(R.color.line_blue))
                            textClassType.setTextColor(ColorUtils.getColor(R.color.body_hint_color))
                            imgTime.setImageDrawable(dropDown)
                            imgClassType.setImageDrawable(drop)
                        }
                        4 -> {
                            textTime.setTextColor(ColorUtils.getColor(R.color.line_blue))
                            textClassType.setTextColor(ColorUtils.getColor(R.color.body_hint_color))
                            imgTime.setImageDrawable(dropUp)
                            imgClassType.setImageDrawable(drop)
                        }
                    }
                }

                // The filter label and icon turn blue when any one of startDate, endDate or
                // trainingModel is set. They go grey only when all three are null. The free-text
                // query field does not affect this.
                applyQueryData.observe(viewLifecycleOwner) {
                    if (it.startDate == null && it.endDate == null && it.trainingModel == null) {
                        sx.setTextColor(ColorUtils.getColor(R.color.body_hint_color))
                        imgSx.setImageResource(R.drawable.secondary_icon_screen)

                    } else {
                        sx.setTextColor(ColorUtils.getColor(R.color.line_blue))
                        imgSx.setImageResource(R.drawable.secondary_icon_yscreen)
                    }
                    // Runs for every published query, including refresh, load-more, sort, search
                    // and dialog submit. This makes it the single point where a request is
                    // started.
                    getStuByState()
                }

                getStuByStateData.observe(viewLifecycleOwner) {
                    // Both refresh layouts are stopped on every result, whichever one started the
                    // request, so no spinner is left running.
                    smart.finishRefresh()
                    smart.finishLoadMore()
                    smartError.finishRefresh()
                    it?.apply {
                        "${todayCount}人".let { text ->
                            SpannableString(text).apply {
                                // The span starts at length - 1, so only the trailing unit
                                // character is set to 12sp. For example, in a three-character text
                                // like 12 followed by the unit, the span covers index 2 to 3.
                                setSpan(
                                    AbsoluteSizeSpan(
                                        Utils.sp2px(
                                            requireActivity().resources,
                                            12f
                                        )
                                    ), length - 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }.let { spana ->
                                num1.text = spana
                            }
                        }

                        "${total}人".let { text ->
                            SpannableString(text).apply {
                                // Same sizing rule as num1, applied to the total count.
                                setSpan(
                                    AbsoluteSizeSpan(
                                        Utils.sp2px(
                                            requireActivity().resources,
                                            12f
                                        )
                                    ), length - 1, text.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                                )
                            }.let { spana ->
                                num2.text = spana
                            }
                        }
                        // Page 1 replaces everything accumulated so far. An empty first page hides
                        // the main list and shows smartError instead; a first page with rows shows
                        // the list again.
                        if (query.pageIndex == 1) {
                            this@EnrolledStudentsFragment.list.clear()
                            if (list.isNullOrEmpty()) {
                                smart.visibility = View.GONE
                                smartError.visibility = View.VISIBLE
                            } else {
                                smart.visibility = View.VISIBLE
                                smartError.visibility = View.GONE
                            }
                        }
                        // Appends the response rows after the page-1 clear, so a later page
                        // extends the list already shown.
                        if (!list.isNullOrEmpty()) {
                            this@EnrolledStudentsFragment.list.addAll(list!!)
                        }
                        // A short page beyond the first moves pageIndex back by one, so the next
                        // load-more asks for that page again. For example, with pageSize 10, page
                        // 3 returning 4 rows sets pageIndex back to 2.
                        if (list?.size!! < viewModel.applyQueryData.value?.pageSize!! && query.pageIndex > 1) {
                            query.pageIndex--
                        }

                        // Any page with fewer rows than pageSize turns off further load-more. A
                        // missing list counts as 0 rows.
                        smart.setNoMoreData((list?.size ?: 0) < query.pageSize)
                        initList()
                    }
                }
            }
        }
    }

    /**
     * Handles a failed request. It stops both refresh layouts and redraws the list as it is. It
     * then undoes the page step: a failed load-more moves pageIndex back so the same page is
     * requested next time. A failed page 1 shows the smartError layout.
     */
    override fun error() {
        viewBinding.apply {
            smart.finishLoadMore()
            smart.finishRefresh()
            smartError.finishRefresh()
            initList()
            if (query.pageIndex > 1) {
                query.pageIndex--
            } else if (query.pageIndex == 1) {
                smart.visibility = View.GONE
                smartError.visibility = View.VISIBLE
            }
        }
    }

    override fun setListener() {
        viewBinding.apply {

            // A single listener serves both layouts. Refresh restarts at page 1, and load-more
            // moves to the next page. Both republish the shared query, which starts the request
            // through the applyQueryData observer.
            val lis = object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    query.pageIndex = 1
                    viewModel.applyQueryData.value = query
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    query.pageIndex++
                    viewModel.applyQueryData.value = query
                }
            }
            smartError.setOnRefreshLoadMoreListener(lis)
            // The error layout only supports pull-to-refresh, so it can only retry page 1.
            smartError.setEnableLoadMore(false)
            smart.setOnRefreshLoadMoreListener(lis)

            layoutClass.setOnClickListener {
                // Toggles between the two class-type orders 1 and 2. From 3, 4 or no value, it
                // jumps to 1.
                viewModel.selData.value = if (viewModel.selData.value == 1) {
                    2
                } else {
                    1
                }
            }
            layoutTime.setOnClickListener {
                // Toggles between the two time orders 3 and 4. From any other value, it jumps to
                // 3.
                viewModel.selData.value = if (viewModel.selData.value == 3) {
                    4
                } else {
                    3
                }
            }

            val textWatcher = object : TextWatcher {
                override fun beforeTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {

                }

                override fun onTextChanged(p0: CharSequence?, p1: Int, p2: Int, p3: Int) {


                }

                override fun afterTextChanged(p0: Editable?) {
                    // Mirrors every edit of the search box into searchTextData. This alone does
                    // not change the query or start a request.
                    viewModel.searchTextData.value = p0.toString()
                }

            }
            textSearch.addTextChangedListener(textWatcher)
            btnSearch.setOnClickListener {
                // An empty box becomes a null query. The query is republished, starting again at
                // page 1, only when the text differs from the current query value. Pressing the
                // button again with the same text does nothing.
                val tmp = viewModel.applyQueryData.value
                val text =
                    if (TextUtils.isEmpty(textSearch.text)) null else textSearch.text.toString()
                if (text != tmp?.query) {
                    tmp?.query = text
                    tmp?.pageIndex = 1

                    viewModel.applyQueryData.value = tmp
                }
            }

            sx.setOnClickListener {
                // Builds a new filter dialog on each tap. The dialog is prefilled from the
                // currently published query and writes back into query only when submit is
                // pressed.
                with(Dialog(requireActivity(), R.style.dialog)) {
                    with(DialogYbmBinding.inflate(LayoutInflater.from(requireContext()))) {
                        // The initial date for the start picker. It uses the start field's text if
                        // present, then the query's startDate, then today, formatted as yyyy-MM-dd
                        // by Utils.formatTime.
                        val str =
                            if (this.startTime.text.toString().isNotBlank()) {
                                this.startTime.text.toString()
                            } else if (!viewModel.applyQueryData.value?.startDate.isNullOrBlank()) {
                                viewModel.applyQueryData.value?.startDate
                            } else {
                                Utils.formatTime(System.currentTimeMillis())
                            }

                        startTime.setText(viewModel.applyQueryData.value?.startDate ?: "")
                        startTime.setOnClickListener {
                            DialogUtil.showTime(
                                requireContext(), "请选择开始时间",
                                Utils.stringToLong(
                                    str,
                                    "yyyy-MM-dd"
                                )
                            ) { _, date ->

                                startTime.setText(
                                    Utils.formatTime(date.time)
                                )
                            }
                        }

                        endTime.setText(viewModel.applyQueryData.value?.endDate ?: "")
                        endTime.setOnClickListener {
                            // Opens the end-date picker. The second date argument comes from the
                            // start field's text, the query's endDate or today, in that order.
                            DialogUtil.showTimeStartTime(
                                requireContext(), "请选择结束时间",
                                Utils.stringToLong(
                                    viewModel.applyQueryData.value?.endDate
                                        ?: Utils.formatTime(
                                            System.currentTimeMillis()
                                        ), "yyyy-MM-dd"
                                ),
                                Utils.stringToLong(
                                    if (this.startTime.text.toString().isNotBlank()) {
                                        this.startTime.text.toString()
                                    } else if (!viewModel.applyQueryData.value?.endDate.isNullOrBlank()) {
                                        viewModel.applyQueryData.value?.endDate
                                    } else {
                                        Utils.formatTime(System.currentTimeMillis())
                                    }
                                    , "yyyy-MM-dd"
                                )
                            ) { _, date ->

                                endTime.setText(
                                    Utils.formatTime(date.time)
                                )
                            }
                        }

                        // A snapshot of the published query, used only to preselect the
                        // training-model chip.
                        val tmp1 = viewModel.applyQueryData.value!!
                        // Index of the selected chip in list. -1 means none, and at most one chip
                        // is selected at a time.
                        var sel = -1
                        val list = ArrayList<String>()
                        recyclerView.apply {
                            layoutManager = GridLayoutManager(requireContext(), 3)
                            // 5dp, used as the unit for the chip grid spacing.
                            val tmp = Utils.dp2px(requireActivity().resources, 5f)
                            addItemDecoration(object : RecyclerView.ItemDecoration() {
                                override fun getItemOffsets(
                                    outRect: Rect,
                                    view: View,
                                    parent: RecyclerView,
                                    state: RecyclerView.State
                                ) {
                                    super.getItemOffsets(outRect, view, parent, state)

                                    // Spacing for three columns, chosen by the adapter position
                                    // modulo 3. The left column gets a right gap, the middle one
                                    // gets both, and the right one gets a left gap. For example,
                                    // position 4 gives 1, the middle column. Every chip also gets
                                    // a 10dp top gap.
                                    when (parent.getChildAdapterPosition(view) % 3) {
                                        0 -> {
                                            outRect.right = tmp
                                        }
                                        1 -> {
                                            outRect.left = tmp
                                            outRect.right = tmp
                                        }
                                        2 -> {
                                            outRect.left = tmp
                                        }
                                    }
                                    outRect.top = 2 * tmp
                                }
                            })

                            // The chip labels are the comma-separated trainingScope of the
                            // logged-in user's school.
                            list.addAll(
                                viewModel.userDataViewModel.loginInfoData.value?.schoolPO?.trainingScope?.split(
                                    ","
                                )!!
                            )
                            // Preselects the chip that matches the current trainingModel. A value
                            // that is not among the labels gives indexOf -1, so no chip is
                            // checked.
                            tmp1.trainingModel?.let {
                                if (!it.isBlank()) {
                                    sel = list.indexOf(it)
                                }
                            }
                            adapter = object :
                                BaseRVAdapter<SelItemBinding, String>(requireContext(), list) {
                                override fun onCreateViewHolder(
                                    parent: ViewGroup,
                                    viewType: Int
                                ): BaseViewHolder<SelItemBinding> {
                                    val holder = BaseViewHolder(
                                        SelItemBinding.inflate(
                                            LayoutInflater.from(con),
                                            parent,
                                            false
                                        )
                                    )
                                    return holder
                                }

                                override fun onBindViewHolder(
                                    holder: BaseViewHolder<SelItemBinding>,
                                    position: Int
                                ) {
                                    super.onBindViewHolder(holder, position)
                                    holder.viewBinding.check.text = listDatas!!.get(position)
                                    holder.viewBinding.check.isChecked = sel == position
                                    holder.viewBinding.click.setOnClickListener {
                                        // Tapping the checked chip clears the selection, and
                                        // tapping another one selects it instead. A full rebind
                                        // then updates the checked state of every chip.
                                        sel = if (sel == position) {
                                            -1
                                        } else {
                                            position
                                        }
                                        notifyDataSetChanged()
                                    }
                                }
                            }
                        }
                        // Writes the dialog's values into the shared query, starting again at page
                        // 1. Empty date fields become null, and no chip becomes a null
                        // trainingModel. Publishing the query then refreshes the filter icon and
                        // reloads the list.
                        submit.setOnClickListener {
                            query.pageIndex = 1
                            query.startDate =
                                if (TextUtils.isEmpty(startTime.text)) {
                                    null
                                } else {
                                    startTime.text.toString()
                                }
                            query.endDate =
                                if (TextUtils.isEmpty(endTime.text)) {
                                    null
                                } else {
                                    endTime.text.toString()
                                }
                            query.trainingModel = if (sel != -1) {
                                list[sel]
                            } else {
                                null
                            }
                            viewModel.applyQueryData.value = query

                            dismiss()

                        }
                        // Clears only the dialog's fields and chip selection. The query is not
                        // changed until submit is pressed.
                        btnCancel.setOnClickListener {
                            startTime.setText("")
                            endTime.setText("")
                            sel = -1
                            recyclerView.adapter?.notifyDataSetChanged()
                        }
                        setContentView(this.root)
                        // Sizes the dialog to the screen width minus 42dp on each side, with the
                        // height from Utils.getAreaApplication. It is anchored to the end edge.
                        window?.attributes?.apply {
                            width =
                                ScreenUtils.getScreenWidth() - (Utils.dp2px(requireActivity().resources, 42f) * 2)
                            height =
                                Utils.getAreaApplication(requireActivity())
                        }?.let {
                            window?.setGravity(Gravity.END)
                            window?.attributes = it
                        }
                        show()
                    }
                }
            }

            // Publishing the query here gives applyQueryData a value, so its observer runs and
            // requests the list for the current query.
            viewModel.applyQueryData.value = query
        }
    }

    /**
     * Redraws every row after the shared list has been replaced, extended or left as it is.
     */
    private fun initList() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Navigates up using the NavController of the fragment three parent levels above this one.
     */
    override fun clickBack() {
        requireParentFragment().requireParentFragment().requireParentFragment()
            .findNavController().navigateUp()
    }

}
