package com.garleno.designsystem.cma.compose

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.AnnotatedString

/**
 * An information screen without buttons: its picture, title and description.
 */
@Composable
fun CmaInfoContent(
    modifier: Modifier = Modifier,
    title: String,
    description: AnnotatedString,
    @DrawableRes iconRes: Int,
) {
    CmaInfoScreen(modifier = modifier, title = title, body = description, imageRes = iconRes)
}
