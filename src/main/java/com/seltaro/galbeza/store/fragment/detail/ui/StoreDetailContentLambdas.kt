/*
 * Shared lazy-item lambdas for laying out the store detail content: a vertical spacer of
 * SpacingScale.dp16 and a thin neutral divider.
 */
package com.seltaro.galbeza.store.fragment.detail.ui

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.material3.Divider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

/** Useful lazy content lambdas used to compose the [StoreDetailContent] **/

val spacerLambda: @Composable LazyItemScope.() -> Unit = {
    Spacer(modifier = Modifier.height(height = SpacingScale.dp16))
}

/**
 * The line is only 1 dp thick, but the vertical padding adds SpacingScale.dp16 above and below it.
 * It therefore takes up more height than spacerLambda.
 */
val dividerLambda: @Composable LazyItemScope.() -> Unit = {
    Divider(
        modifier = Modifier.padding(vertical = SpacingScale.dp16),
        thickness = 1.dp,
        color = ColorPalettes.neutralPalette().c100
    )
}
