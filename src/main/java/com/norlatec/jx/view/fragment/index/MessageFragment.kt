/*
 * Shows the paged message list with two pull-to-refresh layouts: smart holds the list and supports
 * refresh and load-more, while smartError is shown when there is nothing to display and only
 * refreshes. Refresh, load-more and resume all send the shared query object map to the view model,
 * with pageIndex as the paging state. The messageListData observer then ends the loading
 * indicators and fills or extends the adapter. It also picks which layout is visible. Tapping a
 * message marks it read and opens its detail screen; the title's right text marks all messages
 * read.
 */
package com.norlatec.jx.view.fragment.index

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.blankj.utilcode.util.ColorUtils
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseNav
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.databinding.FragmentMessageBinding
import com.norlatec.jx.model.SysInfoQueryBO
import com.norlatec.jx.model.SysInfoVO
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.adapter.MessageAdapter
import com.norlatec.jx.viewmodel.MessageViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MessageFragment : BaseFragment<MessageViewModel, FragmentMessageBinding>() {

    /**
     * Created only when null, so the same adapter and its items are reused when initView runs
     * again for a new view.
     */
    private var adapter: MessageAdapter? = null
    /**
     * Query reused for every request; pageIndex is set before each call and read again by the
     * observer to decide replace versus append.
     */
    private var map = SysInfoQueryBO()
    /**
     * Set only by onLoadMore, so the pageIndex rollbacks on failure or null data apply to
     * load-more requests and not to refreshes.
     */
    private var loadingMore = false

    override fun getTitleText() = "消息"

    override fun initView() {
        isShowBack(false)
        titleBinding?.root?.visibility = View.VISIBLE
        setTitleRightTextColor(ColorUtils.getColor(R.color.body_text_color))
        setTitleRightTextVisible("全部已读")
        // Empties the list and falls back to the error layout, whose automatic refresh reloads
        // page 1.
        viewModel.clearData.observe(viewLifecycleOwner) {
            adapter?.clear()
            viewBinding.smart.visibility = View.GONE
            viewBinding.smartError.visibility = View.VISIBLE
            viewBinding.smartError.autoRefresh()
        }

        viewBinding.run {
            if (adapter == null) {
                adapter = MessageAdapter(requireActivity()).apply {
                    setItemClick(object : BaseRVBAdapter.ItemClick<SysInfoVO> {
                        override fun clickItem(position: Int, bean: SysInfoVO) {
                            val bo = SysInfoQueryBO()
                            bo.infoMainId = bean.id
                            bo.infoType = bean.infoType
                            // Sends a read update for this single message before navigating, using
                            // a fresh query object so the paging state in map is untouched.
                            bo.readFlag = 1
                            viewModel.updateSysInfo(bo)
                            // The nav controller comes from the parent fragment, so the
                            // IndexFrament directions are resolved in the parent's graph.
                            BaseNav.navigateSafe(
                                requireParentFragment().findNavController(),
                                IndexFramentDirections.actionIndexFramentToMessageDetailFragment(bean)
                            )
                        }

                    })
                }
            }

            recyclerView.run {
                layoutManager = LinearLayoutManager(requireContext())
                adapter = this@MessageFragment.adapter
                addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(
                        outRect: Rect,
                        view: View,
                        parent: RecyclerView,
                        state: RecyclerView.State
                    ) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // Puts a 10dp gap above every item, the first included.
                        outRect.top = Utils.dp2px(this@MessageFragment.resources, 10F)
                    }
                })
            }

            // Starts on the error layout with load-more off; the list layout is shown only once
            // the observer receives data.
            smartError.visibility = View.VISIBLE
            smartError.setEnableLoadMore(false)
            smart.visibility = View.GONE
        }
    }

    override fun onResume() {
        super.onResume()
        initImmersionBar()
        // The error layout's refresh listener loads page 1, so every resume reloads the list from
        // the start.
        viewBinding.smartError.autoRefresh()
    }

    override fun error() {
        // Undoes the load-more increment, for example page 3 failing goes back to 2, so the next
        // load-more asks for page 3 again.
        if (loadingMore && map.pageIndex > 1) map.pageIndex -= 1
        loadingMore = false
        viewBinding.run {
            smart.finishRefresh()
            smart.finishLoadMore()
            smartError.finishRefresh()
        }
    }

    override fun readValue(savedInstanceState: Bundle?) {}

    override fun clickRight() {
        viewModel.cleanStudentAllNotReadInfo()
    }

    override fun setListener() {
        viewBinding.run {
            smart.setOnRefreshLoadMoreListener(object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    map.pageIndex = 1
                    viewModel.getStudentAllInfo(map)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // Incremented before the request; the observer and error() step it back if the
                    // page fails or comes back empty.
                    map.pageIndex += 1
                    loadingMore = true
                    viewModel.getStudentAllInfo(map)
                }
            })
            smartError.setOnRefreshListener {
                map.pageIndex = 1
                viewModel.getStudentAllInfo(map)
            }
        }

        viewModel.messageListData.observe(viewLifecycleOwner) {
            if (it == null && loadingMore && map.pageIndex > 1) map.pageIndex -= 1
            loadingMore = false
            viewBinding.run {
                smart.finishLoadMore()
                smart.finishRefresh()
                smartError.finishRefresh()
                if (it != null) {
                    smart.visibility = View.VISIBLE
                    smartError.visibility = View.GONE
                    // Page 1 replaces the list, and any later page is appended.
                    if (map.pageIndex == 1) adapter?.setList(it)
                    else adapter?.addList(it)
                    // a page with fewer than 20 items is the last one
                    smart.setNoMoreData(it.size < 20)
                    // An empty later page steps pageIndex back, for example empty page 4 returns
                    // to 3, so a later load-more asks for page 4 again.
                    if (it.isEmpty()) {
                        if (map.pageIndex == 1) {
                            smart.visibility = View.GONE
                            smartError.visibility = View.VISIBLE
                        } else map.pageIndex -= 1
                    }
                    // Checks the adapter's total rather than this page, so the error layout
                    // appears whenever no items remain.
                    if ((adapter?.itemCount ?: 0) == 0) {
                        smart.visibility = View.GONE
                        smartError.visibility = View.VISIBLE
                    }
                } else {
                    smart.visibility = View.GONE
                    smartError.visibility = View.VISIBLE
                }
            }
        }
    }

    override fun providerVMClass() = MessageViewModel::class.java

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentMessageBinding = FragmentMessageBinding.inflate(inflater, container, false)

}
