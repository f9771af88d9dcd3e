/*
 * One picker entry: label, optional composable image run in a ColumnScope, selection flag and
 * optional test tag.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

data class PickerItem(
    val label: String,
    val image: (@Composable ColumnScope.() -> Unit)? = null,
    val isSelected: Boolean,
    val testTag: String? = null
)
