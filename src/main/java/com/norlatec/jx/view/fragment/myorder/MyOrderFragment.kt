/*
 * Lists orders page by page in a RecyclerView, filtered by a status radio group and a search term,
 * with swipe refresh and load-more on two refresh layouts: one for the list and one for the empty
 * or error state. Every change is written into the single MyOrderQuery held in query and posted to
 * myOrderQueryData, whose observer calls getOrderList. Results come back through mallOrderData,
 * which replaces or appends rows and picks the visible layout. While a request runs the status
 * buttons stay disabled, and the result enables them again. Row callbacks delete an order or call
 * finishOrderLog, and remember the order in bean so the delete result can remove it.
 */
package com.norlatec.jx.view.fragment.myorder

import android.graphics.Rect
import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.Toast
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseNav
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.databinding.FragmentMyOrderBinding
import com.norlatec.jx.model.MallOrderPO
import com.norlatec.jx.model.MyOrderQuery
import com.norlatec.jx.tools.DialogUtil
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.adapter.MyOrderItemAdapter
import com.norlatec.jx.viewmodel.MyOrderViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

/**
 * 说明 我的订单
 */
class MyOrderFragment :BaseFragment<MyOrderViewModel, FragmentMyOrderBinding>(){
    /**
     * Order last acted on from a row; the deleteOrderData observer removes it from the adapter and
     * clears it, and error() also clears it.
     */
    var bean: MallOrderPO? = null
    /**
     * True from a swipe refresh or load-more until its result or error; error() restores the UI
     * only when it is set.
     */
    private var isLoad = false
    /**
     * initView builds this only while it is null, so a recreated view reuses the same adapter and
     * its rows.
     */
    private var itemAdapter: MyOrderItemAdapter ?= null
    /**
     * The one query object, mutated in place and posted again; mallOrderData reads its pageIndex
     * to decide whether a result is a first or later page.
     */
    private var query = MyOrderQuery()

    override fun readValue(savedInstanceState: Bundle?) {

    }

    /**
     * ViewModelProvider(this) scopes the view model to this fragment, not to the activity.
     */
    override fun initViewModel(modelClass: Class<MyOrderViewModel>): MyOrderViewModel {
        return ViewModelProvider(this).get(modelClass)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentMyOrderBinding {
        return FragmentMyOrderBinding.inflate(inflater,container,false)
    }

    override fun initView() {
        setTitleText("我的订单")
        val mViewModel = getViewModel()
        val mViewBinding  = getViewBinding()
        if (itemAdapter == null ){
            // The four callbacks, in order, delete after a confirm dialog, call finishOrderLog,
            // open the detail screen, and navigate to the order-confirm screen with null and the
            // order.
            itemAdapter = MyOrderItemAdapter(requireContext(), object : BaseRVBAdapter.ItemClick<MallOrderPO> {
                override fun clickItem(position: Int, b: MallOrderPO) {
                    bean = b
                    DialogUtil.showMessage(requireContext(), "是否删除该订单?", {
                        // id!! throws if the order has no id.
                        mViewModel.deleteOrder(b.id!!)
                        bean = b
                    })
                }
            }, object : BaseRVBAdapter.ItemClick<MallOrderPO> {
                override fun clickItem(position: Int, b: MallOrderPO) {
                    bean = b
                    // The lambda shows a failure toast; bean is cleared only by the delete
                    // observer or by error().
                    mViewModel.finishOrderLog(b.id!!) {
                        Toast.makeText(mViewModel.context, "确认失败", Toast.LENGTH_SHORT).show()
                    }
                }
            }, object : BaseRVBAdapter.ItemClick<MallOrderPO> {
                override fun clickItem(position: Int, b: MallOrderPO) {
                    BaseNav.navigateSafe(findNavController(),MyOrderFragmentDirections.actionMyOrderFragmentToMyOrderDetailFragment(b))
                }
            }, object : BaseRVBAdapter.ItemClick<MallOrderPO> {
                override fun clickItem(position: Int, b: MallOrderPO) {
                    BaseNav.navigateSafe(findNavController(),MyOrderFragmentDirections.actionMyOrderFragmentToOrderConfirm2Fragment2(null,b))
                }
            })
        }
        mViewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        mViewBinding.recyclerView.adapter = itemAdapter
        mViewBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                //底部增加10dp的空隙
                outRect.bottom = Utils.dp2px(requireActivity().resources, 10f)
            }
        })

        // A new status resets to page 1 and posts the query again, which triggers the fetch below;
        // if no query has been posted yet, a fresh MyOrderQuery is used instead.
        mViewModel.selData.observe(viewLifecycleOwner) {
            (mViewModel.myOrderQueryData.value ?: MyOrderQuery()).apply {
                orderStatus = it
                pageIndex = 1
                mViewModel.myOrderQueryData.value = this
            }
        }


        // Every post starts a fetch, even when the same object is posted again, so setting
        // myOrderQueryData is how every action on this screen loads data.
        mViewModel.myOrderQueryData.observe(viewLifecycleOwner) {
            mViewModel.getOrderList()
        }

        mViewModel.deleteOrderData.observe(viewLifecycleOwner) {
            bean?.let { b ->
                itemAdapter?.let { a ->
                    a.remove(b)
                }
                bean = null
            }
        }

        mViewModel.mallOrderData.observe(viewLifecycleOwner) {
            // Both layouts are finished and the buttons enabled again because the result may
            // follow either layout's gesture or a status change.
            mViewBinding.smart.finishRefresh()
            mViewBinding.smart.finishLoadMore()
            mViewBinding.smartError.finishRefresh()
            mViewBinding.smartError.finishLoadMore()
            isLoad = false
            mViewBinding.top.isEnabled = true
            mViewBinding.rbtn1.isEnabled = true
            mViewBinding.rbtn2.isEnabled = true
            mViewBinding.rbtn3.isEnabled = true
            mViewBinding.rbtn4.isEnabled = true
            mViewBinding.rbtn5.isEnabled = true
            viewModel.isShowLoading().value = false

            if (it != null) {
                if (query.pageIndex == 1) {
                    itemAdapter?.setList(it)

                } else {
                    itemAdapter?.addList(it)
                }

                // An empty first page shows the empty/error layout; any other result keeps the
                // list visible.
                if (it.isEmpty() && query.pageIndex == 1) {
                    viewBinding.smart.visibility = View.GONE
                    viewBinding.smartError.visibility = View.VISIBLE
                } else {
                    viewBinding.smart.visibility = View.VISIBLE
                    viewBinding.smartError.visibility = View.GONE
                }

                // A short later page steps pageIndex back so a later load-more asks for that page
                // again; e.g. with pageSize 10, page 3 returning 4 rows sets pageIndex to 2.
                if (it.size < query.pageSize && query.pageIndex > 1) {
                    query.pageIndex -= 1
                }
                // A page shorter than pageSize turns load-more off; a later full page turns it
                // back on.
                mViewBinding.smart.setNoMoreData(it.size < query.pageSize)
            } else {
                // On a null list, page 1 shows the error layout, and a later page steps pageIndex
                // back while keeping the rows already shown.
                if (query.pageIndex == 1) {
                    viewBinding.smart.visibility = View.GONE
                    viewBinding.smartError.visibility = View.VISIBLE
                } else {
                    query.pageIndex -= 1
                }

            }


        }

    }

    override fun setListener() {
        val mViewBinding  = getViewBinding()
        // Shared by both layouts; each handler mutates query and posts it again.
        val listener = object : OnRefreshLoadMoreListener {

            override fun onRefresh(refreshLayout: RefreshLayout) {
                isLoad = true
                query.pageIndex = 1
                viewModel.myOrderQueryData.value = query
            }

            override fun onLoadMore(refreshLayout: RefreshLayout) {
                isLoad = true
                query.pageIndex = query.pageIndex + 1
                viewModel.myOrderQueryData.value = query
            }
        }
        mViewBinding.smart.setOnRefreshLoadMoreListener(listener)
        mViewBinding.smartError.setOnRefreshLoadMoreListener(listener)
        // The error layout offers only pull to refresh.
        mViewBinding.smartError.setEnableLoadMore(false)

        // Maps each button to an orderStatus value, with rbtn1 mapping to null; note that rbtn4
        // maps to 3 and rbtn5 to 2.
        mViewBinding.top1.setOnCheckedChangeListener { group, checkedId ->
            when (checkedId) {
                R.id.rbtn1 -> viewModel.selData.value = null
                R.id.rbtn2 -> viewModel.selData.value = 0
                R.id.rbtn3 -> viewModel.selData.value = 1
                R.id.rbtn4 -> viewModel.selData.value = 3
                R.id.rbtn5 -> viewModel.selData.value = 2
            }
            // The buttons stay disabled until mallOrderData enables them again, so the status
            // can't change mid-request.
            group.isEnabled = false
            mViewBinding.rbtn1.isEnabled = false
            mViewBinding.rbtn2.isEnabled = false
            mViewBinding.rbtn3.isEnabled = false
            mViewBinding.rbtn4.isEnabled = false
            mViewBinding.rbtn5.isEnabled = false

        }
        val textWatcher: TextWatcher = object : TextWatcher{
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {

            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {

            }

            override fun afterTextChanged(s: Editable?) {
                // Pushes every edit into searchTextData; the list query changes only when the
                // search button is pressed.
                viewModel.searchTextData.value = s.toString()

            }
        }

        mViewBinding.textSearch.addTextChangedListener(textWatcher)
        mViewBinding.btnSearch.setOnClickListener {
            // Empty text becomes null, so clearing the field drops the search term; an unchanged
            // term causes no refetch.
            val q = if (TextUtils.isEmpty(mViewBinding.textSearch.text)) null else mViewBinding.textSearch.text.toString()
            if (q != query.query) {
                query.query = q
                query.pageIndex = 1
                viewModel.myOrderQueryData.value = query
            }
        }
    }

    override fun clickBack() {
        // The nav controller is found three parent fragments up; requireParentFragment throws
        // IllegalStateException if any level is missing.
        requireParentFragment().requireParentFragment().requireParentFragment().findNavController().navigateUp()
    }

    override fun providerVMClass(): Class<MyOrderViewModel> = MyOrderViewModel::class.java

    /**
     * Finishes the list layout's gestures and drops bean; the rest runs only after a swipe refresh
     * or load-more.
     */
    override fun error() {
        val mViewBinding  = getViewBinding()
        mViewBinding.smart.finishLoadMore()
        mViewBinding.smart.finishRefresh()
        bean = null
        if (isLoad) {
            isLoad = false
            mViewBinding.top.isEnabled = true
            mViewBinding.rbtn1.isEnabled = true
            mViewBinding.rbtn2.isEnabled = true
            mViewBinding.rbtn3.isEnabled = true
            mViewBinding.rbtn4.isEnabled = true
            mViewBinding.rbtn5.isEnabled = true
            // A failed load-more steps back a page and keeps the list; a failed first page shows
            // the error layout.
            if (query.pageIndex > 1) {
                query.pageIndex -= 1
                mViewBinding.smart.visibility = View.VISIBLE
                mViewBinding.smartError.visibility = View.GONE
            } else {
                mViewBinding.smart.visibility = View.GONE
                mViewBinding.smartError.visibility = View.VISIBLE
                mViewBinding.smartError.finishRefresh()
                mViewBinding.smartError.finishLoadMore()
            }
        }
    }

    override fun onResume() {
        super.onResume()

        // The loading indicator shows only before the first query is posted.
        if (viewModel.myOrderQueryData.value == null) {
            viewModel.isShowLoading().value = true
        }
        // Each resume clears the status filter and fetches again from page 1, keeping the
        // search term.
        viewModel.myOrderQueryData.value = query.apply { orderStatus = null; pageIndex = 1 }
    }


}
