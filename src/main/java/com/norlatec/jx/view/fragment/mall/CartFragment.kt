package com.norlatec.jx.view.fragment.mall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseNav
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.databinding.FragmentCartBinding
import com.norlatec.jx.model.OrderArgs
import com.norlatec.jx.model.ShopCartVO
import com.norlatec.jx.tools.DialogUtil
import com.norlatec.jx.tools.ToastUtils
import com.norlatec.jx.view.adapter.CartAdapter
import com.norlatec.jx.viewmodel.CartViewModel

/**
 * 购物车。CartViewModel comes from the parent fragment (the default initViewModel), so the goods
 * list and detail screens share the cart with this one.
 */
class CartFragment : BaseFragment<CartViewModel, FragmentCartBinding>() {
    private var cartAdapter: CartAdapter? = null

    /** The line waiting for its delete answer; null means no delete was asked by this screen. */
    private var pendingDel: ShopCartVO? = null

    /** The chosen lines waiting for the amount edit to be saved before ordering. */
    private var pendingOrder: ArrayList<ShopCartVO>? = null

    override fun providerVMClass(): Class<CartViewModel> = CartViewModel::class.java

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentCartBinding = FragmentCartBinding.inflate(inflater, container, false)

    override fun initView() {
        setTitleText("购物车")
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerView.adapter = cartAdapter
        // CartAdapter.setData only adds, so every loaded cart gets a fresh adapter.
        viewModel.shopCartData.observe(viewLifecycleOwner) {
            cartAdapter = CartAdapter(requireContext(), { viewBinding.num1.text = it },
                BaseRVBAdapter.ItemClick { _, bean -> delete(bean) }).apply {
                setData(it?.toMutableList() ?: mutableListOf())
            }
            viewBinding.recyclerView.adapter = cartAdapter
        }
        // Results left in the shared view model by an earlier visit are ignored.
        viewModel.delData.observe(viewLifecycleOwner) {
            pendingDel?.let { cartAdapter?.del(it) }
            pendingDel = null
        }
        viewModel.editData.observe(viewLifecycleOwner) {
            pendingOrder?.let {
                cartAdapter?.update()
                toOrder(it)
            }
            pendingOrder = null
        }
        viewModel.getShopCart()
    }

    /** Called when a line's amount is cleared to 0: asks, then deletes it on the server. */
    private fun delete(bean: ShopCartVO) {
        DialogUtil.showMessage(requireContext(), "确定要删除该商品吗？", {
            pendingDel = bean
            viewModel.deleteShopCart(bean.shopCartId ?: 0)
        })
    }

    private fun toOrder(list: ArrayList<ShopCartVO>) {
        BaseNav.navigateSafe(
            findNavController(),
            CartFragmentDirections.actionCartFragmentToOrderConfirmFragment(OrderArgs().apply {
                this.list = list
            }, null)
        )
    }

    override fun readValue(savedInstanceState: Bundle?) {
    }

    override fun setListener() {
        viewBinding.submit.setOnClickListener {
            val adapter = cartAdapter ?: return@setOnClickListener
            // Changed amounts are read before getData writes the edits into the chosen lines.
            val update = adapter.getUpdate()
            val list = adapter.getData()
            if (list.isEmpty()) {
                ToastUtils.showToastShortMid(requireContext(), "请选择要结算的商品")
                return@setOnClickListener
            }
            // Edited amounts are saved first; the order follows the save's answer.
            if (update.isEmpty()) {
                toOrder(list)
            } else {
                pendingOrder = list
                viewModel.editShopCart(update)
            }
        }
    }
}
