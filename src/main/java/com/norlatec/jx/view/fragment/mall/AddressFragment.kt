/*
 * Shows the user's shipping addresses in a pull-to-refresh list, lets the user pick one for the
 * order being confirmed, and opens the detail screen to edit or add an address. The list comes
 * from ShipAddressViewModel.shipAddressPOData, and each emission stops the refresh and hands the
 * list to the adapter. initView reads args, which readValue sets from the fragment arguments or
 * the saved state. A pick is posted to the OrderConfirmViewModel owned by the parent fragment, and
 * the list is loaded again on every onResume and every pull.
 */
package com.norlatec.jx.view.fragment.mall

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseNav
import com.norlatec.jx.databinding.FragmentOrderConfirm2Binding
import com.norlatec.jx.model.ShipAddressPO
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.adapter.OrderConfirm2ItemAdapter
import com.norlatec.jx.viewmodel.OrderConfirmViewModel
import com.norlatec.jx.viewmodel.ShipAddressViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout

/**
 * 地址列表
 */
class AddressFragment : BaseFragment<ShipAddressViewModel, FragmentOrderConfirm2Binding>() {

    //地址
    private var list = ArrayList<ShipAddressPO>()

    /**
     * This is null until initView creates it, so initAdapter does nothing before then.
     */
    private var adapterAddress: OrderConfirm2ItemAdapter? = null

    /**
     * This stays null when there are neither arguments nor saved state, and initView then replaces
     * it with empty args.
     */
    private var args: AddressFragmentArgs? = null

    override fun initView() {
        setTitleText("地址")
        viewModel.shipAddressPOData.observe(viewLifecycleOwner){
            viewBinding.smart.finishRefresh()
            initAdapter()
        }

        viewBinding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // The first lambda handles picking an address and the trailing lambda opens the tapped
        // address in the detail screen.
        adapterAddress = OrderConfirm2ItemAdapter(requireContext(), list, {

            // Hand the chosen address to the parent's order confirm view model
            val vm = bind(ViewModelProvider(requireParentFragment()).get(OrderConfirmViewModel::class.java))
            // postValue hands the value to the main thread later, so it arrives after clickBack
            // has started.
            vm.shipAddressData.postValue(it)

            clickBack()
        }) {
            BaseNav.navigateSafe(findNavController(), AddressFragmentDirections.actionOrderConfirm2FragmentToAddressDetailFragment(it))
        }.apply {
            // Marks the address passed in as selected, or marks none when no address was given.
            setSelData(args?.bean)
        }
        viewBinding.recyclerView.adapter = adapterAddress

        // A fetch or a cached fill happens here only when no address was passed in, otherwise the
        // list waits for the load in onResume.
        if (args?.bean == null) {
            args = AddressFragmentArgs(null)
            if (viewModel.shipAddressPOData.value == null){
                viewModel.getAddressList()
            }else{
                initAdapter()
            }
        }

        viewBinding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration(){
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Every item, the first one included, gets a 10dp top gap converted to pixels.
                outRect.top = Utils.dp2px(requireActivity().resources, 10f)
            }
        })
    }

    /**
     * Stops the refresh spinner so that a failed load does not leave it running.
     */
    override fun error() {
        viewBinding.smart.finishRefresh()
    }

    override fun onResume() {
        super.onResume()
        // This also runs on first display, so together with initView the list can be requested
        // twice, and it shows edits made in the detail screen after returning.
        viewModel.getAddressList()
    }

    private fun initAdapter() {
        // Throws NullPointerException when shipAddressPOData holds null.
        adapterAddress?.setList(viewModel.shipAddressPOData.value!!)
    }

    override fun readValue(savedInstanceState: Bundle?) {
        // Fragment arguments win, and saved state is used only when there are none; fromBundle
        // throws if "bean" is absent.
        if (arguments != null) {
            args = AddressFragmentArgs.fromBundle(requireArguments())
        } else {
            if (savedInstanceState != null) {
                args = AddressFragmentArgs.fromBundle(savedInstanceState)
            }
        }
    }

    override fun setListener() {
        viewBinding.apply {
            btn1.setOnClickListener {
                // Passing a null address opens the detail screen with no address to edit.
                BaseNav.navigateSafe(findNavController(), AddressFragmentDirections.actionOrderConfirm2FragmentToAddressDetailFragment(null))
            }

            // Load-more is turned off because each request loads the whole list.
            smart.setEnableLoadMore(false)
            smart.setOnRefreshListener { _: RefreshLayout ->
                viewModel.getAddressList()
            }
        }
    }

    override fun providerVMClass(): Class<ShipAddressViewModel> = ShipAddressViewModel::class.java

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentOrderConfirm2Binding =
        FragmentOrderConfirm2Binding.inflate(inflater, container, false)

}
