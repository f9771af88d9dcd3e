/*
 * Declares a source-only StringDef so lint limits strings annotated with it to these five
 * constants; nothing checks the values at runtime.
 */
package com.seltaro.galbeza.search_commons.models.offers.deprecated

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(DeliveryPromiseTypeValue.OPENING_DAY, DeliveryPromiseTypeValue.DATE, DeliveryPromiseTypeValue.HOUR, DeliveryPromiseTypeValue.DAY,
    DeliveryPromiseTypeValue.UNKNOWN)
annotation class DeliveryPromiseTypeValue {
    companion object {
        const val OPENING_DAY = "OPENING_DAY"
        const val DATE = "DATE"
        const val HOUR = "HOUR"
        const val DAY = "DAY"
        const val UNKNOWN = "UNKNOWN"
    }
}
