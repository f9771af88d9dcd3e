/*
 * Describes a notification field with an optional title and button text, a required description
 * and a severity type. It maps loose strings to a severity. Equality, hashing and toString are
 * written by hand over all four properties.
 */
package com.garleno.designsystem.cma.compose.types

import ui.items.FieldType

class TypeNotificationUI(
    val title: String?,
    val description: String,
    val type: NotificationType,
    val buttonText: String?
) : FieldType {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TypeNotificationUI) return false

        if (title != other.title) return false
        if (description != other.description) return false
        if (type != other.type) return false
        if (buttonText != other.buttonText) return false

        return true
    }

    override fun hashCode(): Int {
        // A null title or buttonText contributes 0 to the hash instead of throwing.
        var result = title.hashCode()
        result = 31 * result + description.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + buttonText.hashCode()
        return result
    }

    override fun toString(): String {
        return "TypeNotificationUI(title=$title, description=$description, type=$type, buttonText=$buttonText)"
    }

    enum class NotificationType {

        Information,

        Success,

        Warning,

        Danger;

        companion object {
            // Case-insensitive lookup, defaulting to Information
            fun fromValue(value: String): NotificationType {
                for (style in values()) {
                    // lowercase() uses the root locale, so the match does not change with the
                    // device language.
                    if (style.name.lowercase() == value.lowercase())
                        return style
                }
                return Information
            }
        }
    }

}
