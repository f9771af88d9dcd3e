/*
 * When invoked, it starts an activity from the held Context, using
 * ActivitiesConstant.User.signInActivityIntent built from that Context and block.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent

internal class UserStartSignInActivityAction(
    private val startSignInActivity: Context,
    private val block: (Intent) -> Unit,
) : () -> Unit {
    override fun invoke() {
        // No exception is caught, so a failed start reaches the caller.
        startSignInActivity.startActivity(
            ActivitiesConstant.User.signInActivityIntent(
                startSignInActivity,
                block,
            )
        )
    }
}
