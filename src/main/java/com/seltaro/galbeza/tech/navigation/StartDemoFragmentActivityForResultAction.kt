/*
 * Invoking an instance starts the demo screen for a result from a fragment.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

private class StartDemoFragmentActivityForResultAction(
    fragment: Fragment,
    context: Context,
    block: (Intent) -> Unit,
    requestCode: Int,
) : () -> Unit by {
    /**
     * The fragment, not its host activity, receives the result in onActivityResult.
     */
    fragment.startActivityForResult(
        ActivitiesConstant.App.demoActivityIntent(context, block),
        requestCode,
    )
}
