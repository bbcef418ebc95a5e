/*
 * Lists the cars that are not yet bound, lets the user search them by a keyword and pick one, and
 * binds the pick through the title's right action. Loads go through load(), which passes the last
 * searched key to getUnBindCars. The reply arrives in addcardData and fills the adapter, whose
 * selection callback enables or disables the bind action. A successful bind, reported through
 * addData, shows a toast and returns to the previous screen.
 */
package com.norlatec.jx.view.fragment.mine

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
import com.norlatec.jx.databinding.FragmentSearchBinding
import com.norlatec.jx.tools.ToastUtils
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.adapter.UnbindCarsAdapter
import com.norlatec.jx.viewmodel.MycardViewModel
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 绑定车辆：搜索未绑定的车辆，选中一辆后点右上角“绑定”
 */
class BindCarFragment : BaseFragment<MycardViewModel, FragmentSearchBinding>() {
    /**
     * Kept across view recreation so the list and its selected row survive; its sel is -1 while
     * nothing is selected.
     */
    private var adapterCars: UnbindCarsAdapter? = null
    /**
     * Last searched keyword, null for no filter; every refresh reuses it until the next search.
     */
    private var key: String? = null

    override fun getTitleRight(): String = "绑定"

    override fun providerVMClass(): Class<MycardViewModel> = MycardViewModel::class.java

    override fun initViewModel(it: Class<MycardViewModel>): MycardViewModel {
        return ViewModelProvider(this).get(it)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentSearchBinding {
        return FragmentSearchBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        setTitleText("绑定车辆")
        val binding = getViewBinding()
        binding.textSearch.hint = "请输入车牌号或品牌"
        // The bind action is usable only while a car is selected.
        if (adapterCars == null) {
            adapterCars = UnbindCarsAdapter(requireActivity()) { hasSel ->
                titleBinding?.titleRightText?.isEnabled = hasSel
            }
        }
        // Sets the action's state from the kept selection, so a rebuilt title matches a row that
        // was already selected.
        titleBinding?.titleRightText?.isEnabled = adapterCars?.sel != -1
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                super.getItemOffsets(outRect, view, parent, state)
                outRect.top = Utils.dp2px(resources, 10f)
            }
        })
        binding.recyclerView.adapter = adapterCars

        // A null or empty list switches to the error layout.
        getViewModel().addcardData.observe(viewLifecycleOwner) {
            // Both layouts share one refresh flow, so both indicators are ended whichever one was
            // pulled.
            binding.smart.finishRefresh()
            binding.smartError.finishRefresh()
            if (it.isNullOrEmpty()) {
                binding.smart.visibility = View.GONE
                binding.smartError.visibility = View.VISIBLE
            } else {
                binding.smartError.visibility = View.GONE
                binding.smart.visibility = View.VISIBLE
            }
            adapterCars?.setList(it)
        }
        getViewModel().addData.observe(viewLifecycleOwner) {
            ToastUtils.showToastShortMid(requireContext(), "绑定成功")
            findNavController().navigateUp()
        }
    }

    override fun readValue(savedInstanceState: Bundle?) {
    }

    override fun setListener() {
        val binding = getViewBinding()
        // One listener serves both the list and the empty/error layout, so pulling either one
        // reloads with the current key.
        val lis = OnRefreshListener { load() }
        // The unbound-car list has no paging, so only pull-to-refresh is enabled.
        binding.smart.setEnableLoadMore(false)
        binding.smartError.setEnableLoadMore(false)
        binding.smart.setOnRefreshListener(lis)
        binding.smartError.setOnRefreshListener(lis)
        binding.btnSearch.setOnClickListener {
            val text = binding.textSearch.text.toString()
            key = if (text.isBlank()) null else text
            load()
        }
        // The first load runs only while the adapter holds no rows, so returning to a built list
        // keeps it.
        if (adapterCars?.itemCount == 0) load()
    }

    private fun load() {
        val binding = getViewBinding()
        // The callback given here ends both refresh indicators and switches to the error layout.
        getViewModel().getUnBindCars(key) {
            binding.smart.finishRefresh()
            binding.smartError.finishRefresh()
            binding.smart.visibility = View.GONE
            binding.smartError.visibility = View.VISIBLE
        }
    }

    override fun clickRight() {
        val adapter = adapterCars ?: return
        // The right text is disabled while nothing is selected; this only guards getSelItem.
        if (adapter.sel == -1) return
        // Binds the selected row's coachCarId; the callback passed here shows the failure toast.
        getViewModel().add(adapter.getSelItem().coachCarId) {
            ToastUtils.showToastShortMid(requireContext(), "绑定失败")
        }
    }
}
