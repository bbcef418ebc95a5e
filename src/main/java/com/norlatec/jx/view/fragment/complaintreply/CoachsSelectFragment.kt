/*
 * Shows a paged, searchable list of coaches for one school and hands the tapped coach back to the
 * previous back-stack entry. readValue stores the school id in the shared query object, so every
 * request made afterwards carries it. setListener wires refresh, load-more and search, which set
 * query.pageIndex or queryKey and then ask the view model to post results into liveDate. The one
 * observer set up in initView reads pageIndex to decide whether to replace the list, append to it,
 * or show the error layout, and error() handles failures the same way. clickBack clears the
 * observers, the live data and the adapter before leaving.
 */
package com.norlatec.jx.view.fragment.complaintreply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.lifecycle.MutableLiveData
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.databinding.FragmentComplaintBinding
import com.norlatec.jx.model.CoachPO
import com.norlatec.jx.model.CoachQueryBO
import com.norlatec.jx.view.adapter.CoachsAdapter
import com.norlatec.jx.viewmodel.SelectCoachsViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class CoachsSelectFragment:BaseFragment<SelectCoachsViewModel,FragmentComplaintBinding>() {

    /**
     * Built only while null, so a recreated view reattaches the same adapter and keeps the loaded
     * rows; clickBack sets it back to null.
     */
    private var adapterSet:CoachsAdapter? = null
    /**
     * The single result channel for refresh, search and load-more.
     */
    private val liveDate = MutableLiveData<List<CoachPO>>()
    /**
     * The last list the observer handled; a new view uses it to recognise the redelivery of a
     * value it has already shown.
     */
    private var shownPage: List<CoachPO>? = null
    /**
     * Holds the paging state and search key, and lives as long as the fragment rather than the
     * view.
     */
    private val query = CoachQueryBO()
    private lateinit var args:CoachsSelectFragmentArgs

    override fun providerVMClass(): Class<SelectCoachsViewModel>? = SelectCoachsViewModel::class.java

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentComplaintBinding {
        return FragmentComplaintBinding.inflate(inflater,container,false)
    }

    override fun initView() {
        setTitleText("选择教练")
        viewBinding.run {
            // Restores the search text when the view is rebuilt, because the query outlives the
            // view.
            if (!query.queryKey.isNullOrBlank()) {
                textSearch.setText(query.queryKey)
            }
            viewModel.run {
                if (adapterSet == null) {
                    adapterSet = CoachsAdapter(requireContext()).apply {
                        setItemClick(object :BaseRVBAdapter.ItemClick<CoachPO>{
                            override fun clickItem(position: Int, bean: CoachPO) {
                                // Hand the chosen coach back to the previous screen
                                findNavController().previousBackStackEntry
                                    ?.savedStateHandle?.set("coachBean", bean)
                                clickBack()
                            }
                        })
                    }
                }
            }
            errorText.text = "请输入教练姓名或手机号搜索教练"
            textSearch.hint = "请输入姓名或手机号"
            recyclerView.layoutManager  = LinearLayoutManager(requireContext())
            // Reattaching the retained adapter shows the earlier rows without a new request.
            recyclerView.adapter = adapterSet
            setDecoration(recyclerView)

            // One observer serves refresh, search and load-more; query.pageIndex tells which kind
            // of request this result answers. A recreated view's observer skips the page the
            // previous view already handled.
            var replay = shownPage
            liveDate.observe(viewLifecycleOwner){
                // Compares by reference and clears replay on the first delivery, so only that
                // initial redelivery is skipped and a fresh result is never dropped.
                if (it != null && it === replay) {
                    replay = null
                    return@observe
                }
                replay = null
                shownPage = it
                // Loading and both refresh animations end on every result, empty or not.
                viewModel.isShowLoading().value = false
                smart.finishLoadMore()
                smart.finishRefresh()
                smartError.finishRefresh()

                // A null or empty result on page 1 swaps to the error layout. On a later page it
                // undoes onLoadMore's increment, for example from 3 back to 2, so the next
                // load-more asks for page 3 again.
                if(it.isNullOrEmpty()){
                    if(query.pageIndex == 1){
                        smartError.isVisible = true
                        smart.isVisible = false
                    }else{
                        query.pageIndex--
                    }
                }else{
                    if(query.pageIndex == 1){
                        adapterSet?.setList(it)
                    }else{
                        adapterSet?.addList(it)
                    }

                    // With a pageSize of 10, a page of 7 turns off load-more, while a full page of
                    // 10 leaves it on.
                    smart.setNoMoreData(it.size < query.pageSize)

                    if(smartError.isVisible){
                        smartError.isVisible = false
                    }
                    if(smart.isGone){
                        smart.isVisible = true
                    }
                }
            }
        }
    }

    override fun readValue(savedInstanceState: Bundle?) {
        // fromBundle throws if schoolId is missing or null, so the fragment can't start without a
        // school.
        args = CoachsSelectFragmentArgs.fromBundle(requireArguments())
        query.trainingSchoolId = args.schoolId
    }

    override fun setListener() {
        viewBinding.run {
            viewModel.run {
                // One listener serves both layouts; smartError only refreshes, since load-more is
                // turned off for it below.
                val lis =object :OnRefreshLoadMoreListener{
                    override fun onRefresh(refreshLayout: RefreshLayout) {
                        query.pageIndex = 1
                        viewModel.getAppCoachBySchoolId(query,liveDate)
                    }

                    override fun onLoadMore(refreshLayout: RefreshLayout) {
                        // The page advances before the request, and the observer or error() rolls
                        // it back if that page comes back empty or fails.
                        query.pageIndex++
                        viewModel.getAppCoachBySchoolId(query,liveDate)
                    }
                }
                smart.setOnRefreshLoadMoreListener(lis)
                smartError.setOnRefreshListener(lis)
                smartError.setEnableLoadMore(false)
                btnSearch.setOnClickListener {
                    textSearch.text.toString().also {
                        // Blank input is stored as null, which clears the search filter.
                        query.queryKey = if(it.isBlank()) null else it
                    }
                    query.pageIndex = 1
                    viewModel.isShowLoading().value = true
                    viewModel.getAppCoachBySchoolId(query,liveDate)
                }

                // Fetches only when the adapter is empty, so returning to a rebuilt view that
                // still has rows starts no request.
                if((adapterSet?.itemCount ?: 0) == 0){
                    viewModel.isShowLoading().value = true
                    viewModel.getAppCoachBySchoolId(query,liveDate)
                }
            }
        }
    }

    /**
     * Follows the observer's empty-result path: page 1 shows the error layout, and a later page
     * undoes the pageIndex increment.
     */
    override fun error() {
        super.error()
        viewModel.isShowLoading().value = false
        viewBinding.run {
            smart.finishLoadMore()
            smart.finishRefresh()
            smartError.finishRefresh()

            if(query.pageIndex == 1){
                smartError.isVisible = true
                smart.isVisible = false
            }else{
                query.pageIndex--
            }
        }
    }

    override fun clickBack() {
        // Observers go first so that setting the value to null below does not reach the observer
        // as an empty result.
        liveDate.removeObservers(viewLifecycleOwner)
        liveDate.value = null
        adapterSet = null
        super.clickBack()
    }
}
