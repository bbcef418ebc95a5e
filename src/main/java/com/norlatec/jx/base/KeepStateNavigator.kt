package com.norlatec.jx.base

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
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
 * back stack keeps its view and state; a hidden screen is paused and resumed again when it comes
 * back. It marks the shown screen as the primary navigation fragment, through which Back is routed
 * (BaseActivity / BaseNavFragment.onBackPress).
 */
@Navigator.Name("keep_state_fragment")
class KeepStateNavigator(
    private val context: Context,
    private val manager: FragmentManager,
    private val containerId: Int
) : FragmentNavigator(context, manager, containerId) {

    private var lastAdded: Fragment? = null

    override fun navigate(entries: List<NavBackStackEntry>, navOptions: NavOptions?, navigatorExtras: Navigator.Extras?) {
        for (entry in entries) {
            val transaction = manager.beginTransaction()
            // The top entry's screen, taken from the last added one while that screen's own commit is pending.
            (state.backStack.value.lastOrNull()?.let { top -> manager.findFragmentByTag(top.id) ?: lastAdded?.takeIf { it.tag == top.id } } ?: manager.primaryNavigationFragment)
                ?.let { transaction.hide(it).setMaxLifecycle(it, Lifecycle.State.STARTED) }
            var fragment = manager.findFragmentByTag(entry.id)
            if (fragment == null) {
                val className = (entry.destination as Destination).className
                fragment = manager.fragmentFactory.instantiate(context.classLoader, className)
                fragment.arguments = entry.arguments
                transaction.add(containerId, fragment, entry.id)
                lastAdded = fragment
            } else {
                transaction.show(fragment).setMaxLifecycle(fragment, Lifecycle.State.RESUMED)
            }
            LogUtil.d(TAG, "show ${fragment.javaClass.simpleName}")
            transaction.setPrimaryNavigationFragment(fragment)
            transaction.setReorderingAllowed(true)
            // Committed, not run at once: a screen may navigate from its onResume while the manager
            // is resuming it. The entry is current before the new screen's view is made.
            state.push(entry)
            transaction.commit()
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
            transaction.show(it).setMaxLifecycle(it, Lifecycle.State.RESUMED)
            transaction.setPrimaryNavigationFragment(it)
        }
        transaction.setReorderingAllowed(true)
        // Popped first, so the screen coming back is already the current entry when it resumes.
        state.pop(popUpTo, savedState)
        transaction.commit()
    }
}
