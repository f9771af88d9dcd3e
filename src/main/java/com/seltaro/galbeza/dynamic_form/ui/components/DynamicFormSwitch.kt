package com.seltaro.galbeza.dynamic_form.ui.components

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import com.seltaro.galbeza.designsytem.compose.components.mozaic.mozaicSwitch

/**
 * Checked stays as given until the caller updates it from onCheckedChange.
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
    // No label resource is passed, so text comes only from label.
    mozaicSwitch(
        modifier = modifier,
        label = label,
        labelResId = null,
        imageResId = imageRef,
        tint = imageColor,
        checked = checked,
        enabled = enabled,
        onCheckedChange = onCheckedChange
    )
}
