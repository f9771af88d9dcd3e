/*
 * Wraps MozaicSwitch and passes every argument straight through, with imageRef going to imageRes;
 * checked state stays with the caller, who must feed onCheckedChange results back in.
 */
package com.seltaro.galbeza.dynamic_form.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.seltaro.galbeza.designsytem.compose.components.mozaic.MozaicSwitch

/**
 * The defaults give an unchecked, enabled switch, and label, imageRef and imageColor may each be
 * null.
 */
@Composable
internal fun DynamicFormSwitch(
    modifier: Modifier = Modifier,
    label: String?,
    @DrawableRes imageRef: Int?,
    imageColor: Color?,
    checked: Boolean = false,
    enabled: Boolean = true,
    onCheckedChange: (Boolean) -> Unit,
) {
    // Text comes only from label.
    MozaicSwitch(
        modifier = modifier,
        label = label,
        imageRes = imageRef,
        imageColor = imageColor,
        checked = checked,
        enabled = enabled,
        onCheckedChange = onCheckedChange
    )
}
