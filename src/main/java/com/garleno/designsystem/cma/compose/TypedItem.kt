/*
 * Holds an annotated label, a value, and a click callback receiving that value.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.ui.text.AnnotatedString

data class TypedItem<T>(
    val label: AnnotatedString,
    val value: T,
    val onClick: (value: T) -> Unit,
)
