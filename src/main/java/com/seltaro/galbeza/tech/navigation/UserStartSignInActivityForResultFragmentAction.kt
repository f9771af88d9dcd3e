/*
 * When invoked, it builds the sign-in intent from the separate Context and block, but starts it
 * through the Fragment.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent

import androidx.fragment.app.Fragment

internal class UserStartSignInActivityForResultFragmentAction(
    private val startSignInActivityForResult: Fragment,
    private val context: Context,
    private val block: (Intent) -> Unit,
    private val requestCode: Int,
) : () -> Unit {
    override fun invoke() {
        // Starting through the Fragment routes the result to that Fragment's onActivityResult,
        // tagged with requestCode.
        startSignInActivityForResult.startActivityForResult(
            ActivitiesConstant.User.signInActivityIntent(
                context,
                block,
            ),
            requestCode,
        )
    }
}
