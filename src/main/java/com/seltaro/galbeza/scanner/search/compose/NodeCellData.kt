/*
 * Plain value for one grid cell: identifier, text and optional image.
 */
package com.seltaro.galbeza.scanner.search.compose

data class NodeCellData(
    val id: String = "",
    val label: String = "",
    val imageUrl: String? = null,
)
