/*
 * Holds geolocation onboarding flags; every flag starts false until copied with new values.
 */
package com.seltaro.galbeza.brirotia.fragments.onboarding

internal data class BrirotiaOnBoardingInformation(
    val hasSkippedGeolocation: Boolean = false,
    val isWaitingForLocation: Boolean = false,
    val isGeolocationEnabled: Boolean = false
)
