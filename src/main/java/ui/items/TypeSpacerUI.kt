/*
 * FieldType carrying only a Dp size; equal sizes compare equal.
 */
package ui.items

import androidx.compose.ui.unit.Dp

data class TypeSpacerUI(val size: Dp) : FieldType
