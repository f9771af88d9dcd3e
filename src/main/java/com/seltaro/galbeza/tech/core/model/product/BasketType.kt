/*
 * Source-retained lint annotation that limits an annotated String to the three constants declared
 * in its companion.
 */
package com.seltaro.galbeza.tech.core.model.product

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(
    BasketType.NONE,
    BasketType.GO_STORE,
    BasketType.ADD_TO_BASKET,
)
annotation class BasketType {
    companion object {
        const val NONE = "NONE"
        const val GO_STORE = "GO_STORE"
        const val ADD_TO_BASKET = "ADD_TO_BASKET"
    }
}
