/*
 * Holds the header button label as one composable lambda kept in a field, so every caller shares
 * the same instance.
 */
package com.seltaro.galbeza.brirotia.fragments.cart.ui

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import brirotia.R

internal object ComposableSingletonsBrirotiaHeaderKt {
    /**
     * Uppercases the resolved string each time it is composed, drawn in black at 14sp with normal
     * weight inside a row scope.
     */
    @JvmField
    var headerButtonLabel: @Composable RowScope.() -> Unit = {
        Text(
            text = stringResource(R.string.brirotia_header_button).uppercase(),
            color = Color.Black,
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
        )
    }
}
