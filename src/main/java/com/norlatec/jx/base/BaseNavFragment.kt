/*
 * Base fragment that hosts its own nested navigation graph. The subclass supplies the binding,
 * whose layout must hold a fragment in fragment_host. onViewCreated reads saved state, takes that
 * child's NavController, adds a KeepStateNavigator once, sets the graph from getNavId and then
 * calls initView. Back presses are passed down to the nested primary navigation fragment.
 */
package com.norlatec.jx.base

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.viewbinding.ViewBinding
import com.norlatec.jx.R

abstract class BaseNavFragment : Fragment() {
    private var baseBinding: ViewBinding? = null
    lateinit var navController: NavController
    lateinit var fragment: Fragment

    /**
     * Returns the activity instead of null, so calls made while detached throw
     * IllegalStateException.
     */
    override fun getContext(): Context {
        return requireActivity()
    }

    final override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        baseBinding = getViewBinding(inflater, container)
        // A null binding returns no view, and then onViewCreated is not called.
        return baseBinding?.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
        baseBinding = null
    }

    final override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        readValue(savedInstanceState)
        fragment =
            childFragmentManager.findFragmentById(R.id.fragment_host)!!
        navController = fragment.findNavController()
        // Register the state-keeping navigator only once
        if (navController.navigatorProvider.navigators.values.find { it is KeepStateNavigator } == null) {
            val navigator = KeepStateNavigator(
                requireContext(),
                fragment.childFragmentManager,
                R.id.fragment_host
            )
            navController.navigatorProvider.addNavigator(navigator)
        }
        navController.setGraph(getNavId())
        // Unlike the activity, initView runs after navController is set, so it can navigate.
        initView()
    }

    open fun onBackPress() {
        when (val f = fragment.childFragmentManager.primaryNavigationFragment) {
            is BaseFragment<*, *> -> {
                f.onBackPress()
            }
            is BaseNavFragment -> {
                // Nested nav fragments recurse, so the press reaches the innermost screen.
                f.onBackPress()
            }
            else -> {}
        }
    }

    abstract fun initView()
    abstract fun getViewBinding(
        inflater: LayoutInflater,
        container: ViewGroup?
    ): ViewBinding?

    abstract fun readValue(savedInstanceState: Bundle?)
    abstract fun getNavId(): Int

}
