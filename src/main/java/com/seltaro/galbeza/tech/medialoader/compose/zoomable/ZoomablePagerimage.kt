/*
 * Shows a remotely loaded image with zoom and pan inside a pager. It loads the image with Coil and
 * feeds its intrinsic size into a remembered ZoomState. The zoom scale drives dismissEnabled,
 * while scrollEnabled is passed on to the zoomable modifier.
 */
package com.seltaro.galbeza.tech.medialoader.compose.zoomable

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.FilterQuality
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import coil.ImageLoader
import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest
import coil.size.Size
import app.imageurl.ImageUrlFactory

@Composable
fun ZoomableAsyncPagerImage(
    modifier: Modifier = Modifier,
    href: String?,
    contentDescription: String? = null,
    scrollEnabled: MutableState<Boolean>,
    dismissEnabled: MutableState<Boolean>,
    maxScale: Float = 4f,
    maxImageSize: Size = Size.ORIGINAL,
    onClick: (() -> Unit)? = null
){
    val context = LocalContext.current

    val state = rememberZoomState(maxScale)
    val scale = state.scale
    // Dismissing is only allowed while the image is not zoomed
    LaunchedEffect(scale) {
        // Compares exactly with 1f, so even a slight zoom such as 1.01 blocks dismissing. The
        // effect restarts each time the scale read during composition changes.
        dismissEnabled.value = state.scale == 1f
    }

    // The request is rebuilt on every recomposition. The default Size.ORIGINAL decodes the image
    // at the source's full size.
    val imageRequest = ImageRequest.Builder(context)
        .data(ImageUrlFactory.fromUrl(href))
        .size(maxImageSize)
        .allowHardware(true)
        .build()
    ImageLoader(context).enqueue(imageRequest)
    // On a successful load, the painter's intrinsic size is handed to the zoom state.
    val painter = rememberAsyncImagePainter(
        model = imageRequest,
        onSuccess = { state.setContentSize(it.painter.intrinsicSize) },
        contentScale = ContentScale.Fit,
        filterQuality = FilterQuality.Low
    )

    Image(
        modifier = modifier
            .fillMaxSize()
            .zoomable(
                zoomState = state,
                parentEnabled = scrollEnabled,
                onClick = onClick
            ),
        painter = painter,
        contentDescription = contentDescription,
        contentScale = ContentScale.Fit,
    )
}
