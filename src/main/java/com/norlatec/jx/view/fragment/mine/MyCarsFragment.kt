/*
 * Lists the user's bound cars and lets them unbind one or open the bind screen. mycardData fills
 * the adapter or shows smartError when null or empty. removeData holding null marks a finished
 * unbind and triggers a refresh. Both refresh layouts share one listener that calls getMyCars, and
 * onResume auto-refreshes whichever layout is visible, so the list reloads each time the page is
 * shown.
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
import com.norlatec.jx.base.BaseNav
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.databinding.FragmentMycarsBinding
import com.norlatec.jx.model.CoachCarPO
import com.norlatec.jx.tools.DialogUtil
import com.norlatec.jx.tools.ToastUtils
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.adapter.MyCarsAdapter
import com.norlatec.jx.viewmodel.MycardViewModel
import com.scwang.smart.refresh.layout.api.RefreshLayout
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

/**
 * 我的车辆页
 */
class MyCarsFragment : BaseFragment<MycardViewModel, FragmentMycarsBinding>() {

    /**
     * Created once in initView and reused when the view is recreated.
     */
    private var mycarAdapter: MyCarsAdapter?=null

    override fun providerVMClass(): Class<MycardViewModel> = MycardViewModel::class.java

    override fun initViewModel(it: Class<MycardViewModel>): MycardViewModel {
        return ViewModelProvider(this).get(it)
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentMycarsBinding {
        return FragmentMycarsBinding.inflate(inflater, container, false)
    }

    override fun initView() {
        setTitleText("我的车辆")

        val viewModel = getViewModel()

        // Only null counts as a successful unbind; the non-null value posted by the bind button is
        // ignored.
        viewModel.removeData.observe(viewLifecycleOwner){
            if(it == null){
                ToastUtils.showToastShortMid(requireContext(),"已解绑")
                getViewBinding().smart.autoRefresh()
            }
        }

        viewModel.mycardData.observe(viewLifecycleOwner){
            getViewBinding().smart.finishRefresh()
            getViewBinding().smartError.finishRefresh()
            if(it == null || it.isEmpty()){
                getViewBinding().smart.visibility = View.GONE
                getViewBinding().smartError.visibility = View.VISIBLE
            }else{
                getViewBinding().smartError.visibility = View.GONE
                getViewBinding().smart.visibility = View.VISIBLE
                mycarAdapter?.setList(it)
            }
        }

        val binding = getViewBinding()
        binding.bind.isEnabled = true

        if(mycarAdapter == null){
            mycarAdapter = MyCarsAdapter(requireActivity())
            // Tapping a row asks for confirmation, then removes the car by coachCarId; the lambda
            // shows the failure toast, while success arrives through removeData.
            mycarAdapter?.setItemClick(object : BaseRVBAdapter.ItemClick<CoachCarPO> {
                override fun clickItem(position: Int, bean: CoachCarPO) {
                    DialogUtil.showMessage(requireContext(),"确定要解绑该车辆吗？", {
                        getViewModel().remove(bean.coachCarId) {
                            ToastUtils.showToastShortMid(requireContext(), "解绑失败")
                        }
                    })
                }

            })
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        // Adds a 10dp gap above every row, including the first.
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

        binding.recyclerView.adapter = mycarAdapter
    }

    override fun onResume() {
        super.onResume()
        val binding = getViewBinding()
        // autoRefresh on the visible layout fires the shared onRefresh listener, which reloads the
        // list.
        if(binding.smart.visibility == View.VISIBLE){
            getViewBinding().smart.autoRefresh()
        }else{
            getViewBinding().smartError.autoRefresh()
        }
    }

    override fun readValue(savedInstanceState: Bundle?) {

    }

    override fun setListener() {
        val binding = getViewBinding()
        val lis = object : OnRefreshListener {
            override fun onRefresh(refreshLayout: RefreshLayout) {
                // The callback only handles failure: it stops both animations and shows the empty
                // layout; success comes through mycardData.
                getViewModel().getMyCars {
                    binding.smart.finishRefresh()
                    binding.smartError.finishRefresh()
                    binding.smart.visibility = View.GONE
                    binding.smartError.visibility = View.VISIBLE
                }
            }

        }
        // The car list is loaded whole, so neither layout pages.
        binding.smart.setEnableLoadMore(false)
        binding.smartError.setEnableLoadMore(false)
        binding.smart.setOnRefreshListener(lis)
        binding.smartError.setOnRefreshListener(lis)
        binding.bind.setOnClickListener {
            val viewModel = getViewModel()
            // Replaces any stored null so that, when the view is rebuilt on return, the replayed
            // LiveData value does not repeat the unbind toast and refresh.
            viewModel.removeData.postValue(1)
            BaseNav.navigateSafe(
                findNavController(),
                MyCarsFragmentDirections.actionMyCarsFragmentToBindCarFragment()
            )
        }
    }
}
