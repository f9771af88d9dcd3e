/*
 * Builds the product sheet intent from a nullable context, storing the product id, the
 * action-button flag and an origin tag as extras.
 */
package com.seltaro.galbeza.tech.navigation.productsheet

import android.content.Context
import android.content.Intent

import com.seltaro.galbeza.tech.navigation.ActivitiesConstant

fun Context?.createProductSheetIntent(
    data: String?,
    actionButtonDisabled: Boolean = false,
    from: String? = null
): Intent? {
    // A null receiver skips the builder and returns null, so callers must handle a missing intent.
    return this?.let {
        ActivitiesConstant.App.productSheetActivityIntent(it) {
            this.putExtra("arg-productId", data)
            this.putExtra("arg-productsheet-action-button-disabled", actionButtonDisabled)
            this.putExtra("args-from", from)
        }
    }
}
