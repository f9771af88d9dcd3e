/*
 * Wraps MozaicCheckBox for the dynamic form and forwards every argument unchanged.
 */
package com.seltaro.galbeza.dynamic_form.ui.components

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.seltaro.galbeza.designsytem.compose.components.mozaic.MozaicCheckBox

/**
 * The label may be null and help defaults to null; checked defaults to false and enabled to true,
 * and onCheckedChange is passed the new checked state.
 */
@Composable
fun DynamicFormCheckBox(
    modifier: Modifier = Modifier,
    label: String?,
    checked: Boolean = false,
    enabled: Boolean = true,
    help: String? = null,
    onCheckedChange: (Boolean) -> Unit,
) {
    MozaicCheckBox(
        modifier = modifier,
        label = label,
        checked = checked,
        enabled = enabled,
        help = help,
        onCheckedChange = onCheckedChange,
    )
}
