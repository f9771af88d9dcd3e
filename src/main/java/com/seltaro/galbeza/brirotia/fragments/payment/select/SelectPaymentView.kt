/*
 * Screen contract the presenter receives through its constructor. It covers display calls for the
 * location tip and alerts, and launches for location settings, API resolution and profile
 * completion, which the fragment performs by starting activities for result.
 */
package com.seltaro.galbeza.brirotia.fragments.payment.select

import androidx.annotation.StringRes
import app.base.ui.FragmentBase
import com.google.android.gms.common.api.ResolvableApiException
import com.seltaro.galbeza.tech.core.views.models.AlertTypeUi

interface SelectPaymentView : FragmentBase {
  fun setGeolocationTipVisible(visible: Boolean)
  /**
   * Subtitle and action default to null, so a call with only a type and a title shows an alert
   * without them.
   */
  fun showAlertInfo(
    type: AlertTypeUi,
    @StringRes title: Int,
    @StringRes subTitle: Int? = null,
    @StringRes actionTitle: Int? = null,
  )

  fun openLocationSettings()

  fun launchResolution(rae: ResolvableApiException)

  /**
   * Opens the user information screen to complete the customer's profile or address.
   */
  fun showIncompleteProfile()
}
