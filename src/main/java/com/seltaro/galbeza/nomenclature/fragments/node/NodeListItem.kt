/*
 * Models each list row as either a section heading or a node entry, whose two flags mark the last
 * group and the last item within its group.
 */
package com.seltaro.galbeza.nomenclature.fragments.node

import com.seltaro.galbeza.search_commons.models.node.Node

sealed class NodeListItem {
    data class SectionTitle(val title: String) : NodeListItem()

    data class NodeEntry(
        val node: Node,
        val isLastGroup: Boolean,
        val isLastInGroup: Boolean,
    ) : NodeListItem()
}
