/*
 * When invoked, it builds the sign-in intent from the held Activity and block, then starts it for
 * a result from that Activity.
 */
package com.seltaro.galbeza.tech.navigation

import android.app.Activity
import android.content.Intent

internal class UserStartSignInActivityForResultAction(
    private val startSignInActivityForResult: Activity,
    private val block: (Intent) -> Unit,
    private val requestCode: Int,
) : () -> Unit {
    override fun invoke() {
        // The result comes back to this Activity's onActivityResult with requestCode.
        startSignInActivityForResult.startActivityForResult(
            ActivitiesConstant.User.signInActivityIntent(
                startSignInActivityForResult,
                block,
            ), requestCode
        )
    }
}
