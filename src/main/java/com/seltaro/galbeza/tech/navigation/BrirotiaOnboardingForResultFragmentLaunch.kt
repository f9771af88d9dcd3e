package com.seltaro.galbeza.tech.navigation

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * Nothing starts when an instance is built; the onboarding screen opens for a result only when
 * invoke runs.
 */
internal class BrirotiaOnboardingForResultFragmentLaunch(
        private val fragment: Fragment,
        private val context: Context,
        private val block: Intent.() -> Unit,
        private val requestCode: Int
) : Function0<Unit> {

    override fun invoke() {
        // The context is only for building the intent; the fragment receives the result through
        // onActivityResult, matched by requestCode.
        fragment.startActivityForResult(ActivitiesConstant.Brirotia.brirotiaOnboardingActivityIntent(context, block), requestCode)
    }
}
