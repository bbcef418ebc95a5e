/*
 * Shows a paged list of pre-registered students with today and total counts, driven by one
 * ApplyQuery object shared with the ViewModel's applyQueryData. Every user action (pull to
 * refresh, load more, the two sort headers, the search button and the filter dialog's submit)
 * changes fields on query and reassigns it to applyQueryData. The applyQueryData observer then
 * recolours the filter label and calls getStuByState. The result comes back through
 * getStuByStateData, is merged into list and redrawn. pageIndex is stepped back when a later page
 * comes back short or fails, and a failed first page swaps the list for the error view.
 */
package com.norlatec.jx.view.fragment.ybm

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
import com.norlatec.jx.databinding.DialogYubmBinding
import com.norlatec.jx.databinding.FragmentYbmBinding
import com.norlatec.jx.databinding.SelItem1Binding
import com.norlatec.jx.databinding.SelItemBinding
import com.norlatec.jx.model.ApplyQuery
import com.norlatec.jx.model.LoginInfoVo
import com.norlatec.jx.model.StudentDetailsVO
import com.norlatec.jx.tools.DialogUtil
import com.norlatec.jx.tools.ToastUtils
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.adapter.YubmAdapter
import com.norlatec.jx.viewmodel.EnrolledStudentsViewModel
import com.norlatec.jx.viewmodel.UserDataViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 预报名学员 fragment
 */
class PreRegisteredStudentsFragment :
    BaseFragment<EnrolledStudentsViewModel, FragmentYbmBinding>() {

    /**
     * Rows shown by YubmAdapter: cleared when a result for page 1 arrives, appended to for later
     * pages, and shrunk by the delete callback.
     */
    private val list = ArrayList<StudentDetailsVO>()
    var adapter: YubmAdapter? = null
    /**
     * Sort arrow drawables loaded in initView: drop marks the inactive sort column, dropDown is
     * used for selData 1 and 3, dropUp for 2 and 4.
     */
    private var dropUp: Drawable? = null
    private var drop: Drawable? = null
    private var dropDown: Drawable? = null
    /**
     * Default query for a first visit. initView replaces it with the ViewModel's stored query when
     * one exists, so this field and applyQueryData.value are the same object from then on.
     */
    private var query = ApplyQuery().apply {
        applyState = 0
        queryOrderBy = 1
    }
    /**
     * Filled by the loginInfoData observer in initView; the filter dialog reads its trainingScope
     * to build the training model options.
     */
    private var schoolInfo: LoginInfoVo? = null


    /**
     * Wires the list's refresh and paging, the two sort headers, search and the filter dialog.
     * Each path ends by reassigning query to applyQueryData.
     */
    override fun setListener() {
        viewBinding.run {
            smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    // Page 1 makes the result observer clear list before adding rows, so a refresh
                    // replaces rather than appends.
                    query.pageIndex = 1
                    viewModel.applyQueryData.value = query
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The index is advanced before the request. The result observer or error()
                    // steps it back if that page comes back short or fails.
                    query.pageIndex += 1
                    // Reassigning the same object still notifies observers, because
                    // LiveData.setValue dispatches without comparing values.
                    viewModel.applyQueryData.value = query
                }
            })

            //班类型筛选
            layoutClass.setOnClickListener {
                // Toggles between 1 and 2; any other current value (null, 3 or 4) becomes 1, so
                // switching from the time header starts at 1.
                viewModel.selData.apply {
                    value = if (value == 1) 2
                    else 1
                }
            }

            //时间筛选
            layoutTime.setOnClickListener {
                // Toggles between 3 and 4; from 1, 2 or null it becomes 3.
                viewModel.selData.value = if (viewModel.selData.value == 3) 4
                else 3
            }

            //自定义搜索栏监听
            val watcher = textSearch.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun onTextChanged(s: CharSequence?, p1: Int, p2: Int, p3: Int) {
                }

                override fun afterTextChanged(p0: Editable?) {
                    // Only mirrors the text into searchTextData; query.query changes only when the
                    // search button is pressed.
                    viewModel.searchTextData.value = p0.toString()
                }
            })

            //搜索
            btnSearch.setOnClickListener {
                // An empty box maps to null, so with an empty box and no previous search text the
                // comparison is null == null and no request is sent. Clearing a previous "abc"
                // sends a request with query null.
                val text = if (TextUtils.isEmpty(textSearch.text)) null
                else textSearch.text.toString()
                if (text != query.query) {
                    query.query = text
                    query.pageIndex = 1
                    viewModel.applyQueryData.value = query
                }
            }

            //筛选
            sx.setOnClickListener {
                // A new dialog is built on each tap. The selections below live in locals of this
                // click and reach query only through submit.
                val dialog = Dialog(requireActivity(), R.style.dialog)
                val dialogView = DialogYubmBinding.inflate(LayoutInflater.from(requireContext()))
                dialogView.run {

                    //开始时间
                    val time = if (startTime.text.toString().isNotBlank()) startTime.text.toString()
                    else {
                        if (query.startDate == null || query.startDate!!.isBlank()) {
                            Utils.long2String(System.currentTimeMillis())
                        } else query.startDate
                    }
                    startTime.run {
                        // Shows the active filter; a null date shows as empty text, which submit
                        // turns back into null.
                        text = query.startDate ?: ""
                        setOnClickListener {
                            DialogUtil.showTime(
                                requireContext(),
                                "请选择开始时间",
                                Utils.stringToLong(time, "yyyy-MM-dd")
                            ) { _, date ->
                                startTime.text = Utils.formatTime(date.time)
                            }
                        }
                    }

                    //结束时间
                    endTime.run {
                        text = query.endDate ?: ""
                        setOnClickListener {
                            // Read on every tap, so the end picker opens on the start date chosen
                            // in this dialog if there is one. Otherwise it opens on query.endDate,
                            // otherwise on now.
                            val time =
                                if (dialogView.startTime.text.toString().isNotBlank()) dialogView.startTime.text.toString()
                                else {
                                    if (query.endDate == null || query.endDate!!.isBlank()) {
                                        Utils.formatTime(System.currentTimeMillis())
                                    } else query.endDate
                                }
                            // Both time arguments are the same derived string parsed with the
                            // pattern yyyy-MM-dd.
                            DialogUtil.showTimeStartTime(
                                requireContext(),
                                "请选择结束时间",
                                Utils.stringToLong(time, "yyyy-MM-dd"),
                                Utils.stringToLong(time, "yyyy-MM-dd")
                            ) { _, date ->
                                endTime.text = Utils.formatTime(date.time)
                            }
                        }
                    }

                    // Index into modelList of the chosen training model, -1 for none. It is shared
                    // by the item click handler, cancel and submit.
                    var modelSel = -1
                    val modelList = ArrayList<String>()
                    val followList = ArrayList<String>()

                    val modelAdapter: BaseRVAdapter<SelItemBinding, String>
                    recyclerView.run {
                        // Three columns. The decoration below finds the column from position % 3.
                        // The first column gets msp on the right, the middle gets msp on both
                        // sides, and the last gets msp on the left, so neighbouring items are
                        // 2×msp apart (10dp for msp = 5dp).
                        layoutManager = GridLayoutManager(requireContext(), 3)
                        val msp = Utils.dp2px(requireActivity().resources, 5f)
                        addItemDecoration(object : RecyclerView.ItemDecoration() {
                            override fun getItemOffsets(
                                outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State
                            ) {
                                super.getItemOffsets(outRect, view, parent, state)
                                val postion = parent.getChildAdapterPosition(view)
                                when {
                                    postion % 3 == 0 -> {
                                        //第一列
                                        outRect.right = msp
                                    }
                                    postion % 3 == 1 -> {
                                        //第二列
                                        outRect.left = msp
                                        outRect.right = msp
                                    }
                                    postion % 3 == 2 -> {
                                        outRect.left = msp
                                    }
                                }
                                // Every item, first row included, gets 2×msp above it.
                                outRect.top = msp * 2
                            }
                        })
                        // Options come from splitting the comma-separated trainingScope, for
                        // example "A,B" becomes ["A","B"]. schoolInfo and its trainingScope must
                        // already be non-null when the filter opens, because both are dereferenced
                        // with !!.
                        modelList.addAll(schoolInfo!!.schoolPO?.trainingScope!!.split(","))
                        if (!query.trainingModel.isNullOrBlank()) {
                            // indexOf gives -1 when the stored model is no longer among the
                            // options, which the adapter treats the same as no selection.
                            modelSel = modelList.indexOf(query.trainingModel)
                        }
                        modelAdapter =
                            object : BaseRVAdapter<SelItemBinding, String>(
                                requireContext(),
                                modelList
                            ) {
                                override fun onCreateViewHolder(
                                    parent: ViewGroup,
                                    viewType: Int
                                ): BaseViewHolder<SelItemBinding> {
                                    val binding = SelItemBinding.inflate(
                                        LayoutInflater.from(con),
                                        parent,
                                        false
                                    )
                                    return BaseViewHolder(binding)
                                }

                                override fun onBindViewHolder(
                                    holder: BaseViewHolder<SelItemBinding>,
                                    position: Int
                                ) {
                                    super.onBindViewHolder(holder, position)
                                    holder.viewBinding.check.text = listDatas!![position];
                                    holder.viewBinding.check.isChecked = modelSel == position
                                    holder.viewBinding.click.setOnClickListener {
                                        // Tapping the checked item clears it, and tapping another
                                        // item moves the check there. The full rebind keeps at
                                        // most one item checked.
                                        modelSel = if (modelSel == position) -1 else position
                                        notifyDataSetChanged()
                                    }
                                }
                            }
                        adapter = modelAdapter
                    }

                    var followSel = -1
                    recyclerView1.run {
                        // Horizontal single row. Its decoration uses the same three-column
                        // left/right offsets as the grid but adds no top offset.
                        layoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
                        val msp = Utils.dp2px(requireActivity().resources, 5f)
                        addItemDecoration(object : RecyclerView.ItemDecoration() {
                            override fun getItemOffsets(
                                outRect: Rect,
                                view: View,
                                parent: RecyclerView,
                                state: RecyclerView.State
                            ) {
                                super.getItemOffsets(outRect, view, parent, state)
                                val postion = parent.getChildAdapterPosition(view)
                                when {
                                    postion % 3 == 0 -> {
                                        //第一列
                                        outRect.right = msp
                                    }
                                    postion % 3 == 1 -> {
                                        //第二列
                                        outRect.left = msp
                                        outRect.right = msp
                                    }
                                    postion % 3 == 2 -> {
                                        outRect.left = msp
                                    }
                                }
                            }
                        })
                        // The position in this list is sent directly as followStatus, so the order
                        // of these labels fixes the status codes 0, 1 and 2.
                        followList.add("未联系")
                        followList.add("已联系，跟进中")
                        followList.add("已联系，不报名")
                        if (query.followStatus != null) {
                            // A stored followStatus is used directly as the selected position. It
                            // matches a label only if it is 0, 1 or 2.
                            followSel = query.followStatus!!
                        }
                        adapter =
                            object : BaseRVAdapter<SelItem1Binding, String>(
                                requireContext(),
                                followList
                            ) {
                                override fun onCreateViewHolder(
                                    parent: ViewGroup,
                                    viewType: Int
                                ): BaseViewHolder<SelItem1Binding> {
                                    val binding = SelItem1Binding.inflate(
                                        LayoutInflater.from(con),
                                        parent,
                                        false
                                    )
                                    return BaseViewHolder(binding)
                                }

                                override fun onBindViewHolder(
                                    holder: BaseViewHolder<SelItem1Binding>, position: Int
                                ) {
                                    super.onBindViewHolder(holder, position)
                                    holder.viewBinding.check.text = listDatas!![position];
                                    holder.viewBinding.check.isChecked = followSel == position
                                    holder.viewBinding.click.setOnClickListener {
                                        followSel = if (followSel == position) -1 else position
                                        notifyDataSetChanged()
                                    }
                                }
                            }
                    }

                    //提交
                    submit.setOnClickListener {
                        // Submitting restarts at page 1 so the filtered result replaces the list.
                        query.pageIndex = 1
                        query.startDate = if (TextUtils.isEmpty(startTime.text)) null
                        else startTime.text.toString()

                        query.endDate = if (TextUtils.isEmpty(endTime.text)) null
                        else endTime.text.toString()

                        // The index is turned back into the option text; -1 means the filter is
                        // cleared.
                        query.trainingModel = if (modelSel == -1) null
                        else modelList[modelSel]

                        query.followStatus = if (followSel == -1) null
                        else followSel

                        // Triggers the applyQueryData observer, which highlights the filter button
                        // when any dialog filter is set and fetches the data.
                        viewModel.applyQueryData.value = query

                        dialog.dismiss()
                    }

                    // Clears only what the dialog shows. query is untouched until submit is
                    // pressed, and the dialog stays open.
                    btnCancel.setOnClickListener {
                        startTime.text = "";
                        endTime.text = "";
                        modelSel = -1
                        followSel = -1
                        recyclerView1.adapter?.notifyDataSetChanged()
                        recyclerView.adapter?.notifyDataSetChanged()
                    }

                    dialog.setContentView(root)
                    val window = dialog.window
                    val p = window?.attributes
                    // Width is the screen width minus 42dp on each side, and height comes from
                    // Utils.getAreaApplication. Gravity END places the panel against the end edge.
                    p?.width = ScreenUtils.getScreenWidth() - Utils.dp2px(requireActivity().resources, 42f) * 2
                    p?.height = Utils.getAreaApplication(requireActivity())
                    dialog.window?.setGravity(Gravity.END)
                    dialog.window?.attributes = p
                    dialog.show()
                }
            }
        }
    }

    override fun clickBack() {
        // Navigates up from the third ancestor fragment. Each requireParentFragment call throws if
        // that ancestor is absent.
        requireParentFragment().requireParentFragment().requireParentFragment()
            .findNavController().navigateUp()
    }

    /**
     * The ViewModel is scoped to this fragment. applyQueryData therefore outlives a recreated
     * view, which is what the restore step in initView relies on.
     */
    override fun initViewModel(it: Class<EnrolledStudentsViewModel>): EnrolledStudentsViewModel =
        ViewModelProvider(this).get(it)

    override fun readValue(savedInstanceState: Bundle?) {

    }

    override fun providerVMClass(): Class<EnrolledStudentsViewModel> =
        EnrolledStudentsViewModel::class.java

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentYbmBinding {
        val binding = FragmentYbmBinding.inflate(inflater, container, false)
        return binding
    }

    /**
     * Loads the sort drawables, binds the shared user data, restores or publishes the query, and
     * registers the list adapter and every data observer.
     */
    override fun initView() {
        setTitleText("预报名学员")
        drop = requireActivity().getDrawable(R.drawable.secondary_icon_sxnodropdown)
        dropUp = requireActivity().getDrawable(R.drawable.secondary_icon_dropdown)
        dropDown = requireActivity().getDrawable(R.drawable.secondary_icon_xdropdown)
        viewModel.run {
            // Taken from the activity's ViewModelProvider, so the login info is the instance
            // shared with the activity's other screens.
            userDataViewModel = bind(ViewModelProvider(requireActivity()).get((UserDataViewModel::class.java)))
            userDataViewModel.loginInfoData.observe(viewLifecycleOwner) {
                schoolInfo = it
            }
            viewBinding.run {
                name1.text = "今日预报名人数"
                name2.text = "累计预报名人数"
                textClassType.text = "跟进状态"
                textTime.text = "注册时间"
            }

            //恢复数据
            if (applyQueryData.value != null) {
                query = applyQueryData.value!!
            } else {
                query.pageIndex = 1
                applyQueryData.value = query
            }
            // Registers only when nothing is observing yet, so a query change cannot start two
            // fetches while an earlier observer is still attached.
            if (!applyQueryData.hasObservers()) {
                applyQueryData.observe(viewLifecycleOwner) {
                    // Only the dialog filters count toward the highlight; search text and sort
                    // order do not.
                    if (it.startDate == null && it.endDate == null && it.trainingModel == null && it.followStatus == null
                    ) {
                        viewBinding.sx.setTextColor(ColorUtils.getColor(R.color.body_hint_color))
                        viewBinding.imgSx.setImageResource(R.drawable.secondary_icon_screen)
                    } else {
                        viewBinding.sx.setTextColor(ColorUtils.getColor(R.color.line_blue))
                        viewBinding.imgSx.setImageResource(R.drawable.secondary_icon_yscreen)
                    }
                    viewModel.getStuByState()
                }
            }
            // The three callbacks handle opening a row's detail screen, calling its phone number,
            // and confirming then deleting the row.
            adapter = YubmAdapter(requireContext(), list, { bean: StudentDetailsVO ->
                //详情
                findNavController().navigate(
                        PreRegisteredStudentsFragmentDirections.actionPreRegisteredStudentsFragmentToPreRegisteredStudentsDetailFragment(bean))
            }, {
                //电话
                Utils.callPhone(it, requireContext())
            }, { bean: StudentDetailsVO, position ->
                //删除
                DialogUtil.showMessage(requireContext(), "确定要删除该学员？", {
                    // The observer is registered before the request, ignores the value already held
                    // at registration, and is removed after the first new delivery or on failure,
                    // so each delete shows one toast and removes one row.
                    var registered = false
                    delData.observe(viewLifecycleOwner) {
                        if (!registered) return@observe
                        isShowLoading.value = false
                        adapter?.remove(bean)
                        delData.removeObservers(viewLifecycleOwner)
                        ToastUtils.showToastShortMid(requireContext(), "删除成功")
                    }
                    registered = true
                    // applyId is used when present, otherwise trainingApplyId. The callback
                    // handles a failed delete by hiding loading, dropping the observer and showing
                    // the error message.
                    viewModel.deleteApply(if (bean.applyId != null) bean.applyId!! else bean.trainingApplyId) {
                        isShowLoading.value = false
                        delData.removeObservers(viewLifecycleOwner)
                        ToastUtils.showToastLongMid(requireContext(), it.message.toString())
                    }
                })
            })
            viewBinding.recyclerView.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@PreRegisteredStudentsFragment.adapter
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // 10dp of space above every row.
                        outRect.top = Utils.dp2px(requireActivity().resources, 10f)
                    }
                })
            }

            // The sort choice is copied into queryOrderBy and restarts at page 1. Values 1 and 2
            // highlight the follow status header and 3 and 4 the time header, with dropDown for
            // the odd values and dropUp for the even ones.
            selData.observe(viewLifecycleOwner) {
                query.queryOrderBy = it
                query.pageIndex = 1
                viewModel.applyQueryData.value = query
                when (it) {
                    1 -> {
                        viewBinding.textClassType.setTextColor(ColorUtils.getColor(R.color.line_blue))
                        viewBinding.textTime.setTextColor(ColorUtils.getColor(R.color.body_hint_color))
                        viewBinding.imgClassType.setImageDrawable(dropDown)
                        viewBinding.imgTime.setImageDrawable(drop)
                    }
                    2 -> {
                        viewBinding.textClassType.setTextColor(ColorUtils.getColor(R.color.line_blue))
                        viewBinding.textTime.setTextColor(ColorUtils.getColor(R.color.body_hint_color))
                        viewBinding.imgClassType.setImageDrawable(dropUp)
                        viewBinding.imgTime.setImageDrawable(drop)
                    }
                    3 -> {
                        viewBinding.textTime.setTextColor(ColorUtils.getColor(R.color.line_blue))
                        viewBinding.textClassType.setTextColor(ColorUtils.getColor(R.color.body_hint_color))
                        viewBinding.imgTime.setImageDrawable(dropDown)
                        viewBinding.imgClassType.setImageDrawable(drop)
                    }
                    4 -> {
                        viewBinding.textTime.setTextColor(ColorUtils.getColor(R.color.line_blue))
                        viewBinding.textClassType.setTextColor(ColorUtils.getColor(R.color.body_hint_color))
                        viewBinding.imgTime.setImageDrawable(dropUp)
                        viewBinding.imgClassType.setImageDrawable(drop)
                    }
                }
            }
            getStuByStateData.observe(viewLifecycleOwner) {
                // Both indicators are finished whichever one started the request, and before the
                // null check, so a null result still stops the spinner.
                viewBinding.smart.finishRefresh()
                viewBinding.smart.finishLoadMore()
                it ?: return@observe
                // The span covers only the last character, the unit, and draws it at 12sp. For
                // "35人" it spans index 2 to 3.
                viewBinding.num1.text = SpannableString("${it.todayCount}人").apply {
                    setSpan(
                        AbsoluteSizeSpan(Utils.sp2px(requireActivity().resources, 12f)),
                        this.length - 1,
                        this.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                viewBinding.num2.text = SpannableString("${it.total}人").apply {
                    setSpan(
                        AbsoluteSizeSpan(Utils.sp2px(requireActivity().resources, 12f)),
                        this.length - 1,
                        this.length,
                        Spannable.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                }
                val list1 = it.list
                // A page shorter than pageSize disables load more. For example, 7 rows with a
                // pageSize of 10 sets no more data, and a null list counts as 0 rows.
                viewBinding.smart.setNoMoreData((list1?.size ?: 0) < query.pageSize)
                // Page 1 replaces the rows, whether it came from refresh, search, sort or filter.
                if (query.pageIndex == 1) {
                    list.clear()
                }
                // After a short later page, pageIndex steps back by one, so it names the last full
                // page that was loaded.
                if ((list1?.size ?: 0) < query.pageSize && query.pageIndex > 1) {
                    query.pageIndex -= 1
                }
                if (!list1.isNullOrEmpty()) {
                    list.addAll(list1)
                }
                initList()
            }
        }
    }


    /**
     * Redraws the whole list from list; it is used after each merge and after errors.
     */
    private fun initList() {
        adapter?.notifyDataSetChanged()
    }

    /**
     * Called on a failed request. A failed later page steps pageIndex back so the next load more
     * asks for the same page again. A failed first page hides the list and shows the error layout.
     * pageIndex values below 1 change nothing.
     */
    override fun error() {
        viewBinding.smart.run {
            finishLoadMore()
            finishRefresh()
            initList()
            if (query.pageIndex > 1) {
                query.pageIndex -= 1
            } else if (query.pageIndex == 1) {
                viewBinding.smart.visibility = View.GONE
                viewBinding.smartError.visibility = View.VISIBLE
            }
        }
    }

}
