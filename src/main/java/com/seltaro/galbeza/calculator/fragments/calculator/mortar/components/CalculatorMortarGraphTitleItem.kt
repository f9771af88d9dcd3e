package com.seltaro.galbeza.calculator.fragments.calculator.mortar.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import app.calculator.di.ResourceIds
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

/**
 * [LazyItemScope] used to display mortar graph title
 */
@OptIn(ExperimentalFoundationApi::class)
internal val CalculatorMortarGraphTitleItem: @Composable LazyItemScope.() -> Unit = {
    Text(
        text = stringResource(id = ResourceIds.mortarGraphTitle),
        modifier = Modifier.padding(horizontal = SpacingScale.dp16).animateItemPlacement(),
        color = ColorPalettes.neutralPalette().text,
    )
}
