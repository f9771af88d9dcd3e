/*
 * Inline value class wrapping one option list as a FieldType.
 */
package ui.items

import com.garleno.designsystem.cma.compose.utils.OptionItemUI

@JvmInline
value class TypeRadiogroupUI(val items: List<OptionItemUI>) : FieldType
