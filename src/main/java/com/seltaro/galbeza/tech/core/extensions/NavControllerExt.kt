/*
 * Guarded navigation. Before navigating, each function resolves the action on the current
 * destination and checks that its target exists in the enclosing graph, and only then calls
 * navigate. On a failed check it records an IllegalStateException to Crashlytics instead of
 * throwing. navigateToId takes an action id and navigateToDirection takes a NavDirections; the
 * JvmName-annotated overload gives Java callers the same direction check.
 */
package com.seltaro.galbeza.tech.core.extensions

import android.annotation.SuppressLint
import android.os.Bundle
import android.util.Log
import androidx.annotation.IdRes
import androidx.navigation.NavController
import androidx.navigation.NavDestination
import androidx.navigation.NavDirections
import androidx.navigation.NavGraph
import androidx.navigation.NavOptions
import com.google.firebase.crashlytics.FirebaseCrashlytics

/**
 * Extension that applies a navigation to the given [resId].
 */
@SuppressLint("LogNotTimber")
fun NavController.navigateToId(@IdRes resId: Int, args: Bundle? = null, navOptions: NavOptions? = null) {
    // With no current destination the call does nothing, and nothing is logged or recorded.
    currentDestination?.let {
        // If no action matches resId, the call also ends silently, without a Crashlytics record.
        it.getAction(resId)?.let { action ->
            val destinationId = action.destinationId.orZero()
            // A graph destination searches itself, and any other destination searches its parent
            // graph. A null parent skips findNode and leads to the failure branch.
            val currentNavGraph = when (it) {
                is NavGraph -> it
                else -> it.parent
            }

            // A destination id of zero counts as missing, like a node that isn't found.
            if (destinationId != 0 && currentNavGraph?.findNode(destinationId) != null) {
                Log.d(
                    "NavControllerExt",
                    "Navigation action/destination ${NavDestination.getDisplayName(context, destinationId)}"
                            + " has been found from the current destination $currentNavGraph"
                )

                // navigate is called with the action id, so the action's own options apply, with
                // navOptions passed alongside.
                navigate(resId, args, navOptions)

            } else {
                // The failure is recorded rather than thrown, so the caller goes on and the screen
                // stays where it is.
                val destinationName = NavDestination.getDisplayName(context, destinationId)
                FirebaseCrashlytics.getInstance().recordException(
                    IllegalStateException(
                        "Navigation action/destination $destinationName"
                                + " cannot be found from the current destination $currentNavGraph"
                    )
                )
            }
        }
    }
}

/**
 * navigateToDirection called as navigateToDirection(navController, direction).
 */
@JvmName("navigateToDirectionOf")
fun navigateToDirection(navController: NavController, direction: NavDirections, navOptions: NavOptions? = null) =
    navController.navigateToDirection(direction, navOptions)

/**
 * Extension that applies a navigation to the given [direction].
 */
@SuppressLint("LogNotTimber")
fun NavController.navigateToDirection(direction: NavDirections, navOptions: NavOptions? = null) {
    currentDestination?.let {
        // This is the same lookup as navigateToId, keyed on the direction's action id.
        it.getAction(direction.actionId)?.let { action ->
            val destinationId = action.destinationId.orZero()
            val currentNavGraph = when (it) {
                is NavGraph -> it
                else -> it.parent
            }

            if (destinationId != 0 && currentNavGraph?.findNode(destinationId) != null) {
                Log.d(
                    "NavControllerExt",
                    "Navigation action/destination ${NavDestination.getDisplayName(context, destinationId)}"
                            + " has been found from the current destination $currentNavGraph"
                )

                // Passing the whole direction carries its generated arguments along with
                // navOptions.
                navigate(direction, navOptions)

            } else {
                val destinationName = NavDestination.getDisplayName(context, destinationId)
                FirebaseCrashlytics.getInstance().recordException(
                    IllegalStateException(
                        "Navigation action/destination $destinationName"
                                + " cannot be found from the current destination $currentNavGraph"
                    )
                )
            }
        }
    }
}
