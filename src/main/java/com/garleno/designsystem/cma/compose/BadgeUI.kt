/*
 * Maps a badge's name or url to a painter, preferring bundled drawables chosen by name over a
 * remote image.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

/**
 * Ui model of a badge.
 */
data class BadgeUI(
    val url: String?,
    val name: String?,
) {

    @Composable
    fun getPainter(): Painter? = when {
        name == "vip_image" -> painterResource(id = R.drawable.ic_vip_badge)
        name == "passion_image" -> painterResource(id = R.drawable.ic_passion_badge)
        name == "worker_image" -> painterResource(id = R.drawable.ic_worker_badge)
        // Any other non-null name gets the default drawable, so url is used only when name is
        // null; name "x" with a url still shows the default badge.
        name != null -> painterResource(id = R.drawable.ic_default_badge)
        // Loaded asynchronously through Coil with crossfade off; when both name and url are null
        // the result is null.
        url != null -> rememberAsyncImagePainter(
            ImageRequest.Builder(LocalContext.current)
                .data(url)
                .crossfade(false).build(),
        )
        else -> null
    }
}
