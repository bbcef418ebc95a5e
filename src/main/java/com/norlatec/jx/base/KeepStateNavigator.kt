package com.norlatec.jx.base

import android.content.Context
import androidx.fragment.app.FragmentManager
import androidx.navigation.NavBackStackEntry
import androidx.navigation.NavOptions
import androidx.navigation.Navigator
import androidx.navigation.fragment.FragmentNavigator
import com.norlatec.jx.tools.LogUtil

/**
 * This log tag is private at top level, so only this file can see it.
 */
private const val TAG = "KSFragmentNavigator"

/**
 * A fragment navigator that hides the current screen instead of replacing it, so each screen on the
 * back stack keeps its view and state, and marks the shown screen as the primary navigation
 * fragment, through which Back is routed (BaseActivity / BaseNavFragment.onBackPress).
 */
@Navigator.Name("keep_state_fragment")
class KeepStateNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        for (entry in entries) {
            val transaction = manager.beginTransaction()
            manager.primaryNavigationFragment?.let { transaction.hide(it) }
            var fragment = manager.findFragmentByTag(entry.id)
            if (fragment == null) {
                val className = (entry.destination as Destination).className
                fragment = manager.fragmentFactory.instantiate(context.classLoader, className)
                fragment.arguments = entry.arguments
                transaction.add(containerId, fragment, entry.id)
            } else {
                transaction.show(fragment)
            }
            LogUtil.d(TAG, "show ${fragment.javaClass.simpleName}")
            transaction.setPrimaryNavigationFragment(fragment)
            transaction.setReorderingAllowed(true)
            transaction.commitNow()
            state.push(entry)
        }
    }

    override fun popBackStack(popUpTo: NavBackStackEntry, savedState: Boolean) {
        val backStack = state.backStack.value
        val index = backStack.indexOf(popUpTo)
        if (index < 0) return
        val transaction = manager.beginTransaction()
        backStack.subList(index, backStack.size).forEach { entry ->
            manager.findFragmentByTag(entry.id)?.let { transaction.remove(it) }
        }
        backStack.getOrNull(index - 1)?.let { manager.findFragmentByTag(it.id) }?.let {
            transaction.show(it)
            transaction.setPrimaryNavigationFragment(it)
        }
        transaction.setReorderingAllowed(true)
        transaction.commitNow()
        state.pop(popUpTo, savedState)
    }
}
