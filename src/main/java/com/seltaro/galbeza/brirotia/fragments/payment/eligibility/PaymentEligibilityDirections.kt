/*
 * Describes the navigation actions that leave the payment eligibility screen. Each is a
 * NavDirections that pairs an action id with a Bundle of arguments. toPaymentForm carries a
 * checkout body, toCashier carries an optional alert, and toHome carries nothing. The argument
 * getters choose putParcelable or putSerializable by checking at runtime which interface the
 * argument class implements. The Bundle is rebuilt each time arguments is read.
 */
package com.seltaro.galbeza.brirotia.fragments.payment.eligibility

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import app.brirotia.di.Ids
import com.seltaro.galbeza.brirotia.model.BrirotiaCheckoutBody
import com.seltaro.galbeza.tech.core.views.models.AlertUi
import java.io.Serializable

class PaymentEligibilityDirections private constructor() {
  public data class RsPaymentEligibilityToPaymentForm(
    public val itemCheckout: BrirotiaCheckoutBody,
  ) : NavDirections {
    override val actionId: Int = Ids.action_payment_eligibility_to_payment_form

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // Parcelable is checked first, so a class implementing both interfaces is stored as a
        // Parcelable under the "itemCheckout" key.
        if (Parcelable::class.java.isAssignableFrom(BrirotiaCheckoutBody::class.java)) {
          result.putParcelable("itemCheckout", this.itemCheckout as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(BrirotiaCheckoutBody::class.java)) {
          result.putSerializable("itemCheckout", this.itemCheckout as Serializable)
        } else {
          // Thrown when arguments is read, not when the direction is created, if the checkout
          // class implements neither interface.
          throw UnsupportedOperationException(BrirotiaCheckoutBody::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
      }
  }

  public data class RsPaymentEligibilityToCashier(
    public val alertUi: AlertUi? = null,
  ) : NavDirections {
    override val actionId: Int = Ids.action_payment_eligibility_to_cashier

    override val arguments: Bundle
      @Suppress("CAST_NEVER_SUCCEEDS")
      get() {
        val result = Bundle()
        // The casts are to nullable types, so a null alertUi is stored as a null value under the
        // "alertUi" key.
        if (Parcelable::class.java.isAssignableFrom(AlertUi::class.java)) {
          result.putParcelable("alertUi", this.alertUi as Parcelable?)
        } else if (Serializable::class.java.isAssignableFrom(AlertUi::class.java)) {
          // If AlertUi implements neither interface, no exception is raised and the returned
          // Bundle has no "alertUi" entry.
          result.putSerializable("alertUi", this.alertUi as Serializable?)
        }
        return result
      }
  }

  public companion object {
    public fun toPaymentForm(itemCheckout: BrirotiaCheckoutBody): NavDirections =
        RsPaymentEligibilityToPaymentForm(itemCheckout)

    /**
     * Without an alert, the cashier destination receives a null alertUi.
     */
    public fun toCashier(alertUi: AlertUi? = null): NavDirections = RsPaymentEligibilityToCashier(alertUi)

    public fun toHome(): NavDirections = ActionOnlyNavDirections(Ids.action_payment_eligibility_to_home)
  }
}
