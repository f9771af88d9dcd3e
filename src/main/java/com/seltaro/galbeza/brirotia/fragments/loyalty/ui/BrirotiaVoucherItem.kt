/*
 * Draws a column of two start-aligned texts from string resources: a bold title over a subtitle in
 * a neutral content colour.
 */
package com.seltaro.galbeza.brirotia.fragments.loyalty.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import cloud.talrarix.designsystem.compose.theme.ContentColors
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions
import app.brirotia.di.AppStrings

/**
 * As a LazyItemScope extension it can be called only inside a lazy list item; it takes no
 * parameters and reads no state.
 */
@Composable
fun LazyItemScope.BrirotiaVoucherItem() {
    // The bare Modifier adds no padding or size, so spacing comes from the surrounding list.
    Column(
        modifier = Modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Text(
            text = stringResource(AppStrings.voucherListTitle),
            fontSize = Dimensions.fontSize18,
            fontWeight = FontWeight.Bold
        )
        Text(
            text = stringResource(AppStrings.voucherListSubtitle),
            color = ContentColors.NeutralBolder,
            fontSize = Dimensions.bodyFontSize
        )
    }
}
