/*
 * Describes how one dynamic-form field is shown, and derives its validation flags from its type
 * once, when the object is built.
 */
package com.seltaro.galbeza.dynamic_form.model.ui

import androidx.compose.ui.graphics.Color
import com.garleno.designsystem.cma.compose.types.TypeTextFieldUI
import com.seltaro.galbeza.dynamic_form.utils.Coordinates
import ui.items.TypeChooserUI
import ui.items.FieldType
import androidx.compose.ui.unit.Dp

data class FieldUI(
    val coordinates: Coordinates,
    val halfWidth: Boolean,
    val visible: Boolean,
    val enabled: Boolean,
    val hasSectionSeparator: Boolean,
    val sectionIds: List<String>,
    val value: String?,
    val label: String?,
    val placeholder: String?,
    val help: String?,
    val prefixImageId: String?,
    val prefixImageColor: Color?,
    val type: FieldType,
    val isMandatory: Boolean,
    val displayFieldSeparator: Boolean?,
    val topSpacer: Dp?,
    val initialErrorStateInvalid: Boolean
) {
    /**
     * Declared in the body, so it is left out of equals and copy; an empty validation list gives
     * true, and non-text-field types always count as valid.
     */
    val isValid: Boolean = if (type is TypeTextFieldUI) {
        type.validationInfo.all { it.validationState.isValid }
    } else {
        true
    }

    /**
     * A single invalid entry is enough to make this true; non-text-field types are never invalid.
     */
    val isInvalid: Boolean = if (type is TypeTextFieldUI) {
        type.validationInfo.any { it.validationState.isInvalid }
    } else {
        false
    }

    /**
     * True only for chooser-typed fields.
     */
    fun hasListPage(): Boolean = type is TypeChooserUI
}
