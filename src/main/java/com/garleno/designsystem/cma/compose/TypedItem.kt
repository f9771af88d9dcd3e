package com.garleno.designsystem.cma.compose

import androidx.compose.ui.text.c_2

/**
 * onClick takes the same type T as value, keeping them consistent.
 */
data class TypedItem<T>(
    val label: c_2,
    val value: T,
    val onClick: (value: T) -> Unit,
)
