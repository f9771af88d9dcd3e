/*
 * Draws a bordered, rounded column of images, one fixed-height row per Media entry, each loaded
 * from the entry's href through Coil. For each row, the box's constraints are converted to pixels
 * with the current density and set as the request's size. The request is both enqueued on the
 * context's image loader and handed to an async painter. When a load succeeds, the painter's
 * intrinsic size replaces the row's remembered aspect ratio (default 1), and the row recomposes
 * with it. A preview feeds six sample Media built from strings.
 */
package com.seltaro.galbeza.productpage.fragments.characteristics.screen.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.tooling.preview.Preview
import app.imageurl.ImageUrlFactory
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.RadiusScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import coil.compose.rememberAsyncImagePainter
import coil.imageLoader
import coil.request.ImageRequest
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.tech.navigation.model.Media

/**
 * Rows follow the list's order; an empty list leaves only the bordered, padded column with no
 * rows.
 */
@Composable
fun SelectiveSortingList(selectiveSorting: List<Media>) {
    // Shared by every row's request builder and by the image loader lookup.
    val context = LocalContext.current
    // The clip uses the same radius as the border, so row images cannot paint past the rounded
    // corners.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(SpacingScale.contentSpacing)
            .border(
                SpacingScale.borderWidth,
                ColorPalettes.neutralPalette().surface,
                RoundedCornerShape(RadiusScale.medium)
            )
            .clip(RoundedCornerShape(RadiusScale.medium)),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.spacedBy(SpacingScale.contentSpacing),
    ) {
        selectiveSorting.forEach { media ->
            BoxWithConstraints(
                modifier = Modifier
                    .padding(horizontal = SpacingScale.contentSpacing)
                    .height(SpacingScale.imageHeight)
                    .fillMaxWidth()
            ) {
                // Captured as locals for use inside the builder's apply block below.
                val maxWidth = this.maxWidth
                val maxHeight = this.maxHeight
                val localDensity = LocalDensity.current
                // Request sized to the box, enqueued right away so the image starts loading
                val imageRequest = ImageRequest.Builder(context)
                    .data(ImageUrlFactory.fromUrl(media.href))
                    .apply {
                        // roundToPx needs a Density receiver; for example, 100.dp at density 2.5
                        // gives 250 px.
                        with(localDensity) {
                            size(
                                width = maxWidth.roundToPx(),
                                height = maxHeight.roundToPx(),
                            )
                        }
                        crossfade(true)
                    }.build().also {
                        context.imageLoader.enqueue(it)
                    }

                // Holds 1 (square) until onSuccess writes the loaded ratio; that write recomposes
                // this row.
                val aspectRatio = remember { mutableStateOf(1f) }

                // The ratio is intrinsic width over height; for example, a 300 x 150 image gives
                // 2.
                val painter = rememberAsyncImagePainter(
                    model = imageRequest,
                    onSuccess = {
                        // Follow the loaded image's own proportions
                        val painterSize = it.painter.intrinsicSize
                        aspectRatio.value = painterSize.width / painterSize.height
                    },
                )

                // fillMaxSize takes the box's bounds first, then aspectRatio sizes the image to
                // that ratio within them; media.label becomes the accessibility text.
                Image(
                    painter = painter,
                    contentDescription = media.label,
                    modifier = Modifier.fillMaxSize().aspectRatio(aspectRatio.value)
                )
            }
        }
    }
}

/**
 * Wrapped in LMTheme so design-system colors and spacing resolve in the preview.
 */
@Composable
@Preview(name = "Image preview", showBackground = true)
internal fun SelectiveSortingListPreview() {
    LMTheme {
        val pictos = listOf(
            "https://media.example/media/3284776/info%20tri%20appareil%20elec.png",
            "https://media.example/media/3284778/info%20tri%20ampoule.png",
            "https://media.example/media/3284775/info%20tri%20meuble.png",
            "https://media.example/media/3284774/315529517_703852741443044_27807889377689",
            "https://media.example/media/3284777/info%20tri%20emballage.png",
            "https://media.example/media/3284779/info%20tri%20batterie.png",
        ).map { Media.fromString(it) }
        SelectiveSortingList(pictos)
    }
}
