/*
 * Defines a shared composable lambda that renders one fixed title string, usable in any
 * no-argument composable slot.
 */
package com.seltaro.galbeza.scanner.search.compose

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.SpScale
import com.seltaro.galbeza.scanner.R

/**
 * Text fills the width and is centered, cut to one line with an ellipsis; only size and weight, 14
 * sp and normal, override bodyLarge.
 */
val searchWidgetTitle: @Composable () -> Unit = {
    Text(
        text = stringResource(R.string.search_widget_title),
        modifier = Modifier.fillMaxWidth(),
        textAlign = TextAlign.Center,
        overflow = TextOverflow.Ellipsis,
        maxLines = 1,
        style = ADSTypography.getTypography().bodyLarge.copy(
            fontSize = SpScale.sp14,
            fontWeight = FontWeight.Normal
        )
    )
}
