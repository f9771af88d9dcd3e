/*
 * Gets the product-on-map intent for a nullable context, returning null without one and attaching
 * the product id as an extra.
 */
package com.seltaro.galbeza.tech.navigation.productonmap

import android.content.Context
import android.content.Intent
import com.seltaro.galbeza.tech.navigation.ActivitiesConstant

fun Context?.createProductOnMapIntent(productId: String?): Intent? {
    if (this == null) return null
    return ActivitiesConstant.Store.productOnMapActivityIntent(this) {
        putExtra("arg-productonmap-productid", productId)
    }
}
