/*
 * Lets the user search training schools by name in a paged list and returns the tapped school to
 * the previous screen. One query object holds the search text and page index, and the refresh,
 * load-more and search actions all change it. Each of those actions sends the query to
 * SelectSchollsViewModel.getAllSchool, and results come back through liveDate. The observer on
 * liveDate, together with error(), fills the adapter and switches between the list and the
 * empty/error layout.
 */
package com.norlatec.jx.view.fragment.complaintreply

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.databinding.FragmentComplaintBinding
import com.norlatec.jx.model.TrainingSchoolWebListVO
import com.norlatec.jx.model.TrainingSchoolWebQueryBO
import com.norlatec.jx.view.adapter.SchoolsAdapter
import com.norlatec.jx.viewmodel.SelectSchollsViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class SchoolsSelectFragment:BaseFragment<SelectSchollsViewModel, FragmentComplaintBinding>() {

    /**
     * Holds shared paging state. pageIndex is raised before a load-more and lowered again when
     * that page comes back empty or fails, so page 3 empty → pageIndex 2, and the next load-more
     * asks for 3 again.
     */
    private var query = TrainingSchoolWebQueryBO()

    /**
     * The adapter is kept on the fragment, not the view, so a recreated view reuses the loaded
     * list. clickBack nulls it.
     */
    private var adapterSet:SchoolsAdapter? = null

    private var liveDate:MutableLiveData<List<TrainingSchoolWebListVO>> = MutableLiveData()

    override fun readValue(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        setTitleText("选择驾校")
        viewBinding.apply {
            // Refills the search box from the query when the view is recreated.
            if(!query.schoolName.isNullOrBlank()){
                textSearch.setText(query.schoolName)
            }
            errorText.setText("请输入驾校名称搜索驾校")
            val mViewModel = getViewModel()
            if(adapterSet==null){
                adapterSet = SchoolsAdapter(requireContext()).apply {
                    setItemClick(object : BaseRVBAdapter.ItemClick<TrainingSchoolWebListVO>{
                        override fun clickItem(position: Int, bean: TrainingSchoolWebListVO) {
                            // hand the chosen school back to the previous screen
                            findNavController().previousBackStackEntry?.savedStateHandle?.apply {
                                set("schoolBean", bean)
                            }
                            clickBack()
                        }
                    })
                }
            }
            textSearch.setHint("请输入驾校名称")
            recyclerView.layoutManager = LinearLayoutManager(requireContext())
            recyclerView.adapter = adapterSet
            setDecoration(recyclerView)

            // Every result arrives here. Tying the observer to viewLifecycleOwner removes it when
            // the view is destroyed.
            liveDate.observe(viewLifecycleOwner){
                // All loading indicators are stopped whichever action started the request.
                mViewModel.isShowLoading().value=false
                smart.finishLoadMore()
                smart.finishRefresh()
                smartError.finishRefresh()
                // An empty first page shows the error layout. An empty later page only undoes the
                // page increment.
                if(it.isNullOrEmpty()){
                    if(query.pageIndex==1){
                        smartError.visibility = View.VISIBLE
                        smart.visibility = View.GONE
                    }else{
                        query.pageIndex--
                    }
                }else{
                    // Page 1 replaces the list, and later pages append to it.
                    if(query.pageIndex==1){
                        adapterSet?.setList(it)
                    }else{
                        adapterSet?.addList(it)
                    }
                    // For example, if pageSize were 10 and 7 items came back, load-more would be
                    // switched off.
                    smart.setNoMoreData(it.size< query.pageSize)
                    if(smartError.visibility == View.VISIBLE){
                        smartError.visibility = View.GONE
                    }
                    if(smart.visibility == View.GONE){
                        smart.visibility = View.VISIBLE
                    }
                }
            }
        }
    }

    /**
     * Cleans up the same way as an empty result, so a failed later page can be requested again.
     */
    override fun error() {
        super.error()
        getViewModel().isShowLoading().value=false
        viewBinding.apply {
            smart.finishLoadMore()
            smart.finishRefresh()
            smartError.finishRefresh()
            if(query.pageIndex==1){
                smartError.visibility = View.VISIBLE
                smart.visibility = View.GONE
            }else{
                query.pageIndex--
            }
        }
    }

    override fun clickBack() {
        // LiveData redelivers its last value to a new observer. Clearing the value stops a later
        // observer from receiving the old list, and it sees null, which the observer handles as an
        // empty result.
        liveDate.removeObservers(viewLifecycleOwner)
        liveDate.value = null
        adapterSet = null
        super.clickBack()
    }


    override fun setListener() {
        viewBinding.apply {
            val mViewModel = getViewModel()
            // One listener serves both layouts. smartError has load-more disabled, so pulling it
            // only reloads page 1.
            val l = object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    query.pageIndex = 1
                    mViewModel.getAllSchool(query,liveDate)
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    query.pageIndex++
                    mViewModel.getAllSchool(query,liveDate)
                }
            }
            smart.setOnRefreshLoadMoreListener(l)
            smartError.setOnRefreshListener(l)
            smartError.setEnableLoadMore(false)

            // Search saves the text into the query, so later refreshes and load-mores keep
            // filtering by it.
            btnSearch.setOnClickListener {
                val t = textSearch.text.toString()
                query.schoolName = t
                query.pageIndex = 1
                mViewModel.isShowLoading().value=true
                mViewModel.getAllSchool(query,liveDate)
            }

            // itemCount counts as 0 when the adapter is null. The initial fetch is skipped when
            // the list already holds items.
            if((adapterSet?.itemCount ?: 0) == 0){
                mViewModel.isShowLoading().value=true
                mViewModel.getAllSchool(query,liveDate)
            }

        }
    }

    override fun initViewModel(vmClass: Class<SelectSchollsViewModel>): SelectSchollsViewModel =
        ViewModelProvider(this).get(vmClass)


    override fun providerVMClass(): Class<SelectSchollsViewModel> =
        SelectSchollsViewModel::class.java

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentComplaintBinding {
        return FragmentComplaintBinding.inflate(inflater, container, false)
    }
}
