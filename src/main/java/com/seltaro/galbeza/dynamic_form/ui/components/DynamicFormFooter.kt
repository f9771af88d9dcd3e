/*
 * Shows the dynamic form's footer label as centered text.
 */
package com.seltaro.galbeza.dynamic_form.ui.components

import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.style.TextAlign

/**
 * Footer text of the dynamic form.
 */
@Composable
fun DynamicFormFooter(
    modifier: Modifier = Modifier,
    label: String = "",
) {
    // The theme's bodyMedium style is copied with only textAlign overridden to Center, so its
    // other text settings stay as the theme defines them.
    Text(
        text = label,
        modifier = modifier,
        style = MaterialTheme.typography.bodyMedium.copy(textAlign = TextAlign.Center),
    )
}
