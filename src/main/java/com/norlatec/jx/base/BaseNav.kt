/*
 * Navigation helpers that guard against duplicate moves: each looks up the action on the current
 * destination, then on the graph, and navigates only if the action exists and leads somewhere
 * other than the current destination.
 */
package com.norlatec.jx.base

import android.os.Bundle
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDirections
import androidx.navigation.NavOptions
import androidx.navigation.Navigator

class BaseNav {
    companion object {
        fun NavController.navigateSafe(
            @IdRes resId: Int,
            args: Bundle? = null,
            navOptions: NavOptions? = null,
            navExtras: Navigator.Extras? = null
        ) {
            val action =
                currentDestination?.getAction(resId) ?: graph.getAction(resId)
            // A repeated tap once the target is reached is ignored, and an id with no matching
            // action does nothing.
            if (action != null && currentDestination?.id != action.destinationId) {
                navigate(resId, args, navOptions, navExtras)
            }
        }

        /** The call form most screens use: BaseNav.navigateSafe(navController, directions). */
        @JvmName("navigateSafeWith")
        fun navigateSafe(navController: NavController, directions: NavDirections) =
            navController.navigateSafe(directions)

        fun NavController.navigateSafe(directions: NavDirections) {
            val action = currentDestination?.getAction(directions.actionId)
                ?: graph.getAction(directions.actionId)
            if (action != null && currentDestination?.id != action.destinationId) {
                navigate(directions.actionId, directions.arguments, null)
            }
        }
    }
}
