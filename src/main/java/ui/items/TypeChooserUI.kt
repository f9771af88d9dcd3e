/*
 * FieldType holding an optional title, optional parameter name, and option list.
 */
package ui.items

import com.garleno.designsystem.cma.compose.utils.OptionItemUI

data class TypeChooserUI(
    val title: String?,
    val paramToCheck: String?,
    val items: List<OptionItemUI>,
) : FieldType
