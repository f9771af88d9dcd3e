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
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.material3.Surface
import androidx.compose.material3.Text

/** Shared composable lambdas used by the CmaListItem previews. */
object ComposableSingletonsCmaListItemKt {
    /**
     * Because contentDescription is null, accessibility services treat this icon as decorative and
     * skip it.
     */
    @JvmField
    var listItemIcon: @Composable () -> Unit = {
            Icon(painter = painterResource(R.drawable.list_item_icon), contentDescription = null, tint = ColorPalettes.greenPalette().tint)
        }

    @JvmField
    var listItemPreview: @Composable () -> Unit = {
            CmaListItemSmall(icon = ComposableSingletonsCmaListItemKt.listItemIcon, title = "Description", onClick = {})
        }

    /**
     * The image is fetched asynchronously, and the fixed SpacingScale.dp80 by dp40 size keeps the
     * layout stable before it loads.
     */
    @JvmField
    var imageContent: @Composable () -> Unit = {
            AsyncImage("https://media.example/media/logo.png", null, Modifier.size(SpacingScale.dp80, SpacingScale.dp40))
        }

    /**
     * Reads subtitleSurface only when invoked, so declaring it before subtitleSurface is fine. Reading subtitleSurface
     * eagerly here would get null, as object properties initialize in order.
     */
    @JvmField
    val nestedSubtitleSurface: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            content = ComposableSingletonsCmaListItemKt.subtitleSurface
        )
    }

    @JvmField
    val subtitleSurface: @Composable () -> Unit = {
        Surface(
            modifier = Modifier.fillMaxSize(),
            content = ComposableSingletonsCmaListItemKt.subtitleText
        )
    }

    @JvmField
    val subtitleText: @Composable () -> Unit = {
        Text("Sous titre")
    }

    /**
     * Reuses subtitleText as the second argument, so editing its text changes this preview as well.
     */
    @JvmField
    val largeListItemPreview: @Composable () -> Unit = {
        // The size parameter keeps its default value.
        CmaListItemLarge(
            Modifier,
            ComposableSingletonsCmaListItemKt.subtitleText,
            "Description",
            "Texte"
        ) { }
    }
}
