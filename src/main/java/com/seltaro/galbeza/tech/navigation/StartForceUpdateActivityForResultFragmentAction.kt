/*
 * Deferred zero-argument action that, when invoked, launches the built Intent for a result through
 * a Fragment.
 */
package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment
import kotlin.jvm.functions.Function0
import kotlin.jvm.internal.Lambda

internal class StartForceUpdateActivityForResultFragmentAction(
    private val fragment: Fragment,
    private val context: Context,
    private val block: (Intent) -> Unit,
    private val requestCode: Int
) :
    Lambda<Unit>(0), Function0<Unit> {
    override fun invoke() {
        // Starting through the fragment rather than the context routes the result with requestCode
        // to the Fragment's own onActivityResult; context only feeds the Intent builder.
        fragment.startActivityForResult(
            ActivitiesConstant.TechForceUpdate.forceUpdateActivityIntent(
                context,
                block
            ), requestCode
        )
    }
}
