package com.seltaro.galbeza.calculator.fragments.calculator.mortar.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontStyle
import app.calculator.di.ResourceIds
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

/**
 * [LazyItemScope] used to display mortar graph subtitle
 */
@OptIn(ExperimentalFoundationApi::class)
internal val CalculatorMortarGraphSubtitleItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(id = ResourceIds.mortarGraphSubtitle),
        modifier = Modifier.padding(horizontal = SpacingScale.dp16).animateItemPlacement(),
        color = ColorPalettes.neutralPalette().text,
        fontStyle = FontStyle.Italic,
    )
}
