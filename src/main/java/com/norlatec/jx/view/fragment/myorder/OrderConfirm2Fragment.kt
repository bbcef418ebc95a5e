/*
 * Builds an order-confirmation screen from navigation arguments that carry either a `detailBean`
 * or a `listBean`, and lets the user choose one of three payment methods. `readValue` must fill
 * `args` before `initView` and `setListener` run, because both pick their path by whether
 * `detailBean` is present. `initView` parses the cart JSON into `cartLines` for the recycler
 * adapter, fills in the shop name, address and total price, and calls `getShop` so
 * `viewModel.shopData` holds the merchant's payment details. The choice lives in
 * `viewModel.payTypeData`: the row listeners write codes 1–3, an observer redraws the check icons,
 * and the confirm button reads the code to validate it against `shopData`. A valid confirmation
 * navigates to the pay screen with the order bean, the payment code and a flag telling which
 * argument path was used.
 */
package com.norlatec.jx.view.fragment.myorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.blankj.utilcode.util.ToastUtils
import com.google.gson.reflect.TypeToken
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseNav
import com.norlatec.jx.databinding.FragmentOrderConfirmBinding
import com.norlatec.jx.model.ShopCart1
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.adapter.MyOrderDetailAdapter
import com.norlatec.jx.viewmodel.OrderConfirmViewModel

class OrderConfirm2Fragment :
    BaseFragment<OrderConfirmViewModel, FragmentOrderConfirmBinding>() {
    /**
     * Null until `readValue` runs. Both `initView` and `setListener` branch on whether its
     * `detailBean` is non-null.
     */
    private var args: OrderConfirm2FragmentArgs? = null
    /**
     * Starts empty. If the argument's `shopCarts` string is null, it stays the cleared empty list
     * and the adapter shows no rows.
     */
    var cartLines = ArrayList<ShopCart1>()
    override fun initView() {
        setTitleText("确认订单")

        // cartLines is replaced, not filled, by the parsing below. The adapter must be created after
        // this so it holds the parsed list.
        cartLines.clear()
        // Resets the choice to 0 (nothing selected) each time the view is built, so the observer
        // below draws all three icons unchecked.
        viewModel.payTypeData.value = 0
        // `detailBean` path: every address field comes from the argument, so the views are filled
        // once, directly. The `else` path has only a list item and must fetch the full order to
        // get the address.
        if (args?.detailBean != null) {
            val shopCarts = args?.detailBean?.shopCarts
            if (shopCarts != null) {
                // The `!!` throws when `Utils.gson` is null or when the JSON text parses to null.
                cartLines =
                    Utils.gson?.fromJson<ArrayList<ShopCart1>>(
                        args?.detailBean?.shopCarts,
                        object : TypeToken<ArrayList<ShopCart1>>() {}.type
                    )!!

            }

            // Published to `orderDetialData`, but this branch registers no observer on it. The
            // views below are filled directly from the argument.
            viewModel.orderDetialData.value = args?.detailBean

            viewBinding.text2.text = args?.detailBean?.shopName
            viewBinding.text1.visibility = View.GONE
            viewBinding.content.visibility = View.VISIBLE
            viewBinding.name.text = args?.detailBean?.shipAddressPO?.addressee
            viewBinding.num1.text = args?.detailBean?.shipAddressPO?.phone
            val address = args?.detailBean?.shipAddressPO?.address
            val addressDetail = args?.detailBean?.shipAddressPO?.addressDetail

            // Parts are joined with no separator, so "Main St" and "Room 5" show as "Main StRoom
            // 5". Only null is tested, so an empty string still counts as present. With neither
            // part, placeholder text is shown.
            when {
                address != null && addressDetail != null -> {
                    viewBinding.address.text = address + addressDetail
                }

                address != null -> {
                    viewBinding.address.text = address
                }

                addressDetail != null -> {
                    viewBinding.address.text = addressDetail
                }

                else -> {
                    viewBinding.address.text = "缺少收货地址"
                }
            }


            // `totalPrice` is in hundredths: 1999 shows "19.99", and a null price shows "0.0".
            viewBinding.num2.text = ((args?.detailBean?.totalPrice ?: 0) / 100f).toString()
            viewBinding.image2.visibility = View.GONE

            // Loads the shop whose payment fields the confirm button checks later. The `!!` throws
            // when `shopId` is null.
            viewModel.getShop(args?.detailBean?.shopId!!)
        } else {
            // The full order, with its shipping address, arrives later in `orderDetialData`, which
            // is why the address views are set in an observer rather than read here. The `!!`
            // throws if `listBean` or its `id` is null.
            viewModel.getOrderDetail(args?.listBean?.id!!)
            val shopCarts = args?.listBean?.shopCarts
            if (shopCarts != null) {
                cartLines =
                    Utils.gson?.fromJson<ArrayList<ShopCart1>>(
                        args?.listBean?.shopCarts,
                        object : TypeToken<ArrayList<ShopCart1>>() {}.type
                    )!!

            }
            viewBinding.text2.text = args?.listBean?.shopName
            viewBinding.text1.visibility = View.GONE
            viewBinding.content.visibility = View.VISIBLE

            // Runs on each new value while the view lifecycle is active. It re-reads `value`,
            // which is the same object as the lambda parameter.
            viewModel.orderDetialData.observe(viewLifecycleOwner) {
                val shipAdd = viewModel.orderDetialData.value?.shipAddressPO
                viewBinding.name.text = shipAdd?.addressee
                viewBinding.num1.text = shipAdd?.phone

                val address = shipAdd?.address
                val addressDetail = shipAdd?.addressDetail

                when {
                    address != null && addressDetail != null -> {
                        viewBinding.address.text = address + addressDetail
                    }

                    address != null -> {
                        viewBinding.address.text = address
                    }

                    addressDetail != null -> {
                        viewBinding.address.text = addressDetail
                    }

                    else -> {
                        viewBinding.address.text = "缺少收货地址"
                    }
                }
            }
            // Same hundredths conversion as the `detailBean` branch, taken from the list item
            // before the full order arrives.
            viewBinding.num2.text = ((args?.listBean?.totalPrice ?: 0) / 100f).toString()
            viewBinding.image2.visibility = View.GONE
            viewModel.getShop(args?.listBean?.shopId!!)

        }
        viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        viewBinding.recyclerView.adapter = MyOrderDetailAdapter(requireContext(), cartLines)


        // Maps the payment code to the one checked icon: 1 is the Alipay row, 2 is WeChat, 3 is
        // bank. 0 clears all three, and any other value leaves the icons unchanged.
        viewModel.payTypeData.observe(viewLifecycleOwner) {
            when (it) {
                0 -> {
                    viewBinding.alipayCheck.setImageResource(R.drawable.three_icon_nochoice)
                    viewBinding.weixinCheck.setImageResource(R.drawable.three_icon_nochoice)
                    viewBinding.bankCheck.setImageResource(R.drawable.three_icon_nochoice)
                }

                1 -> {
                    viewBinding.alipayCheck.setImageResource(R.drawable.three_icon_choice)
                    viewBinding.weixinCheck.setImageResource(R.drawable.three_icon_nochoice)
                    viewBinding.bankCheck.setImageResource(R.drawable.three_icon_nochoice)
                }

                2 -> {
                    viewBinding.alipayCheck.setImageResource(R.drawable.three_icon_nochoice)
                    viewBinding.weixinCheck.setImageResource(R.drawable.three_icon_choice)
                    viewBinding.bankCheck.setImageResource(R.drawable.three_icon_nochoice)
                }

                3 -> {
                    viewBinding.alipayCheck.setImageResource(R.drawable.three_icon_nochoice)
                    viewBinding.weixinCheck.setImageResource(R.drawable.three_icon_nochoice)
                    viewBinding.bankCheck.setImageResource(R.drawable.three_icon_choice)
                }
            }
        }
    }

    /**
     * Fragment arguments win; saved state is used only when there are none. If both are null,
     * `args` stays null and `initView` reaches the `listBean` branch, where its `!!` throws.
     */
    override fun readValue(savedInstanceState: Bundle?) {
        if (arguments != null)
            args = OrderConfirm2FragmentArgs.fromBundle(requireArguments())
        else if (savedInstanceState != null)
            args = OrderConfirm2FragmentArgs.fromBundle(savedInstanceState)
    }

    /**
     * The three rows only write codes 1, 2 and 3; validation happens when confirm is tapped, not
     * here.
     */
    override fun setListener() {
        viewBinding.alipayClick.setOnClickListener {
            viewModel.payTypeData.value = 1
        }
        viewBinding.weixinClick.setOnClickListener {
            viewModel.payTypeData.value = 2
        }
        viewBinding.bankClick.setOnClickListener {
            viewModel.payTypeData.value = 3
        }

        // The handler is chosen once, when listeners are set. With `detailBean` present, the
        // address check and the navigation argument both come from the argument; otherwise both
        // come from the fetched order in the view model.
        args?.detailBean?.let {
            viewBinding.btn1.setOnClickListener {
                // Checks the argument's address, not `orderDetialData`.
                if (args?.detailBean?.shipAddressPO == null) {
                    ToastUtils.showShort("请选择收货地址")
                    return@setOnClickListener
                }
                if ((viewModel.payTypeData.value ?: 0) == 0) {
                    ToastUtils.showShort("请选择支付方式")
                    return@setOnClickListener
                }
                // Checks the chosen method against the shop's details. Until `getShop` has
                // delivered, `shopData.value` is null, every `isNullOrBlank` is true, the
                // "unsupported" toast shows and nothing navigates.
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

                    // A bank transfer needs the bank name, type and card number all non-blank. Any
                    // one missing shows the same toast.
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

                // The trailing 0 marks the `detailBean` path; the other handler passes 1.
                // `payTypeData` is non-null here because the checks above returned on null.
                val action =
                    OrderConfirm2FragmentDirections.actionOrderConfirm2Fragment2ToMallPayFragment2(
                        args!!.detailBean!!,
                        viewModel.payTypeData.value!!,0
                    )
                BaseNav.navigateSafe(findNavController(),action)
            }


        } ?: run {
            // Reads the address from the fetched order, so a tap before `getOrderDetail` has
            // delivered shows the address toast.
            viewBinding.btn1.setOnClickListener {
                if (viewModel.orderDetialData.value?.shipAddressPO == null) {
                    ToastUtils.showShort("请选择收货地址")
                    return@setOnClickListener
                }

                if ((viewModel.payTypeData.value ?: 0) == 0) {
                    ToastUtils.showShort("请选择支付方式")
                    return@setOnClickListener
                }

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

                // Passes the fetched order rather than the list item, with flag 1. The address
                // check above guarantees the value is non-null.
                val action =
                    OrderConfirm2FragmentDirections.actionOrderConfirm2Fragment2ToMallPayFragment2(
                        viewModel.orderDetialData.value!!,
                        viewModel.payTypeData.value!!,1
                    )
               BaseNav.navigateSafe(findNavController(),action)
            }
        }
    }

    override fun providerVMClass(): Class<OrderConfirmViewModel>  = OrderConfirmViewModel::class.java

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentOrderConfirmBinding {
        // Passes false for attach-to-parent because the fragment framework adds the returned root
        // view to the container itself.
        return FragmentOrderConfirmBinding.inflate(inflater,container,false)
    }
}
