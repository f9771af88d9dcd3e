/*
 * Draws a divider in the neutral palette's primary color, leaving its size and padding to the
 * caller's modifier.
 */
package com.seltaro.galbeza.dynamic_form.ui.components

import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.ColorPalettes

@Composable
internal fun DynamicFormSeparator(modifier: Modifier = Modifier) {
    Divider(
        modifier = modifier,
        color = ColorPalettes.neutralPalette.primary,
    )
}
