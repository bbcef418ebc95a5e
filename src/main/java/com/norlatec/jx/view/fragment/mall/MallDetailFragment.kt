/*
 * Shows one goods item's details, keeps a cart badge count current, and lets the user add the item
 * to the cart or open a quantity dialog before going to order confirmation. The item comes in as a
 * serialized "bean" through navigation arguments or saved state, and readValue stores it in args.
 * Each fresh detail load from the view model replaces args and redraws the banner and text. A cart
 * view model scoped to the parent fragment supplies the badge; each cart save triggers a cart
 * reload, which updates the badge.
 */
package com.norlatec.jx.view.fragment.mall

import android.app.Dialog
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import com.norlatec.jx.R
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseNav
import com.norlatec.jx.databinding.DialogMallDetailAmountBinding
import com.norlatec.jx.databinding.FragmentMallDetailBinding
import com.norlatec.jx.model.ShopCartPO
import com.norlatec.jx.model.ShopCartVO
import com.norlatec.jx.tools.Consts
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.adapter.BannerImageAdapter
import com.norlatec.jx.viewmodel.CartViewModel
import com.norlatec.jx.viewmodel.MallDetailViewModel

class MallDetailFragment :
    BaseFragment<MallDetailViewModel, FragmentMallDetailBinding>() {

    private lateinit var args: MallDetailFragmentArgs

    override fun initView() {

        setTitleText("商品详情")
        viewModel = bind(
            ViewModelProvider(this)[MallDetailViewModel::class.java]
        )

        // Scoped to the parent fragment, so this instance outlives this fragment and is shared
        // with any fragment that asks the same owner for it.
        viewModel.cartViewModel = bind(
            ViewModelProvider(requireParentFragment())[CartViewModel::class.java]
        )

        // Each completed save reloads the cart, so the badge below reflects the new entry.
        viewModel.cartViewModel.saveShopCartData.observe(viewLifecycleOwner) {
            viewModel.cartViewModel.getShopCart()
        }

        viewModel.cartViewModel.shopCartData.observe(viewLifecycleOwner) {
            // The badge shows the number of cart entries, not the sum of their amounts; an empty
            // or null list hides it.
            when {
                it.isNullOrEmpty() -> {
                    viewBinding.count.visibility = View.GONE
                }
                else -> {
                    viewBinding.count.visibility = View.VISIBLE
                    viewBinding.count.text = it.size.toString()
                }
            }
        }

        viewModel.goodsDetail.observe(viewLifecycleOwner) {
            viewBinding.smart.finishRefresh()
            if (null != it) {
                // The loaded detail is wrapped under the same "bean" key the generated args read.
                // This way args.bean, and every later click handler, uses the fresh data.
                val bundle = Bundle()
                bundle.putSerializable("bean", it)
                args = MallDetailFragmentArgs.fromBundle(bundle)
                viewBinding.banner
                    .setLifecycleRegistry(lifecycle)
                    .setAdapter(BannerImageAdapter())
                    .create(args.bean.photos)
                init()
            }
        }

        // With no cached detail, autoRefresh fires the refresh listener, which fetches it.
        // Otherwise the banner is built from the args already held.
        if (null == viewModel.goodsDetail.value) {
            viewBinding.smart.autoRefresh()
        } else {
            viewBinding.banner
                .setLifecycleRegistry(lifecycle)
                .setAdapter(BannerImageAdapter())
                .create(args.bean.photos)
        }

        // Fills the text from args.bean, which readValue must have set by now, because args is
        // lateinit.
        init()
        viewBinding.smart.setEnableLoadMore(false)

        query()
    }

    override fun clickBack() {
        // Clears the cached detail before leaving, so a later initView on this view model starts a
        // fresh load.
        viewModel.goodsDetail.value = null
        super.clickBack()
    }

    override fun error() {
        viewBinding.smart.finishRefresh()
    }

    private fun query() {
        viewModel.cartViewModel.getShopCart()
    }

    /**
     * Price is taken as a whole number in hundredths: 1999 becomes 19.99 before formatting, and a
     * null price shows as zero.
     */
    private fun init() {
        viewBinding.apply {
            money.text = Utils.qfformat((args.bean.price ?: 0) / 100.0f)
            mallTitle.text = args.bean.name
            shopName.text = args.bean.shopName

            desc.text = "基本信息\n书名:${args.bean.name}\n出版社:${args.bean.shopName}\n定价:${Utils.qfformat((args.bean.price ?: 0) / 100.0f)}"
            desc1.text = args.bean.goodsDesc
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Stored under the "bean" key so readValue can rebuild args from the saved state.
        outState.putSerializable("bean", args.bean)
    }

    override fun onResume() {
        super.onResume()
        viewBinding.banner.startLoop()
    }

    override fun onPause() {
        // The banner loop runs only while the fragment is resumed.
        viewBinding.banner.stopLoop()
        super.onPause()
    }

    override fun onDestroyView() {
        viewBinding.banner.stopLoop()
        super.onDestroyView()
    }

    override fun readValue(savedInstanceState: Bundle?) {
        // Navigation arguments take priority over saved state; with neither, there is no item to
        // show and the screen closes.
        when {
            null != arguments -> {
                args = MallDetailFragmentArgs.fromBundle(requireArguments())
            }
            null != savedInstanceState -> {
                args = MallDetailFragmentArgs.fromBundle(savedInstanceState)
            }
            else -> {
                clickBack()
            }
        }
    }

    override fun setListener() {
        viewBinding.apply {

            cart.setOnClickListener {
                BaseNav.navigateSafe(
                    findNavController(),
                    MallDetailFragmentDirections.actionMallDetailFragmentToCartFragment()
                )
            }

            btnCart.setOnClickListener {
                // Adds one step of Consts.MALL_COUNT of this item; the saveShopCartData observer
                // then reloads the cart.
                viewModel.cartViewModel.saveShopCart(
                    ShopCartPO().apply {
                        goodsId = args.bean.id
                        amount = Consts.MALL_COUNT
                    }
                )
            }

            smart.setOnRefreshListener {
                viewModel.cartViewModel.getShopCart()
                // Requires a non-null goods id; the callback ends the refresh indicator when the
                // request completes.
                viewModel.getGoodsDetail(args.bean.id!!) {
                    viewBinding.smart.finishRefresh()
                }
            }

            submit.setOnClickListener {
                val dialog = Dialog(requireContext(), R.style.dialog)
                val binding = DialogMallDetailAmountBinding.inflate(LayoutInflater.from(requireContext()), null, false)
                dialog.setContentView(binding.root)
                binding.close.setOnClickListener {
                    dialog.dismiss()
                }
                binding.addNum.setOnClickListener {
                    // Blank text counts as one step, so the first tap shows two steps. With step
                    // s, each tap adds s, so s becomes 2s.
                    var amount = if (binding.num.text.isNullOrBlank()) Consts.MALL_COUNT else binding.num.text.toString().toInt()
                    amount += Consts.MALL_COUNT
                    binding.num.text = amount.toString()
                }
                binding.cutNum.setOnClickListener {
                    var amount = if (binding.num.text.isNullOrBlank()) Consts.MALL_COUNT else binding.num.text.toString().toInt()
                    amount -= Consts.MALL_COUNT
                    // The amount never drops below one step: subtracting from s gives 0, which
                    // resets to s.
                    if (amount <= 0) {
                        amount = Consts.MALL_COUNT
                    }
                    binding.num.text = amount.toString()
                }
                binding.btnConfirm.setOnClickListener {
                    dialog.dismiss()

                    BaseNav.navigateSafe(
                        findNavController(),
                        MallDetailFragmentDirections.actionMallDetailFragmentToOrderConfirmFragment(
                            null,
                            ShopCartVO().apply {
                                goodsPhoto = args.bean.snapPhoto
                                goodsName = args.bean.name
                                shopId = args.bean.shopId
                                shopName = args.bean.shopName
                                goodsPrice = args.bean.price
                                amount = binding.num.text.toString().toInt()
                                goodsId = args.bean.id
                            }
                        )
                    )
                }
                // Anchors the sheet at the bottom at full screen width.
                dialog.window?.apply {
                    attributes = attributes.apply {
                        gravity = Gravity.BOTTOM
                        width = resources.displayMetrics.widthPixels
                    }
                }
                // Back and outside taps do not close the dialog; only the close and confirm
                // buttons dismiss it.
                dialog.setCancelable(false)
                dialog.setCanceledOnTouchOutside(false)
                dialog.show()
            }
        }
    }

    override fun providerVMClass(): Class<MallDetailViewModel> = MallDetailViewModel::class.java

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentMallDetailBinding = FragmentMallDetailBinding.inflate(inflater, container, false)
}
