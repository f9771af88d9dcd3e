/*
 * Builds navigation actions from the payment form to the cashier screens. The cashier action
 * carries an optional AlertUi, while the success and failure actions carry no arguments. The
 * private constructor means directions come only from the companion factories.
 */
package com.seltaro.galbeza.brirotia.fragments.payment.form

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.seltaro.galbeza.tech.core.views.models.AlertUi
import java.io.Serializable
import app.brirotia.di.Ids

class PaymentFormFragmentDirections private constructor() {
    private data class RsPaymentFormToCashier(
        val alertUi: AlertUi? = null,
    ) : NavDirections {
        override val actionId: Int = Ids.action_global_cashierFragment

        @Suppress("CyclomaticComplexMethod")
        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Each read builds a new Bundle. The alertUi value, even when null, goes under
                // "alertUi" as Parcelable or Serializable, whichever AlertUi implements; if it
                // implements neither, the bundle stays empty.
                if (Parcelable::class.java.isAssignableFrom(AlertUi::class.java)) {
                    result.putParcelable("alertUi", this.alertUi as Parcelable?)
                } else if (Serializable::class.java.isAssignableFrom(AlertUi::class.java)) {
                    result.putSerializable("alertUi", this.alertUi as Serializable?)
                }
                return result
            }
    }

    companion object {

        fun toCashier(alertUi: AlertUi? = null): NavDirections {
            return RsPaymentFormToCashier(alertUi)
        }

        fun toCashierSuccess(): NavDirections =
            ActionOnlyNavDirections(Ids.action_global_cashierSuccessFragment)

        fun toCashierFailure(): NavDirections =
            ActionOnlyNavDirections(Ids.action_global_cashierFailureFragment)

    }
}
