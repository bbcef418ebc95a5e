/*
 * Shows a paged goods list with a horizontal category strip and a cart badge. It uses
 * MallListViewModel and a CartViewModel taken from the parent fragment. initView wires the
 * observers and calls query(), which on first run only requests the goods types. When the types
 * arrive, the strip is built and goodsQuery is posted to queryQueryData, whose observer calls
 * query() again and this time fetches goods. Refresh, load-more, search and category taps all
 * change the one shared goodsQuery and post it again. Page 1 results replace listData and later
 * pages append to it.
 */
package com.norlatec.jx.view.fragment.mall

import android.graphics.Rect
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseNav
import com.norlatec.jx.databinding.FragmentMallBinding
import com.norlatec.jx.model.EnumVo
import com.norlatec.jx.model.GoodsPO
import com.norlatec.jx.model.GoodsQuery
import com.norlatec.jx.model.ShopCartPO
import com.norlatec.jx.tools.Consts
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.adapter.GoodsTypeAdapter
import com.norlatec.jx.view.adapter.MaillMainAdapter
import com.norlatec.jx.viewmodel.CartViewModel
import com.norlatec.jx.viewmodel.MallListViewModel
import com.luck.picture.lib.decoration.GridSpacingItemDecoration
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener

class MallListFragment : BaseFragment<MallListViewModel, FragmentMallBinding>() {

    override fun providerVMClass() = MallListViewModel::class.java
    private var goodsAdapter: MaillMainAdapter? = null
    private var goodsTypeAdapter: GoodsTypeAdapter? = null
    /**
     * Backing list handed to goodsAdapter by reference; the adapter is told to redraw after each
     * change.
     */
    private val listData = arrayListOf<GoodsPO>()
    /**
     * One mutable query object reused for every request, holding the page, type filter and search
     * key; queryQueryData is posted the same instance each time.
     */
    private val goodsQuery = GoodsQuery()

    override fun initView() {

        setTitleText("服务商城")
        viewModel.run {
            // The cart view model is shared with the parent fragment
            val groupViewModel = bind(ViewModelProvider(requireParentFragment()).get(CartViewModel::class.java))
            cartViewModel = groupViewModel
            // The add callback ignores count and saves Consts.MALL_COUNT; the cart badge updates
            // through the saveShopCartData observer below.
            goodsAdapter = MaillMainAdapter(requireContext(), listData, { vo: GoodsPO, count: Int ->
                val shopCartPO = ShopCartPO()
                shopCartPO.goodsId = vo.id
                shopCartPO.amount = Consts.MALL_COUNT
                cartViewModel.saveShopCart(shopCartPO)
            }, {
                BaseNav.navigateSafe(findNavController(), MallListFragmentDirections.actionMallListFragmentToMallDetailFragment(it))
            }
            )

            val linearLayoutManager = LinearLayoutManager(requireContext(), RecyclerView.HORIZONTAL, false)
            viewBinding.group.run {
                layoutManager = linearLayoutManager
            }
            viewBinding.recyclerView.run {
                // The layout is picked once, when the view is set up, not when data arrives; with
                // an empty list the count is 0, so 0 <= 4 picks the plain grid.
                layoutManager = if ((goodsAdapter?.itemCount ?: 0) <= 4) GridLayoutManager(requireContext(), 2) else
                    StaggeredGridLayoutManager(2, RecyclerView.VERTICAL)
                adapter = goodsAdapter
                addItemDecoration(GridSpacingItemDecoration(2, 10, true))
            }
            // 12dp in pixels, used as the bottom gap of goods items and the spacing of category
            // chips.
            val spacing: Int = Utils.dp2px(resources, 12f)
            viewBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                    super.getItemOffsets(outRect, view, parent, state)
                    outRect.bottom = spacing
                }
            })
            goodsListData.observe(viewLifecycleOwner) {
                dissmissLoading()

                viewBinding.smart.finishLoadMore()
                viewBinding.smart.finishRefresh()
                // An empty page after the first moves pageIndex back so the next load-more asks
                // for the same page again. An empty first page swaps to the error layout. Both
                // cases stop load-more.
                if (it.isNullOrEmpty()) {
                    if (goodsQuery.pageIndex != 1) {
                        goodsQuery.pageIndex--
                    } else {
                        viewBinding.smart.visibility = View.GONE
                        viewBinding.smartError.visibility = View.VISIBLE
                    }
                    viewBinding.smart.setNoMoreData(true)

                } else {
                    viewBinding.smart.visibility = View.VISIBLE
                    viewBinding.smartError.visibility = View.GONE
                    if (goodsQuery.pageIndex == 1) {
                        listData.clear()
                    }
                    listData.addAll(it)
                    // With pageSize 10, a page of 7 items ends paging, while a full page of 10
                    // keeps load-more on.
                    viewBinding.smart.setNoMoreData(it.size < goodsQuery.pageSize)
                    goodsAdapter?.notifyDataSetChanged()
                }


            }
            goodsTypesData.observe(viewLifecycleOwner) {
                // The adapter is built only once, with a leading "全部" entry that has no code set
                // here, so picking it passes that entry's code to goodsType.
                if (goodsTypeAdapter == null) {
                    val list = arrayListOf<EnumVo>()
                    list.add(EnumVo().apply {
                        name = "全部"
                    })
                    // A null type list posted here throws on the first build.
                    list.addAll(it!!)
                    goodsTypeAdapter = GoodsTypeAdapter(requireContext(), list) {
                        goodTypeData.value = it
                    }

                }
                // Selects a type that readValue restored, so the strip matches the active filter.
                if (goodsQuery.goodsType != null) {
                    goodsTypeAdapter?.setSelect(goodsQuery.goodsType!!)

                } else {
                    goodsQuery.goodsType = null

                }
                viewBinding.group.addItemDecoration(object : RecyclerView.ItemDecoration() {
                    override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                        super.getItemOffsets(outRect, view, parent, state)
                        // This is the index among the currently attached child views, not the
                        // adapter position, so only the first visible chip gets no left gap.
                        val position: Int = parent.indexOfChild(view)
                        if (position > 0) {
                            outRect.left = spacing
                        }
                        outRect.top = spacing
                        outRect.bottom = spacing
                    }
                })
                viewBinding.group.adapter = goodsTypeAdapter

                // Posting here starts the first goods request, because query() returned early
                // while the types were missing.
                queryQueryData.value = goodsQuery
            }


            // Each post, even of the same goodsQuery instance, runs query() again.
            queryQueryData.observe(viewLifecycleOwner) {
                query()
            }
            goodTypeData.observe(viewLifecycleOwner) {
                goodsQuery.goodsType = it?.code
                // A category change goes back to page 1 so the results replace the list instead of
                // appending.
                goodsQuery.pageIndex = 1
                queryQueryData.value = goodsQuery

            }

            cartViewModel.saveShopCartData.observe(viewLifecycleOwner) {
                // Loads the cart again after a save; the shopCartData observer then refreshes the
                // adapter and the badge.
                cartViewModel.getShopCart()
            }
            cartViewModel.shopCartData.observe(viewLifecycleOwner) {
                goodsAdapter?.setShopList(it)
                // The badge counts cart entries (list size), not summed amounts.
                val num = it?.size ?: 0
                if (num > 0) {
                    viewBinding.count.visibility = View.VISIBLE
                    viewBinding.count.text = num.toString()
                    viewBinding.buy.isEnabled = true
                } else {
                    viewBinding.count.visibility = View.GONE
                    viewBinding.buy.isEnabled = false
                }
            }

        }
        // The spinner is dismissed by the goodsListData observer; this first query() only fetches
        // the goods types.
        showLoading()
        query()


    }

    // Goods types are loaded first; their arrival triggers the goods query
    private fun query() {
        viewModel.run {
            if (goodsTypesData.value == null) {
                getGoodsType()
                return
            }
            // The cart is fetched only while it has never been loaded; later updates come from the
            // save observer.
            if (cartViewModel.shopCartData.value == null) {
                cartViewModel.getShopCart()
            }
            // The lambda switches to the error layout and undoes a load-more page increase,
            // leaving pageIndex at the last page that was requested before it.
            getGoods {
                viewBinding.run {
                    smart.finishLoadMore()
                    smart.finishRefresh()
                    smart.visibility = View.GONE
                    smartError.finishLoadMore()
                    smartError.finishRefresh()
                    smartError.visibility = View.VISIBLE
                }
                if (goodsQuery.pageIndex != 1) {
                    goodsQuery.pageIndex--
                }
            }
        }
    }

    override fun readValue(savedInstanceState: Bundle?) {
        savedInstanceState?.let {
            // Restores the type filter stored by onSaveInstanceState; the goodsTypesData observer
            // then selects it in the strip.
            if (it.containsKey("type")) {
                goodsQuery.goodsType = it.getInt("type")
            }
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // The key is written only when a type is set, so with no filter it is absent and readValue
        // leaves goodsType null.
        goodsQuery.goodsType?.let {
            outState.putInt("type", it)
        }
    }

    override fun setListener() {
        viewModel.apply {
            // One listener serves both refresh layouts, so pulling on the error view also retries
            // the query.
            val onRefreshListener = object : OnRefreshLoadMoreListener {
                override fun onRefresh(refreshLayout: RefreshLayout) {
                    goodsQuery.pageIndex = 1
                    queryQueryData.value = goodsQuery
                }

                override fun onLoadMore(refreshLayout: RefreshLayout) {
                    // The page is raised before the request; the empty-result and failure paths
                    // lower it again.
                    goodsQuery.pageIndex++
                    queryQueryData.value = goodsQuery
                }
            }
            viewBinding.smart.setOnRefreshLoadMoreListener(onRefreshListener)
            viewBinding.smartError.setOnRefreshLoadMoreListener(onRefreshListener)

            viewBinding.search.run {
                btnSearch.setOnClickListener {
                    // Blank input clears the key. autoRefresh leads to onRefresh, which resets to
                    // page 1 and posts the query.
                    goodsQuery.queryKey = if (TextUtils.isEmpty(textSearch.text)) null else textSearch.text.toString()
                    viewBinding.smart.autoRefresh()
                }

            }
            viewBinding.cart.setOnClickListener {
                BaseNav.navigateSafe(findNavController(), MallListFragmentDirections.actionMallListFragmentToCartFragment())
            }
            viewBinding.buy.setOnClickListener {
                BaseNav.navigateSafe(findNavController(), MallListFragmentDirections.actionMallListFragmentToCartFragment())
            }
        }


    }

    override fun getViewBinding(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): FragmentMallBinding {
        return FragmentMallBinding.inflate(inflater, container, false)
    }

    override fun clickBack() {
        // Navigates up with the controller found from three parent fragments up;
        // requireParentFragment throws if any of those three parents is missing.
        requireParentFragment().requireParentFragment().requireParentFragment().findNavController().navigateUp()
    }
}
