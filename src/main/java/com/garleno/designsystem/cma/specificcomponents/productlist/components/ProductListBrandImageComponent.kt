/*
 * Draws a brand logo at a fixed 16 dp height. The logo is loaded with Coil, and its box then
 * widens to match the image's own proportions. The box starts out square. When the load succeeds,
 * onSuccess writes the width-to-height ratio into remembered state, and that write recomposes the
 * Image so the aspectRatio modifier reads the new value. The request asks for a height of 16 dp in
 * pixels and leaves the width undefined.
 */
package com.garleno.designsystem.cma.specificcomponents.productlist.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableFloatState
import androidx.compose.runtime.mutableFloatStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Dimension
import app.imageurl.ImageUrlFactory
import com.garleno.designsystem.cma.extensions.roundToPx

@Composable
internal fun ProductListBrandImageComponent(it: String) {
    // Remembered so that the measured ratio survives the recomposition that its own update
    // triggers. For example, a 64×16 logo gives 4f, and the box becomes 64 dp wide.
    val aspectRatio: MutableFloatState = remember {
        mutableFloatStateOf(1f)
    }
    Image(
        painter = rememberAsyncImagePainter(
            model = ImageRequest
                .Builder(LocalContext.current)
                .data(ImageUrlFactory.fromUrl(it))
                .size(Dimension.Undefined, Dimension(roundToPx(SpacingScale.dp16)))
                .build(),
            onSuccess = { state ->
                aspectRatio.updateAspectRatio(state.painter.intrinsicSize.width / state.painter.intrinsicSize.height)
            },
        ),
        contentDescription = null,
        modifier = Modifier
            .height(SpacingScale.dp16)
            .aspectRatio(aspectRatio.getAspectRatio()),
        contentScale = ContentScale.Crop,
    )
}

private fun MutableFloatState.getAspectRatio() = this.floatValue

private fun MutableFloatState.updateAspectRatio(aspectRatio: Float) {
    this.floatValue = aspectRatio
}
