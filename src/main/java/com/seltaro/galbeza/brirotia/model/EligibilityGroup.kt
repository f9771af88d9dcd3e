/*
 * Source-only string annotation whose allowed values, as checked by lint, are limited to the
 * single CARDS constant.
 */
package com.seltaro.galbeza.brirotia.model

import androidx.annotation.StringDef
import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
@StringDef(EligibilityGroup.CARDS)
annotation class EligibilityGroup {
    companion object {
        const val CARDS = "cards"
    }
}
