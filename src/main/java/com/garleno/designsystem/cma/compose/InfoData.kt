/*
 * Groups an optional label, three kinds of lines and an error flag, all defaulted.
 */
package com.garleno.designsystem.cma.compose

data class InfoData(
    val label: String? = null,
    val primaryLines: List<String> = emptyList(),
    val secondaryLines: List<String> = emptyList(),
    val imageTextLines: List<ImageText> = emptyList(),
    val hasError: Boolean = false
)
