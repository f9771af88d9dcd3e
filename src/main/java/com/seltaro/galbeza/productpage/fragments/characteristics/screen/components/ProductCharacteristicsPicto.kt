/*
 * Shows up to four pictogram images from the loaded state in a padded horizontal row, each 24dp
 * high. For each pictogram, a Coil request loads the image at 24dp in pixels of height with free
 * width. The painter's success callback writes the image's intrinsic width-to-height ratio into a
 * remembered per-pictogram state. The Image reads that state in its aspectRatio modifier, so it is
 * square at first and recomposes to the real proportions once loading succeeds.
 */
package com.seltaro.galbeza.productpage.fragments.characteristics.screen.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import app.imageurl.ImageUrlFactory
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Dimension
import com.garleno.designsystem.cma.extensions.roundToPx
import com.seltaro.galbeza.productpage.fragments.characteristics.screen.ProductCharacteristicsStateLoaded

@Composable
fun ProductCharacteristicsPicto(state: ProductCharacteristicsStateLoaded) {
    Row(
        modifier = Modifier.padding(horizontal = SpacingScale.dp16),
        horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp16)
    ) {
        // Pictos after the fourth are never shown.
        state.pictos.take(4).forEach { picto ->

            val aspectRatio = remember { mutableStateOf(1f) }

            // The height is fixed to 24dp converted to pixels for the current density, for example
            // 72px at density 3. Leaving the width undefined lets the decoded image keep its own
            // proportions.
            val imageRequest = ImageRequest
                .Builder(LocalContext.current)
                .data(ImageUrlFactory.fromUrl(picto.href))
                .size(Dimension.Undefined, Dimension(with(LocalDensity.current) { SpacingScale.dp24.roundToPx() }))
                .build()
            val painter = rememberAsyncImagePainter(
                model = imageRequest,
                onSuccess = {
                    aspectRatio.updateAspectRatio(it.painter.intrinsicSize.width / it.painter.intrinsicSize.height)
                }
            )

            Image(
                modifier = Modifier
                    .height(SpacingScale.dp24)
                    .aspectRatio(ratio = aspectRatio.getAspectRatio()),
                painter = painter,
                contentDescription = null,
                contentScale = ContentScale.Fit
            )
        }
    }
}

private fun MutableState<Float>.getAspectRatio() = value

private fun MutableState<Float>.updateAspectRatio(value: Float) {
    this.value = value
}
