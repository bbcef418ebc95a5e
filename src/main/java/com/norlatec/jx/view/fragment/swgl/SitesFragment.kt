/*
 * Shows a pull-to-refresh list of training sites that is loaded only after a location step.
 * initView starts location, sets up the RecyclerView and observes sitesData. setListener places a
 * callback on the shared AmpLocationUtil.instance.unit that wires the refresh listeners and calls
 * getSites. That callback runs at once when a nonzero latitude is already stored; otherwise
 * permissions are requested first. Results and error() switch visibility between the list layout
 * smart and the fallback layout smartError.
 */
package com.norlatec.jx.view.fragment.swgl

import android.Manifest
import android.content.pm.PackageManager
import android.graphics.Rect
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.norlatec.jx.base.BaseFragment
import com.norlatec.jx.databinding.FragmentListBinding
import com.norlatec.jx.model.TrainingSiteAppListVO
import com.norlatec.jx.tools.AmpLocationUtil
import com.norlatec.jx.tools.Utils
import com.norlatec.jx.view.adapter.SitesAdapter
import com.norlatec.jx.viewmodel.SitesViewModel
import com.scwang.smart.refresh.layout.listener.OnRefreshListener

class SitesFragment : BaseFragment<SitesViewModel, FragmentListBinding>() {
    private var list = ArrayList<TrainingSiteAppListVO>()
    private var adapterCoach: SitesAdapter? = null
    /**
     * Holds the callback set on AmpLocationUtil so onDestroyView can compare it by identity; Any?
     * is enough because only reference equality is used.
     */
    private var locationCallback: Any? = null
    override fun providerVMClass(): Class<SitesViewModel>? {
        return SitesViewModel::class.java
    }

    override fun initViewModel(modelClass: Class<SitesViewModel>): SitesViewModel {
        return ViewModelProvider(this)[SitesViewModel::class.java]
    }

    override fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): FragmentListBinding {
        return FragmentListBinding.inflate(inflater, container, false)
    }

    override fun readValue(savedInstanceState: Bundle?) {
    }

    override fun initView() {
        setTitleText("场地管理")
        AmpLocationUtil.instance.startLocation(context?.applicationContext)
        viewBinding.recyclerView.apply {
            layoutManager = LinearLayoutManager(requireContext())
            // The same list object the observer refills is handed to the adapter, so updates
            // change its contents rather than reassign the field.
            adapterCoach = SitesAdapter(requireContext(), list)
            adapter = adapterCoach
            addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    super.getItemOffsets(outRect, view, parent, state)
                    // Every item, the first included, gets a 10dp gap above it.
                    outRect.top = Utils.dp2px(requireContext().resources, 10f)
                }
            })
        }
        // Loading more is off on both layouts; the whole list comes from one getSites call.
        viewBinding.smart.setEnableLoadMore(false)
        viewBinding.smartError.setEnableLoadMore(false)
        viewModel.sitesData.observe(viewLifecycleOwner) {
            viewBinding.apply {
                // Both refresh indicators stop before the null check, so a null result still ends
                // the spinner while leaving the current list and visibility unchanged.
                smartError.finishRefresh()
                smart.finishRefresh()
            }
            if (it != null) {
                list.clear()
                list.addAll(it)
                // An empty non-null result counts as no data: smart is hidden and smartError
                // shown.
                if (list.isEmpty()) {
                    viewBinding.smart.visibility = View.GONE
                    viewBinding.smartError.visibility = View.VISIBLE
                } else {
                    viewBinding.smart.visibility = View.VISIBLE
                    viewBinding.smartError.visibility = View.GONE
                }
                adapterCoach?.notifyDataSetChanged()
            }
        }
    }

    override fun setListener() {
        // Refresh listeners and the first getSites call are set up only when this callback runs,
        // so neither layout has this refresh listener before then.
        AmpLocationUtil.instance.unit = {
            viewBinding.apply {
                val listener = OnRefreshListener {
                    viewModel.getSites()
                }
                smart.setOnRefreshListener(listener)
                smartError.setOnRefreshListener(listener)
                smartError.setNoMoreData(true)
                smart.setNoMoreData(true)
                viewModel.getSites()
            }
        }
        locationCallback = AmpLocationUtil.instance.unit
        // A missing latitude, or one of exactly 0.0, counts as no location fix yet.
        if (AmpLocationUtil.locationBean?.lat == null || AmpLocationUtil.locationBean?.lat == 0.0
        ) {
            val permission = arrayOf(
                Manifest.permission.ACCESS_FINE_LOCATION,
                Manifest.permission.ACCESS_COARSE_LOCATION,
                Manifest.permission.ACCESS_WIFI_STATE,
                Manifest.permission.ACCESS_NETWORK_STATE,
                Manifest.permission.CHANGE_WIFI_STATE,
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    Manifest.permission.READ_MEDIA_AUDIO
                } else {
                    Manifest.permission.WRITE_EXTERNAL_STORAGE
                }
            )
            val requestPermission = ArrayList<String>()
            // Only permissions not yet granted are collected for the request.
            for (i in permission) {
                if (ContextCompat.checkSelfPermission(
                        requireActivity(),
                        i
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    requestPermission.add(i)
                }
            }
            // Runs the pending callback at once and clears it, so the list still loads without a
            // location fix.
            cancelbackUnit = {
                AmpLocationUtil.instance.unit?.invoke()
                AmpLocationUtil.instance.unit = null
            }
            // Restarts location and leaves the callback set on AmpLocationUtil.
            callbackUnit = {
                AmpLocationUtil.instance.startLocation(context?.applicationContext)
            }
            launcherPermisson
                ?.launch(requestPermission.toTypedArray())
        } else {
            // Location is already known, so the callback runs now and is cleared so this field
            // cannot run it a second time.
            AmpLocationUtil.instance.unit?.invoke()
            AmpLocationUtil.instance.unit = null
        }
    }

    override fun onDestroyView() {
        // unit is shared on the singleton; it is cleared only while it is still this fragment's
        // callback, so one installed later by another screen is kept.
        if (AmpLocationUtil.instance.unit === locationCallback) {
            AmpLocationUtil.instance.unit = null
        }
        locationCallback = null
        super.onDestroyView()
    }

    /**
     * Called on a failed load: hides the list, shows smartError and stops both refresh indicators.
     */
    override fun error() {
        viewBinding.smart.finishRefresh()
        viewBinding.smart.visibility = View.GONE
        viewBinding.smartError.visibility = View.VISIBLE
        viewBinding.smartError.finishRefresh()
    }
}
