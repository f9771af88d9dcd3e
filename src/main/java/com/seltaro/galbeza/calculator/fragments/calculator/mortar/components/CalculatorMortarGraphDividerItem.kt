package com.seltaro.galbeza.calculator.fragments.calculator.mortar.components

import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import cloud.talrarix.designsystem.compose.theme.ColorPalettes

/**
 * [LazyItemScope] used to display mortar graph divider
 */
@OptIn(ExperimentalFoundationApi::class)
internal val CalculatorMortarGraphDividerItem: @Composable LazyItemScope.() -> Unit = {
    HorizontalDivider(
        modifier = Modifier.animateItemPlacement(),
        color = ColorPalettes.neutralPalette().divider,
    )
}
