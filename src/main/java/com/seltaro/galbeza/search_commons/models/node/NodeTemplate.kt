/*
 * Lists the only string values lint accepts where a NodeTemplate annotation is applied; source
 * retention keeps this check compile-time only.
 */
package com.seltaro.galbeza.search_commons.models.node

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(NodeTemplate.Companion.BROWSING, NodeTemplate.Companion.PRODUCTS, NodeTemplate.Companion.ROOT)
annotation class NodeTemplate {
    companion object {
        const val BROWSING = "BROWSING"
        const val PRODUCTS = "PRODUCTS"
        const val ROOT = "ROOT"
    }
}
