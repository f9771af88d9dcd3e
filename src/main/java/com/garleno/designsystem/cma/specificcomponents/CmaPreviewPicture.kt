/*
 * Shows a remote picture as a fixed-size square thumbnail with rounded corners, a neutral
 * background and a border, loaded through Coil. A single ImageRequest is built from the href and
 * is used twice: it is enqueued on the shared Coil image loader and is also the model for
 * AsyncImage. Both loads share the same memory cache key.
 */
package com.garleno.designsystem.cma.specificcomponents

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import coil.Coil
import coil.compose.AsyncImage
import coil.request.ImageRequest
import app.imageurl.ImageUrlFactory

@Composable
fun CmaPreviewPicture(href: String, size: Dp, memoryCacheKey: String) {

    val context = LocalContext.current
    val density = LocalDensity.current

    // The Dp size is turned into pixels for the decode size. For example, 48dp at density 2.0
    // becomes 96px, so the image is not decoded larger than it is shown.
    val request = ImageRequest.Builder(context)
        .data(ImageUrlFactory.fromUrl(href))
        .size(density.run { size.roundToPx() })
        .memoryCacheKey(memoryCacheKey)
        .build()
    // This enqueue sits in the composable body, outside any effect, so it is issued again on every
    // recomposition.
    Coil.imageLoader(context).enqueue(request)

    // contentDescription is null, so accessibility services treat the picture as decorative. The
    // neutral background shows until the image is drawn. Clipping before the background keeps both
    // within the same 4dp rounded shape as the border.
    AsyncImage(
        model = request,
        contentDescription = null,
        modifier = Modifier
            .size(size)
            .clip(RoundedCornerShape(CompactSpacings.dp4))
            .background(
                ColorPalettes.neutralPalette().backgroundColor()
            )
            .border(
                BorderWidths.dp1,
                ColorPalettes.neutralPalette().borderColor(),
                RoundedCornerShape(CompactSpacings.dp4)
            ),
        contentScale = ContentScale.Crop
    )
}
