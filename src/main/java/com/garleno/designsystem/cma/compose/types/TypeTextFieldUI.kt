/*
 * Describes a text input field by subtype, maximum length and validation rules, and maps incoming
 * names to a subtype.
 */
package com.garleno.designsystem.cma.compose.types

import com.garleno.designsystem.cma.compose.utils.ValidationInfo
import ui.items.FieldType

data class TypeTextFieldUI(
    val subType: TextFieldSubType,
    val maxLength: Int,
    val validationInfo: List<ValidationInfo>
) : FieldType {

    enum class TextFieldSubType {
        Text,
        Numeric,
        Decimal,
        Password,
        Email,
        Phone,
        DatePicker,
        Autocomplete;

        companion object {

            // "smscode" maps to Text; other names are capitalized and looked up directly
            fun fromName(name: String): TextFieldSubType {
                // Only the first letter is uppercased, so "email" gives Email. "datepicker"
                // becomes "Datepicker", which fails to match, and valueOf throws
                // IllegalArgumentException, as it does for any unknown name.
                return when (name.lowercase()) {
                    "smscode" -> Text
                    else -> valueOf(name.replaceFirstChar { it.uppercaseChar() })
                }
            }
        }
    }
}
