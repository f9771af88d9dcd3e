package com.seltaro.galbeza.wallet.ui.screens

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import com.garleno.designsystem.cma.compose.CmaInfoBlock

/**
 * title, content and footnote fill the info block's three texts in that order.
 */
@Composable
fun EmptyScreen(
    modifier: Modifier = Modifier,
    title: String,
    content: String,
    footnote: String,
    @DrawableRes imageRes: Int,
) {

    CmaInfoBlock(
        modifier = modifier,
        text1 = title,
        text2 = content,
        text3 = footnote,
        imageRes = imageRes,
    )
}
