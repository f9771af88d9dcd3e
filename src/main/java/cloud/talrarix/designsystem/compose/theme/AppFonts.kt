/*
 * Exposes ThemeTypography's font family as one top-level value, read once when the file's class
 * loads.
 */
package cloud.talrarix.designsystem.compose.theme

import androidx.compose.ui.text.font.FontFamily

val AppFontFamily: FontFamily = ThemeTypography.fontFamily
