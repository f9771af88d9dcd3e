package com.seltaro.galbeza.wallet.ui.screens

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garleno.designsystem.cma.compose.CmaInfoBlock

/**
 * text1, text2 and text3 fill the title, content and footnote in that order.
 */
@Composable
fun EmptyScreen(
    modifier: Modifier = Modifier,
    text1: String,
    text2: String,
    text3: String,
    @DrawableRes imageRes: Int,
) {

    CmaInfoBlock(
        modifier = modifier,
        text1 = text1,
        text2 = text2,
        text3 = text3,
        imageRes = imageRes,
    )
}
