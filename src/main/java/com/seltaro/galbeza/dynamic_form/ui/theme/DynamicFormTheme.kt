/*
 * Wraps the given composable content in LMTheme so dynamic form screens share its styling.
 */
package com.seltaro.galbeza.dynamic_form.ui.theme

import androidx.compose.runtime.Composable
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme

@Composable
fun DynamicFormTheme(
    content: @Composable () -> Unit
) {
    LMTheme {
        content()
    }
}
