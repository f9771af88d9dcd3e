/*
 * Navigation targets for the payment selection screen, each returned as NavDirections for a
 * NavController. Only the cashier route carries an argument. Success and failure are plain action
 * ids, and the next step navigates by destination id.
 */
package com.seltaro.galbeza.brirotia.fragments.payment.select

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.seltaro.galbeza.tech.core.views.models.AlertUi
import java.io.Serializable
import routes.ActionIds
import app.brirotia.di.Ids

class SelectPaymentFragmentDirections private constructor() {
  /**
   * Holds the optional alert to show on arrival at the cashier screen. As a data class it has
   * value equality.
   */
  private data class ToCashierAction(
    val alertUi: AlertUi? = null
  ) : NavDirections {
    override val actionId: Int = ActionIds.rsSelectPaymentToCashier

    override val arguments: Bundle
      get() {
        val result = Bundle()
        // The key is written as Parcelable or Serializable depending on what AlertUi implements,
        // and a null alertUi is still stored under "alertUi". If AlertUi is neither, the bundle
        // stays empty.
        if (Parcelable::class.java.isAssignableFrom(AlertUi::class.java)) {
          result.putParcelable("alertUi", this.alertUi)
        } else if (Serializable::class.java.isAssignableFrom(AlertUi::class.java)) {
          result.putSerializable("alertUi", this.alertUi as Serializable?)
        }
        return result
      }

    override fun toString(): String = "RsSelectPaymentToCashier(alertUi=$alertUi)"
  }

  companion object {
    fun actionToCashier(alertUi: AlertUi? = null): NavDirections = ToCashierAction(alertUi)

    fun actionToSuccess(): NavDirections = ActionOnlyNavDirections(ActionIds.rsSelectPaymentToSuccess)

    fun actionToFailure(): NavDirections = ActionOnlyNavDirections(ActionIds.rsSelectPaymentToFailure)

    /**
     * The mobile payment's next step: the payment eligibility screen, reached by its destination id.
     */
    fun toNextStep(): NavDirections = ActionOnlyNavDirections(Ids.paymentEligibilityFragment)
  }
}
