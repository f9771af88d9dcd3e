package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import coil.compose.AsyncImage
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import designsystem.R

object ComposableSingletonsCmaListItemKt {
    /**
     * Because contentDescription is null, accessibility services treat this icon as decorative and
     * skip it.
     */
    @JvmField
    var lambda: @Composable () -> Unit = {
            Icon(painter = painterResource(R.drawable.list_item_icon), contentDescription = null, tint = ColorPalettes.greenPalette().tint)
        }

    @JvmField
    var listItemPreview: @Composable () -> Unit = {
            CmaListItemSmall(leadingContent = ComposableSingletonsCmaListItemKt.lambda, description = "Description", onClick = {})
        }

    /**
     * The image is fetched asynchronously, and the fixed SpacingScale.dp80 by dp40 size keeps the
     * layout stable before it loads.
     */
    @JvmField
    var imageContent: @Composable () -> Unit = {
            AsyncImage("https://media.example/media/logo.png", null, Modifier.size(SpacingScale.dp80, SpacingScale.dp40))
        }
}
