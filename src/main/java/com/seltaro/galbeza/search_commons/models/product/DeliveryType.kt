/*
 * Maps each delivery kind to a drawable resource; DELIVERY and UNKNOWN share the same logo
 * drawable.
 */
package com.seltaro.galbeza.search_commons.models.product

import androidx.annotation.DrawableRes
import app.resources6.DrawableIds

enum class DeliveryType(@DrawableRes val drawableRes: Int) {
    STORE(DrawableIds.placeholderDrawableRes),
    DELIVERY(DrawableIds.logoDrawableRes),
    UNKNOWN(DrawableIds.logoDrawableRes)
}
