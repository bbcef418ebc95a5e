/*
 * Shows the order-confirmation screen for either one product or a set of cart items, and submits
 * the order. initView reads the navigation arguments, fills the item list and the displayed total,
 * and picks a default ship address and pay type. The address and shop view models are scoped to
 * the parent fragment, so their data is shared with sibling screens. The submit button checks
 * address, pay type and merchant data, then builds a MallOrderPO and calls saveOrder. A saved
 * order triggers getOrderDetail, and the loaded detail navigates on to the pay screen.
 */
package com.norlatec.jx.view.fragment.mall

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseNav.Companion.navigateSafe
import com.norlatec.jx.databinding.FragmentOrderConfirmBinding
import com.norlatec.jx.model.EditCart
import com.norlatec.jx.model.MallOrderPO
import com.norlatec.jx.model.ShopCartVO
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.adapter.OrderConfirmItemAdapter
import com.norlatec.jx.viewmodel.OrderConfirmViewModel
import com.norlatec.jx.viewmodel.ShipAddressViewModel
import com.norlatec.jx.viewmodel.ShopViewModel

/**
 * 确认订单 第一个界面
 */

class OrderConfirmFragment :
    BaseFragment<OrderConfirmViewModel, FragmentOrderConfirmBinding>() {
    /**
     * Backs OrderConfirmItemAdapter directly, so it is cleared and refilled on each initView
     * rather than replaced.
     */
    private var list = ArrayList<ShopCartVO>()
    /**
     * Set in readValue; initView and the submit handler both assume it is non-null and holds
     * either goodsBean or a non-empty listBean.list.
     */
    private var args: OrderConfirmFragmentArgs? = null

    override fun initView() {
        setTitleText("确认订单")
        val binding = viewBinding
        list.clear()
        // A single goodsBean takes priority over the cart list. Prices are divided by 100 for
        // display: price 1250 × amount 2 gives 25.0.
        if (args?.goodsBean != null) {
            list.add(args?.goodsBean!!)
            binding.text2.text = args?.goodsBean?.shopName
            binding.num2.text =
                Utils.qfformat(args?.goodsBean?.goodsPrice!! * args?.goodsBean?.amount!! / 100.0f)
            viewModel.getShop(args?.goodsBean?.shopId!!)
        } else {
            // In cart mode the shop name and shop fetch use only the first item, so the list must
            // be non-empty or list[0] throws.
            list.addAll(args?.listBean?.list!!)
            binding.text2.text = list[0].shopName
            var count = 0.0f
            args?.listBean?.list?.forEach {
                // Null price or amount counts as 0 here, whereas the submit handler uses !! on the
                // same fields.
                count += (it.goodsPrice ?: 0) * (it.amount ?: 0) / 100.0f
            }
            binding.num2.text = Utils.qfformat(count)
            viewModel.getShop(list[0].shopId!!)
        }
        binding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            adapter = OrderConfirmItemAdapter(requireContext(), list)
        }

        // Taken from the parent fragment's ViewModelProvider so the address and shop data survive
        // navigating to sibling fragments and back.
        viewModel.shopViewModel =
            ViewModelProvider(requireParentFragment())[ShopViewModel::class.java].bind()
        viewModel.shipAddressViewModel =
            ViewModelProvider(requireParentFragment())[ShipAddressViewModel::class.java].bind()

        // Fills the chosen address with the first loaded entry only while nothing is chosen, so an
        // address picked elsewhere is never overwritten by a later list load.
        viewModel.shipAddressViewModel.shipAddressPOData.observe(viewLifecycleOwner) {
            if (viewModel.shipAddressData.value == null) {
                if (!it.isNullOrEmpty()) {
                    viewModel.shipAddressData.value = it[0]
                }
            }
        }
        // A saved order's result is passed straight to getOrderDetail; a null emission would throw
        // on !!.
        viewModel.saveOrderData.observe(viewLifecycleOwner) {
            // 获取订单信息
            viewModel.getOrderDetail(it!!)
        }
        // Loading is hidden before navigating. The current pay type is forwarded with a fixed 0;
        // payTypeData is non-null here because initView sets it.
        viewModel.orderDetialData.observe(viewLifecycleOwner) { it ->
            viewModel.isShowLoading.value = false
            it?.let {
                findNavController().navigateSafe(
                    OrderConfirmFragmentDirections.actionOrderConfirmFragmentToMallPayFragment(
                        it,
                        viewModel.payTypeData.value!!,
                        0
                    )
                )
            }
        }
        viewModel.shipAddressData.observe(viewLifecycleOwner) {
            if (it == null) {
                binding.text1.visibility = View.VISIBLE
                binding.content.visibility = View.GONE
            } else {
                binding.text1.visibility = View.GONE
                binding.content.visibility = View.VISIBLE
                binding.name.text = it.addressee
                binding.num1.text = it.phone
                // Spaces are stripped from the region part before the detail is appended, e.g. "A
                // B" and "12" give "AB12".
                binding.address.text =
                    "${it.address?.replace(" ", "")}${it.addressDetail}"
            }
        }

        viewModel.shipAddressViewModel.shipAddressPOData.observe(viewLifecycleOwner) {
            if (viewModel.shipAddressData.value == null) {
                if (!it.isNullOrEmpty()) {
                    viewModel.shipAddressData.value = it[0]
                }
            }
        }
        // When the shared list is already cached, the observers above may not fill the address in
        // time, so the first entry is applied here directly; otherwise the list is requested.
        val data = viewModel.shipAddressViewModel.shipAddressPOData.value
        if (data.isNullOrEmpty()) {
            // 获取收货地址列表
            viewModel.shipAddressViewModel.getAddressList()
        } else {
            if (viewModel.shipAddressData.value == null) {
                viewModel.shipAddressData.value = data[0]
            }
        }
        // The shared shop fetch runs only once per parent scope, so returning to this screen does
        // not refetch.
        if (viewModel.shopViewModel.shopData.value == null) {
            viewModel.shopViewModel.getShop(list[0].shopId!!)
        }

        // 0 means no method chosen and clears all three marks; 1, 2 and 3 mark Alipay, WeChat and
        // bank transfer.
        viewModel.payTypeData.observe(viewLifecycleOwner) {
            when (it) {
                0 -> {
                    binding.alipayCheck.setImageResource(R.drawable.three_icon_nochoice)
                    binding.weixinCheck.setImageResource(R.drawable.three_icon_nochoice)
                    binding.bankCheck.setImageResource(R.drawable.three_icon_nochoice)
                }

                1 -> {
                    binding.alipayCheck.setImageResource(R.drawable.three_icon_choice)
                    binding.weixinCheck.setImageResource(R.drawable.three_icon_nochoice)
                    binding.bankCheck.setImageResource(R.drawable.three_icon_nochoice)
                }

                2 -> {
                    binding.alipayCheck.setImageResource(R.drawable.three_icon_nochoice)
                    binding.weixinCheck.setImageResource(R.drawable.three_icon_choice)
                    binding.bankCheck.setImageResource(R.drawable.three_icon_nochoice)
                }

                3 -> {
                    binding.alipayCheck.setImageResource(R.drawable.three_icon_nochoice)
                    binding.weixinCheck.setImageResource(R.drawable.three_icon_nochoice)
                    binding.bankCheck.setImageResource(R.drawable.three_icon_choice)
                }
            }
        }
        // Defaults to 0 only when unset, so a choice survives view re-creation while the view
        // model lives.
        if (viewModel.payTypeData.value == null)
            viewModel.payTypeData.value = 0
    }

    override fun readValue(savedInstanceState: Bundle?) {
        // Navigation arguments win; the saved-state bundle is read only when there are no
        // arguments.
        arguments?.let {
            args = OrderConfirmFragmentArgs.fromBundle(it)
        } ?: let {
            savedInstanceState?.let {
                args = OrderConfirmFragmentArgs.fromBundle(it)
            }
        }
    }

    override fun setListener() {
        val binding = viewBinding
        // Passes the current address, which may be null, to the next confirmation fragment.
        binding.click.setOnClickListener {
            findNavController().navigateSafe(
                OrderConfirmFragmentDirections.actionOrderConfirmFragmentToOrderConfirm2Fragment(
                    viewModel.shipAddressData.value
                )
            )
        }
        binding.alipayClick.setOnClickListener {
            viewModel.payTypeData.value = 1
        }
        binding.weixinClick.setOnClickListener {
            viewModel.payTypeData.value = 2
        }
        binding.bankClick.setOnClickListener {
            viewModel.payTypeData.value = 3
        }
        // Checks run in order: address, pay type, then merchant data. Each failure shows a toast
        // and stops.
        binding.btn1.setOnClickListener {
            if (viewModel.shipAddressData.value == null) {
                ToastUtils.showShort("请选择收货地址")
            } else if (viewModel.payTypeData.value == null) {
                ToastUtils.showShort("请选择支付方式")
            } else if (viewModel.shopData.value == null) {
                // When merchant data is missing the fetch is retried, but the order is not sent;
                // the user must tap again.
                ToastUtils.showShort("正在请求商户信息")
                viewModel.getShop(
                    if (args?.goodsBean != null) {
                        args?.goodsBean?.shopId!!
                    } else {
                        args?.listBean?.list?.get(0)?.shopId!!
                    }
                )
            } else {
                // Each method requires the merchant to have matching payment details, and transfer
                // needs bank name, type and card number all non-blank. Any other value, including
                // 0, has no branch and falls through to order creation.
                when (viewModel.payTypeData.value) {
                    1 -> {
                        if (viewModel.shopData.value?.aliPayPhoto.isNullOrBlank()) {
                            ToastUtils.showShort("该商户不支持支付宝支付")
                            return@setOnClickListener
                        }
                    }

                    2 -> {
                        if (viewModel.shopData.value?.wxPayPhoto.isNullOrBlank()) {
                            ToastUtils.showShort("该商户不支持微信支付")
                            return@setOnClickListener
                        }
                    }

                    3 -> {
                        if (viewModel.shopData.value?.bankName.isNullOrBlank()) {
                            ToastUtils.showShort("该商户不支持转账支付")
                            return@setOnClickListener
                        }
                        if (viewModel.shopData.value?.bankType.isNullOrBlank()) {
                            ToastUtils.showShort("该商户不支持转账支付")
                            return@setOnClickListener
                        }
                        if (viewModel.shopData.value?.cardNumber.isNullOrBlank()) {
                            ToastUtils.showShort("该商户不支持转账支付")
                            return@setOnClickListener
                        }
                    }
                }
                val po = MallOrderPO()
                // The total is sent in the same raw units as goodsPrice, without the /100 used for
                // display: amount 2 × price 1250 sends 2500.
                var allprice = 0
                if (args?.goodsBean != null) {
                    // createType 1 is a single product with goodsId and amount. Cart orders use 2
                    // and send shopCarts as JSON of (shopCartId, amount) pairs.
                    po.createType = 1
                    po.shopId = args?.goodsBean?.shopId
                    po.goodsId = args?.goodsBean?.goodsId
                    po.amount = args?.goodsBean?.amount.toString()
                    allprice = args?.goodsBean?.amount!! * args?.goodsBean?.goodsPrice!!
                } else {
                    // An empty cart list leaves createType and shopId unset and the total at 0.
                    if (!args?.listBean?.list.isNullOrEmpty()) {
                        val list = ArrayList<EditCart>()
                        args?.listBean?.list?.forEach {
                            list.add(EditCart(it.shopCartId, it.amount))
                            allprice += it.amount!! * it.goodsPrice!!
                        }
                        po.shopId = args?.listBean?.list?.get(0)?.shopId
                        po.shopCarts = Utils.gson?.toJson(list)
                        po.createType = 2
                    }
                }
                po.totalPrice = allprice
                // Falls back to 0 when the address has no id; the whole address object is also
                // attached.
                po.addressId = viewModel.shipAddressData.value?.id ?: 0
                po.shipAddressPO = viewModel.shipAddressData.value
                viewModel.saveOrder(po)
            }
        }
    }

    override fun providerVMClass(): Class<OrderConfirmViewModel> =
        OrderConfirmViewModel::class.java

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentOrderConfirmBinding {
        // attachToParent is false because the fragment framework adds the returned root view to
        // the container itself.
        return FragmentOrderConfirmBinding.inflate(inflater, container, false)
    }


}
