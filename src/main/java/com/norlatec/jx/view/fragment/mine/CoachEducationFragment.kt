/*
 * Shows the logged-in coach's header (name, round avatar and a sentence with an enlarged
 * certificate count) above a paged list of CoachEducationResultPO items. The request object bean
 * carries the coach's idcard, read from the activity-scoped UserDataViewModel, and the page index.
 * The refresh listeners set pageIndex and pass bean to getAppCoachEducationResults, and the
 * observer added in onResume reads bean.pageIndex to decide whether a result replaces the list or
 * is appended. smart shows the empty state and smart1 the list. The observer is removed in onPause
 * and added again in onResume, and lastResult keeps the value LiveData hands back on re-observing
 * from being applied twice.
 */
package com.norlatec.jx.view.fragment.mine

import android.graphics.Rect
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.databinding.FragmentJxjyBinding
import com.norlatec.jx.model.CoachEducationResultPO
import com.norlatec.jx.model.CoachEducationResultQueryBO
import com.norlatec.jx.tools.ImageLoad
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.adapter.CoachEducationAdapter
import com.norlatec.jx.view.tool.ShowImageDialog
import com.norlatec.jx.viewmodel.CoachEducationViewModel
import com.norlatec.jx.viewmodel.UserDataViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CoachEducationFragment : BaseFragment<CoachEducationViewModel, FragmentJxjyBinding>() {

    private var adapter: CoachEducationAdapter? = null
    /**
     * Shared with the host activity, so the login info read here is the one the activity holds.
     */
    private lateinit var mainViewModel: UserDataViewModel

    /**
     * One request object is reused for every fetch; its pageIndex is the only paging state,
     * changed by the listeners and by the observer.
     */
    private var bean = CoachEducationResultQueryBO()

    /** The last result the observer has applied, so a redelivered value is not applied twice. */
    private var lastResult: Any? = null

    override fun providerVMClass(): Class<CoachEducationViewModel> = CoachEducationViewModel::class.java

    override fun initViewModel(it: Class<CoachEducationViewModel>): CoachEducationViewModel = ViewModelProvider(this).get(providerVMClass())

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentJxjyBinding = FragmentJxjyBinding.inflate(inflater, container, false)

    override fun getTitleText(): String = ""

    override fun isTitleTry(): Boolean = true

    override fun initView() {
        mainViewModel = bind(ViewModelProvider(requireActivity()).get(UserDataViewModel::class.java))
        bean.idcard = mainViewModel.loginInfoData.value?.coachPO?.idcard
        // smart only holds the empty state, so it never loads more pages.
        viewBinding.smart.setEnableLoadMore(false)

        adapter = CoachEducationAdapter(requireContext())

        viewBinding.run {
            val txt = "获得了0张网络学习证明"
            val span = SpannableString(txt)
            // The span runs from index 3 to 4, covering the single placeholder digit, and only
            // enlarges it to 23sp; its onClick does nothing.
            span.setSpan(object : ClickableSpan() {
                override fun onClick(widget: View) {

                }

                override fun updateDrawState(ds: TextPaint) {
                    ds.textSize = Utils.sp2px(resources, 23f)
                }
            }, 3, 4, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            sl1.text = span
            sl.text = span

            // Both header copies (name/icon and name1/icon1) get the same coach data, and a
            // missing icon URL is passed on as an empty string.
            name.text = mainViewModel.loginInfoData.value?.coachPO?.coachName
            name1.text = mainViewModel.loginInfoData.value?.coachPO?.coachName
            val iconUrl = mainViewModel.loginInfoData.value?.coachPO?.iconUrl ?: ""
            ImageLoad.loadImageCircel(
                requireContext(), iconUrl, icon, R.drawable.home_image_jixujiaoyu
            )
            ImageLoad.loadImageCircel(
                requireContext(), iconUrl, icon1, R.drawable.home_image_jixujiaoyu
            )

        }

        titleTran()

        bodyTop()

    }

    override fun readValue(savedInstanceState: Bundle?) {

    }

    override fun onPause() {
        // Removed before super.onPause, so the observer added in onResume is not stacked again on
        // the next resume.
        viewModel.liveData.removeObservers(viewLifecycleOwner)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Observing again delivers the current value once more, and the identity check against
        // lastResult turns that repeat into a no-op.
        viewModel.liveData.observe(viewLifecycleOwner) {
            if (it === lastResult) return@observe
            lastResult = it

            viewBinding.run {
                it.count.toString().run {
                    val txt = "获得了${this}张网络学习证明"
                    val span = SpannableString(txt)
                    // The span covers the count's digits; for example, a count of 12 gives "12",
                    // which spans indices 3 to 5.
                    span.setSpan(object : ClickableSpan() {
                        override fun onClick(widget: View) {

                        }

                        override fun updateDrawState(ds: TextPaint) {
                            ds.textSize = Utils.sp2px(resources, 23f)
                        }
                    }, 3, 3 + this.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
                    sl1.text = span
                }

                // Clears the loading flag and stops the refresh and load-more animations on both
                // layouts, whichever of them started the request.
                viewModel.isShowLoading().postValue(false)
                smart.finishRefresh()
                smart1.finishRefresh()
                smart1.finishLoadMore()

                // Page 1 is a refresh: an empty result shows the empty-state layout, and otherwise
                // the list is replaced.
                if (bean.pageIndex == 1) {
                    //空数据和正常数据
                    if (it.listData == null || it.listData!!.isEmpty()) {
                        smart.visibility = View.VISIBLE
                        smart1.visibility = View.GONE
                    } else {
                        adapter?.setList(it.listData)
                        smart.visibility = View.GONE
                        smart1.visibility = View.VISIBLE
                    }
                } else {
                    smart.visibility = View.GONE
                    smart1.visibility = View.VISIBLE
                    if (it.listData == null || it.listData!!.isEmpty()) {
                        // An empty later page rolls pageIndex back, so the next load-more asks for
                        // the same page again instead of skipping it.
                        bean.pageIndex -= 1
                    } else {
                        adapter?.addList(it.listData)
                    }
                    // A page shorter than pageSize marks the end; with a pageSize of 10, a page of
                    // 7 rows turns load-more off, while 10 rows leaves it on.
                    smart1.setNoMoreData((it.listData?.size ?: 0) < bean.pageSize)
                }
            }

        }
    }


    override fun setListener() {

        viewBinding.run {
            // onLoadMore advances pageIndex before fetching, and onRefresh resets it to 1, which
            // the observer reads as the signal to replace the list.
            val lis = object : OnRefreshLoadMoreListener {
                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    bean.pageIndex = bean.pageIndex + 1
                    viewModel.getAppCoachEducationResults(bean)
                }

                override fun onRefresh(refreshLayout: RefreshLayout) {
                    bean.pageIndex = 1
                    viewModel.getAppCoachEducationResults(bean)
                }
            }
            // smart gets the same object only as a refresh listener, because load-more is turned
            // off there.
            smart.setOnRefreshListener(lis as OnRefreshListener)
            smart1.setOnRefreshLoadMoreListener(lis)

            // This only takes effect if initView has already created the adapter, since the call
            // is null-safe. The click shows the clicked item's filePath in a dialog, and the
            // parameter bean is that item, not the request field.
            adapter?.setItemClick(object : BaseRVBAdapter.ItemClick<CoachEducationResultPO> {
                override fun clickItem(position: Int, bean: CoachEducationResultPO) {
                    ShowImageDialog(
                        requireContext(), R.style.dialog, bean.filePath
                    ).show()
                }
            })

            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapter
            recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // getChildAdapterPosition gives the item's position in the adapter, so a 0.5dp
                    // gap goes above every item except the first.
                    val i = parent.getChildAdapterPosition(view)
                    if (i > 0) {
                        val top = Utils.dp2px(resources, 0.5f)
                        outRect.top = top
                    }
                }
            })

            // Starts at page 1, so the first result goes through the observer's replace branch.
            bean.pageIndex = 1
            viewModel.getAppCoachEducationResults(bean, true)
        }
    }
}
