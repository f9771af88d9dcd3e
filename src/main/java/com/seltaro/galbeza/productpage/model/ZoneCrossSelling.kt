/*
 * Groups the string constants that name cross-selling zones. Because of SOURCE retention, the
 * annotation is dropped at compile time.
 */
package com.seltaro.galbeza.productpage.model

import kotlin.annotation.AnnotationRetention
import kotlin.annotation.Retention

@Retention(AnnotationRetention.SOURCE)
annotation class ZoneCrossSelling {
    companion object {
        const val ALSO_PURCHASED = "ALSO_PURCHASED"
        const val FREQUENTLY_ALSO_PURCHASED = "FREQUENTLY_ALSO_PURCHASED"
        const val DEFAULT = "DEFAULT"
        const val INSTALL_APPLY_PRODUCTS = "INSTALL_APPLY_PRODUCTS"
    }
}
