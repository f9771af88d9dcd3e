/*
 * Fragment contract extending FragmentBase with one hook for resolving location-settings
 * exceptions.
 */
package com.seltaro.galbeza.brirotia.fragments.onboarding

import app.base.ui.FragmentBase
import com.google.android.gms.common.api.ResolvableApiException

internal interface BrirotiaOnboardingView : FragmentBase {
    fun showLocationSettingsResolution(exception: ResolvableApiException)
}
