/*
 * Describes a button field by title, style, optional color and enabled flag, and maps color names
 * to a color kind.
 */
package com.garleno.designsystem.cma.compose.types

import androidx.compose.ui.graphics.Color
import ui.items.FieldType

data class TypeButtonUI(
    val title: String,
    val type: ButtonStyle,
    val color: Color?,
    val isEnabled: Boolean
) : FieldType {

    enum class ColorType {
        PRIMARY,
        DANGER,
        NEUTRAL;

        companion object {
            // Unknown names fall back to PRIMARY
            fun fromName(from: String): ColorType {
                // valueOf is case-sensitive and throws on unknown names; runCatching swallows
                // that, so "danger" yields PRIMARY, not DANGER.
                return runCatching { ColorType.valueOf(from) }.getOrElse { PRIMARY }
            }
        }
    }

    enum class ButtonStyle {
        PRIMARY,
        SECONDARY
    }
}
