/*
 * Shows one order's details. The order arrives as navigation arguments and supplies its id, status
 * and cart JSON, while a view model fetches the full detail record and reports delete and
 * confirm-receipt results through observed LiveData. readValue must fill args before initView and
 * setListener read it. Both of those then choose titles, button visibility and click handlers from
 * the same status. The order is saved under the "bean" key so it can be read back when arguments
 * are absent.
 */
package com.norlatec.jx.view.fragment.myorder

import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.Toast
import androidx.core.view.isInvisible
import androidx.core.view.isVisible
import androidx.navigation.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import com.google.gson.reflect.TypeToken
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseNav
import com.norlatec.jx.databinding.FragmentMyOrderDetailBinding
import com.norlatec.jx.databinding.YibaomingItem2Binding
import com.norlatec.jx.model.ShopCart1
import com.norlatec.jx.tools.DialogUtil
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.adapter.MyOrderDetailAdapter
import com.norlatec.jx.viewmodel.MyOrderDetailViewModel

class MyOrderDetailFragment : BaseFragment<MyOrderDetailViewModel, FragmentMyOrderDetailBinding>() {
    /**
     * Lateinit, so reading it before readValue has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var args: MyOrderDetailFragmentArgs
    private var itemAdapter: MyOrderDetailAdapter? = null

    override fun initView() {
        val viewModel = getViewModel()
        val binding = getViewBinding()
        // The fetch starts before the observer below is registered, and LiveData still hands its
        // latest value to an observer added later. The !! throws if the order has no id.
        viewModel.getOrderDetail(args.bean.id!!)
        // Parses the cart JSON carried in the argument into ShopCart1 items; the !! throws if
        // Utils.gson is null or parsing yields null.
        val shopCarts = Utils.gson?.fromJson<ArrayList<ShopCart1>>(
            args.bean.shopCarts,
            object : TypeToken<ArrayList<ShopCart1>>() {}.type
        )!!
        binding.image1.isVisible = false
        // Statuses other than 0 to 3 set no title and leave btn1, btn2 and top4 as laid out.
        when (args.bean.orderStatus) {
            0 -> setTitleText("待支付")
            1 -> {
                setTitleText("已支付")
                binding.btn2.isVisible = false
                binding.btn1.text = "确认收货"

            }
            2 -> {
                setTitleText("已发货")
                // isInvisible keeps the buttons' space in the layout, unlike the isVisible = false
                // used for the other statuses.
                binding.btn1.isInvisible = true
                binding.btn2.isInvisible = true
            }
            3 -> {
                setTitleText("交易完成")
                binding.top4.isVisible = false
            }
        }
        viewModel.myOrderDetailData.observe(viewLifecycleOwner) {
            binding.name.text = viewModel.myOrderDetailData.value?.shipAddressPO?.addressee
            binding.num1.text = viewModel.myOrderDetailData.value?.shipAddressPO?.phone
            binding.address.text = "${viewModel.myOrderDetailData.value?.shipAddressPO?.address}${viewModel.myOrderDetailData.value?.shipAddressPO?.addressDetail}"
            binding.belowRow1.setValue("订单号",viewModel.myOrderDetailData.value?.orderNumber)
            binding.belowRow2.setValue("创建时间",Utils.formatTimeToMinute(viewModel.myOrderDetailData.value?.crdate))
            binding.text1.text = viewModel.myOrderDetailData.value?.shopName
            // totalPrice is in hundredths: 1999 becomes 19.99f before formatting, and a missing
            // price shows as 0.
            binding.num2.text = Utils.qfformat((viewModel.myOrderDetailData.value?.totalPrice?:0)/100f)
            // Hidden again on every update, after setValue has filled the row.
            binding.belowRow2.string.isInvisible = true
        }
        // Both result observers only show a toast; the screen is neither closed nor refreshed
        // here.
        viewModel.deleteOrderData.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), "删除成功", Toast.LENGTH_SHORT).show()
        }
        viewModel.finishOrderLogData.observe(viewLifecycleOwner) {
            Toast.makeText(requireContext(), "确认成功", Toast.LENGTH_SHORT).show()
        }
        val recyclerView = binding.recyclerView
        itemAdapter = MyOrderDetailAdapter(
            requireContext(), shopCarts
        )
        recyclerView.layoutManager = LinearLayoutManager(requireContext())
        recyclerView.adapter = itemAdapter

    }
    /**
     * Fills the title and content views of one row, as used for the order-number and creation-time
     * rows.
     */
    fun YibaomingItem2Binding.setValue(hint:String,content1:String?){
        this.title.text = hint
        this.content.text = content1
    }
    override fun readValue(savedInstanceState: Bundle?) {
        // Prefers the navigation arguments and falls back to the state saved below; if both are
        // null the !! throws.
        args = MyOrderDetailFragmentArgs.fromBundle(arguments ?: savedInstanceState!!)
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Same "bean" key that fromBundle reads, so the order survives recreation.
        outState.putSerializable("bean",args.bean)
    }

    override fun setListener() {
        // Only statuses 0 and 1 get a btn1 handler, so for 2 and 3 tapping btn1 does nothing.
        when(args.bean.orderStatus){
            0->{
                getViewBinding().btn1.setOnClickListener {
                    BaseNav.navigateSafe(
                        getViewBinding().btn1.findNavController(),
                        MyOrderDetailFragmentDirections.actionMyOrderDetailFragmentToOrderConfirm2Fragment2(
                            getViewModel().myOrderDetailData.value, null
                        )
                    )
                }
            }
            1->{
                getViewBinding().btn1.setOnClickListener {
                    getViewModel().finishOrderLog(args.bean.id!!)
                }
            }
        }
        // Attached for every status, even where the status branch hid btn2; the delete request is
        // handed to the dialog as a callback instead of being made directly.
        getViewBinding().btn2.setOnClickListener {
            DialogUtil.showMessage(requireContext(),"是否删除该订单?",{
                getViewModel().deleteOrder(args.bean.id!!)
            })
        }
    }

    override fun providerVMClass() = MyOrderDetailViewModel::class.java

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ) = FragmentMyOrderDetailBinding.inflate(inflater, container, false)
}
