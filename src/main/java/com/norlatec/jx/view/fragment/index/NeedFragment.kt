/*
 * Shows a two-column grid of task menu entries and routes each tap, by the entry's path string, to
 * a screen through the parent fragment's NavController. On the first resume, when no menu data is
 * cached yet, the submenu for pid is requested; when it arrives, the menuData observer fills the
 * adapter and starts one count request per known path. On later resumes the cached menu is reused
 * and every count is requested again. Each count LiveData writes its value into the adapter under
 * the matching path key. pid is read from the arguments first, then from saved state, and written
 * back in onSaveInstanceState.
 */
package com.norlatec.jx.view.fragment.index

import android.graphics.Rect
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.base.BaseNav
import com.norlatec.jx.base.BaseRVBAdapter
import com.norlatec.jx.databinding.FragmentNeedBinding
import com.norlatec.jx.model.Menu
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.adapter.FourItemAdapter
import com.norlatec.jx.viewmodel.NeedViewModel
import kotlinx.coroutines.async

class NeedFragment : BaseFragment<NeedViewModel, FragmentNeedBinding>() {
    /**
     * Kept as a field and built only while null, so a recreated view reuses the same adapter and
     * its click listener instead of building new ones.
     */
    private var adapterNeed: FourItemAdapter? = null
    /**
     * -100 means unset: readValue only writes pid while it still equals -100. If neither the
     * arguments nor the saved state hold "pid", getSubMenu receives -100.
     */
    private var pid = -100

    override fun initView() {
        setTitleText("待办任务")
        isShowBack(false)

        // Span count 2 matches the parity check in the item decoration below, which gives the two
        // columns their spacing.
        viewBinding.fourItems.layoutManager = GridLayoutManager(requireContext(), 2)
        if (adapterNeed == null) {
            adapterNeed = FourItemAdapter(requireContext())
            // This listener is replaced by the one set right after it
            adapterNeed?.setItemClick(object : BaseRVBAdapter.ItemClick<Menu> {
                override fun clickItem(position: Int, bean: Menu) {
                    when (bean.path) {
                        "ApplyForRefund" -> {
                            // A null refund count counts as 0, so this path only navigates once a
                            // positive count has arrived. It passes 0, where the listener below
                            // passes 100.
                            if ((viewModel.refundCount.value ?: 0) > 0) {
                                BaseNav.navigateSafe(
                                    requireParentFragment().findNavController(),
                                    IndexFramentDirections.actionIndexFramentToTkglMainFragment(
                                        0
                                    )
                                )
                            }
                        }
                        "DrivingDynamics" -> {
                            BaseNav.navigateSafe(
                                requireParentFragment().findNavController(),
                                IndexFramentDirections.actionIndexFramentToLearningDynamicsNewFragment()
                            )
                        }
                        "ComplaintConsultation" -> {

                        }
                        "PreRegistration" -> {

                        }
                        "OrderProcessing" -> {

                        }
                    }
                }

            })
            adapterNeed?.setItemClick(object : BaseRVBAdapter.ItemClick<Menu> {
                override fun clickItem(position: Int, bean: Menu) {
                    // These path strings must match the ones used for count requests and adapter
                    // keys further down. Any other path does nothing when tapped.
                    when (bean.path) {
                        "ComplaintConsultation" -> {
                            //投诉咨询
                            BaseNav.navigateSafe(
                                requireParentFragment().findNavController(),
                                IndexFramentDirections.actionIndexFramentToComplaintMainNavFragment(
                                    1
                                )
                            )
                        }
                        "DrivingDynamics" -> {
                            //理论学习动态
                            BaseNav.navigateSafe(
                                requireParentFragment().findNavController(),
                                IndexFramentDirections.actionIndexFramentToLearningDynamicsNewFragment()
                            )
                        }
                        "ApplyForRefund" -> {
                            //退款管理
                            BaseNav.navigateSafe(
                                requireParentFragment().findNavController(),
                                IndexFramentDirections.actionIndexFramentToTkglMainFragment(100)
                            )
                        }
                        "OrderProcessing" -> {
                            //报名订单管理
                            BaseNav.navigateSafe(
                                requireParentFragment().findNavController(),
                                IndexFramentDirections.actionIndexFramentToMyOrderMainFragment()
                            )
                        }
                        "PreRegistration" -> {
                            //预报名
                            BaseNav.navigateSafe(
                                requireParentFragment().findNavController(),
                                IndexFramentDirections.actionIndexFramentToPreRegisteredStudentMainNavFragment()
                            )
                        }
                    }
                }
            })
        }
        // Runs on every initView, so each new RecyclerView instance gets the adapter that is kept
        // in the field.
        viewBinding.fourItems.adapter = adapterNeed
        viewBinding.fourItems.addItemDecoration(object : RecyclerView.ItemDecoration() {
            override fun getItemOffsets(
                outRect: Rect,
                view: View,
                parent: RecyclerView,
                state: RecyclerView.State
            ) {
                // Gives every item a 10dp top gap, converted to pixels with the activity's
                // resources.
                outRect.top = Utils.dp2px(requireActivity().resources, 10f)
                // Even positions (left column) get a 7dp right offset and odd positions a 7dp left
                // offset, which makes a 14dp gap between columns. Position 3 gives 3 % 2 = 1, a
                // left offset. NO_POSITION (-1) gives -1 in Kotlin, matches neither branch and
                // gets no side offset.
                when (parent.getChildAdapterPosition(view) % 2) {
                    0 -> outRect.right = Utils.dp2px(requireActivity().resources, 7f)
                    1 -> outRect.left = Utils.dp2px(requireActivity().resources, 7f)
                }
            }
        })

        viewModel.apply {
            // Bound to viewLifecycleOwner, so the observer is removed when the view is destroyed
            // and added again on the next initView.
            menuData.observe(viewLifecycleOwner) { info ->
                if (adapterNeed != null) {
                    adapterNeed!!.setList(info?.menuList!!)
                }
                // Starts one coroutine per menu entry in viewModelScope, which lives as long as
                // the ViewModel, not the view. The returned Deferred is not kept, so the requests
                // run independently. Entries with other paths start a coroutine that does nothing.
                info?.menuList?.forEach {
                    viewModelScope.async {
                        when (it.path) {
                            "ComplaintConsultation" -> getComplainCount()
                            "DrivingDynamics" -> getTrainStateCount()
                            "ApplyForRefund" -> getRefundCount()
                            "OrderProcessing" -> getOrderCount()
                            "PreRegistration" -> getPreRegistCount()
                        }
                    }
                }
            }
            // Each count LiveData is tied to one path key, and the key must match the path that
            // requested it. refundCount feeds ApplyForRefund and complaintCount feeds ComplaintConsultation.
            // Null values are ignored.
            refundCount.observe(viewLifecycleOwner) {
                it?.let { it1 -> adapterNeed?.put("ApplyForRefund", it1) }
            }
            trainStateCount.observe(viewLifecycleOwner) {
                it?.let { it1 -> adapterNeed?.put("DrivingDynamics", it1) }
            }
            orderCount.observe(viewLifecycleOwner) {
                it?.let { it1 -> adapterNeed?.put("OrderProcessing", it1) }
            }
            preRegistCount.observe(viewLifecycleOwner) {
                it?.let { it1 -> adapterNeed?.put("PreRegistration", it1) }
            }
            complaintCount.observe(viewLifecycleOwner) {
                it?.let { it1 -> adapterNeed?.put("ComplaintConsultation", it1) }
            }
        }
    }

    override fun onResume() {
        super.onResume()
        initImmersionBar()
        // A null value means the menu has not loaded yet. Loading it triggers the menuData
        // observer, which then asks for the counts.
        if (viewModel.menuData.value == null) {
            viewModel.getSubMenu(pid)
        } else {
            if (adapterNeed != null) {
                // Same refresh as the menuData observer, so counts are requested again each time
                // the fragment resumes with a cached menu.
                adapterNeed!!.setList(viewModel.menuData.value?.menuList!!)
            }
            viewModel.menuData.value?.menuList?.forEach {
                viewModel.viewModelScope.async {
                    when (it.path) {
                        "ComplaintConsultation" -> viewModel.getComplainCount()
                        "DrivingDynamics" -> viewModel.getTrainStateCount()
                        "ApplyForRefund" -> viewModel.getRefundCount()
                        "OrderProcessing" -> viewModel.getOrderCount()
                        "PreRegistration" -> viewModel.getPreRegistCount()
                    }
                }
            }
        }

    }

    /**
     * Arguments win over saved state because the second check only runs while pid is still -100.
     */
    override fun readValue(savedInstanceState: Bundle?) {
        if (arguments != null && pid == -100) {
            pid = requireArguments().getInt("pid", -100)
        }
        if (savedInstanceState != null && pid == -100) {
            pid = savedInstanceState.getInt("pid", -100)
        }
    }

    /**
     * Saves pid so readValue can restore it after recreation when the arguments do not supply it.
     */
    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        outState.putInt("pid", pid)
    }

    /**
     * Left empty; all click handling is set up in initView.
     */
    override fun setListener() {

    }

    /**
     * Gives the base class the ViewModel type to create.
     */
    override fun providerVMClass(): Class<NeedViewModel> {
        return NeedViewModel::class.java
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentNeedBinding {
        // Inflated with attachToParent set to false, so the binding's root is not added to
        // container here.
        return FragmentNeedBinding.inflate(inflater, container, false)
    }
}
