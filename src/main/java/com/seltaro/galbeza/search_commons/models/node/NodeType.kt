/*
 * Lists the five lowercase strings lint accepts for a node type; Node defaults to NODE and maps
 * only CLEARANCE, NODE and CATEGORY to nomenclature elements, returning null for the others.
 */
package com.seltaro.galbeza.search_commons.models.node

import androidx.annotation.StringDef

@Retention(AnnotationRetention.SOURCE)
@StringDef(NodeType.Companion.BRAND_SPACE, NodeType.Companion.CATEGORY, NodeType.Companion.CLEARANCE, NodeType.Companion.NODE, NodeType.Companion.WEB)
annotation class NodeType {
    companion object {
        const val BRAND_SPACE = "brand_space"
        const val CATEGORY = "category"
        const val CLEARANCE = "clearance"
        const val NODE = "node"
        const val WEB = "web"
    }
}
