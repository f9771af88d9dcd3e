/*
 * Describes an informational text field: an optional title, a styled message, an alignment,
 * optional sizes and colors, and flags for clicking and borders. Equality, hashing and the string
 * form are written by hand and cover all nine properties, so two instances built from the same
 * values compare equal.
 */
package com.garleno.designsystem.cma.compose.types

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.AnnotatedString
import ui.items.FieldType
import androidx.compose.ui.unit.TextUnit

class TypeInfoUI(
    val title: String?,
    val message: AnnotatedString,
    val alignment: TextAlignment,
    val titleSize: TextUnit?,
    val textSize: TextUnit?,
    val titleColor: Color?,
    val messageColor: Color?,
    val isClickable: Boolean,
    val hasBorders: Boolean
) : FieldType {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeInfoUI) return false

        if (title != other.title) return false
        // AnnotatedString equality compares styling as well as text, so the same words with
        // different spans make the objects unequal.
        if (message != other.message) return false
        if (alignment != other.alignment) return false
        if (titleSize != other.titleSize) return false
        if (textSize != other.textSize) return false
        if (titleColor != other.titleColor) return false
        if (messageColor != other.messageColor) return false
        if (isClickable != other.isClickable) return false
        if (hasBorders != other.hasBorders) return false

        return true
    }

    override fun hashCode(): Int {
        // A null title hashes to 0 through Kotlin's nullable hashCode extension rather than
        // throwing; the nullable sizes and colors below behave the same way.
        var result = title.hashCode()
        result = 31 * result + message.hashCode()
        result = 31 * result + alignment.hashCode()
        result = 31 * result + titleSize.hashCode()
        result = 31 * result + textSize.hashCode()
        result = 31 * result + titleColor.hashCode()
        result = 31 * result + messageColor.hashCode()
        // Each boolean adds 1 or 0, which keeps the 31-multiplier chain consistent with the equals
        // checks above.
        result = 31 * result + (if (isClickable) 1 else 0)
        result = 31 * result + (if (hasBorders) 1 else 0)
        return result
    }

    override fun toString(): String {
        return "TypeInfoUI(title=$title, message=$message, alignment=$alignment, titleSize=$titleSize, textSize=$textSize, titleColor=$titleColor, messageColor=$messageColor, isClickable=$isClickable, hasBorders=$hasBorders)"
    }

    enum class TextAlignment {
        /**
         * The constant names are lowercase, so a valueOf lookup needs exact strings such as
         * "center"; "Center" would throw.
         */
        left, right, center
    }

}
