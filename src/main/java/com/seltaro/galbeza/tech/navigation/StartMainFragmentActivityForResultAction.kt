/*
 * Invoking an instance starts the main screen for a result from a fragment.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

@Suppress("unused")
private class StartMainFragmentActivityForResultAction(
    fragment: Fragment,
    context: Context,
    block: (Intent) -> Unit,
    requestCode: Int,
) : () -> Unit by {
    /**
     * The result goes to the fragment's onActivityResult, matched by requestCode.
     */
    fragment.startActivityForResult(
        ActivitiesConstant.App.mainActivityIntent(context, block),
        requestCode,
    )
}
