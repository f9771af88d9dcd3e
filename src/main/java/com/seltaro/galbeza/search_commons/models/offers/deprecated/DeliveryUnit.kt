/*
 * Declares a source-only StringDef listing five delivery constants, so lint flags any other
 * literal given to an annotated string, with no runtime check.
 */
package com.seltaro.galbeza.search_commons.models.offers.deprecated

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(DeliveryUnit.OPENING_DAY, DeliveryUnit.DATE, DeliveryUnit.HOUR, DeliveryUnit.DAY,
    DeliveryUnit.UNKNOWN)
annotation class DeliveryUnit {
    companion object {
        const val OPENING_DAY = "OPENING_DAY"
        const val DATE = "DATE"
        const val HOUR = "HOUR"
        const val DAY = "DAY"
        const val UNKNOWN = "UNKNOWN"
    }
}
