/*
 * Shows a searchable list of complaints and switches between a list refresh layout (smart) and an
 * error refresh layout (smartError), depending on whether any data arrived. initView builds the
 * adapter once, sends item clicks to the detail screen and observes the view model's list data and
 * single-item updates. setListener makes both refresh layouts and the search button call getList
 * with the current search text. onResume picks the visible layout from the adapter's item count,
 * and error() ends both refresh animations and shows the error layout.
 */
package com.norlatec.jx.view.fragment.complaint

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.databinding.FragmentComplaintBinding
import com.norlatec.jx.model.ComplaintPO
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.adapter.ComplaintAdapter
import com.norlatec.jx.viewmodel.ComplaintViewModel
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class ComplaintListFragment : BaseFragment<ComplaintViewModel, FragmentComplaintBinding>() {

	private var adapter: ComplaintAdapter? = null

	override fun readValue(savedInstanceState: Bundle?) {
	}

	override fun initView() {
		setTitleText("投诉管理")
		val binding = viewBinding
		val vm = viewModel
		// The adapter is a fragment field, so it outlives a recreated view; it is built only while
		// null, so the click listener is set a single time.
		if (adapter == null) {
			adapter = ComplaintAdapter(requireContext())
			adapter?.setItemClick(object : BaseRVBAdapter.ItemClick<ComplaintPO> {
				override fun clickItem(position: Int, bean: ComplaintPO) {
					val action =
						ComplaintListFragmentDirections.actionComplaintListFragmentToComplaintDetailFragment(
							bean
						)
					findNavController().navigate(action)
				}
			})
		}
		binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
		binding.recyclerView.adapter = adapter
		binding.recyclerView.addItemDecoration(object : RecyclerView.ItemDecoration() {
			override fun getItemOffsets(
				outRect: Rect,
				view: View,
				parent: RecyclerView,
				state: RecyclerView.State
			) {
				super.getItemOffsets(outRect, view, parent, state)
				// Every item, the first included, gets a 10dp top gap converted to pixels.
				outRect.top = Utils.dp2px(resources, 10f)
			}
		})
		// The observer is skipped while listData already has any observer, so calling initView
		// again does not register a second one.
		if (!vm.listData.hasObservers()) {
			vm.listData.observe(viewLifecycleOwner) { list ->
				binding.smart.finishRefresh()
				// Both layouts stop refreshing because the request may have been started from
				// either of them.
				binding.smartError.finishRefresh()
				// A null or empty result empties the list and shows the error layout, so pulling it
				// down retries the request.
				if (list.isNullOrEmpty()) {
					adapter?.setList(list)
					binding.smartError.visibility = View.VISIBLE
					binding.smart.visibility = View.GONE
				} else {
					binding.smartError.visibility = View.GONE
					binding.smart.visibility = View.VISIBLE
					adapter?.setList(list)
				}
			}
		}
		// Each item delivered here goes to the adapter's update, so an edited complaint can change
		// in place without reloading the list.
		vm.detailModifyData.observe(viewLifecycleOwner) { item ->
			adapter?.update(item)
		}
	}

	override fun onResume() {
		super.onResume()
		val binding = viewBinding
		// 首次必须识别是错误页面还是刷新页面
		if ((adapter?.itemCount ?: 0) == 0) {
			binding.smart.visibility = View.GONE
			binding.smartError.visibility = View.VISIBLE
			// autoRefresh fires the shared refresh listener, which calls getList, so an empty list
			// is requested again on every resume.
			binding.smartError.autoRefresh()
		} else {
			binding.smart.visibility = View.VISIBLE
			binding.smartError.visibility = View.GONE
		}
	}

	override fun error() {
		val binding = viewBinding
		binding.smart.finishRefresh()
		binding.smartError.finishRefresh()
		binding.smartError.visibility = View.VISIBLE
		binding.smart.visibility = View.GONE
	}

	override fun setListener() {
		val binding = viewBinding
		val lis = OnRefreshListener {
			// A refresh reuses the current search text, so pulling down keeps the filter in
			// effect.
			viewModel.getList(binding.textSearch.text.toString())
		}
		binding.smart.setOnRefreshListener(lis)
		binding.smartError.setOnRefreshListener(lis)
		binding.btnSearch.setOnClickListener {
			// Only the search button sets isShowLoading; the refresh gestures do not.
			viewModel.isShowLoading.value = true
			viewModel.getList(binding.textSearch.text.toString())
		}
	}

	override fun clickBack() {
		// The pop goes through the fragment three parents up, so this fragment must be nested at
		// least that deep, or requireParentFragment throws IllegalStateException.
		requireParentFragment().requireParentFragment().requireParentFragment().findNavController().popBackStack()
	}

	override fun providerVMClass(): Class<ComplaintViewModel>? {
		return ComplaintViewModel::class.java
	}

	override fun getViewBinding(
		inflater: LayoutInflater,
		container: ViewGroup?,
		savedInstanceState: Bundle?
	): FragmentComplaintBinding {
		return FragmentComplaintBinding.inflate(inflater, container, false)
	}
}
