/*
 * Pairs an ImageLocation with a target string and resolves them to a Compose Painter. External
 * targets are loaded asynchronously by Coil, using the target as request data. Internal targets
 * are looked up as drawable names through findDrawableId.
 */
package com.garleno.designsystem.cma.compose.utils

import android.content.res.Resources
import android.os.Parcelable

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource

import coil.compose.rememberAsyncImagePainter
import coil.request.ImageRequest

import com.seltaro.galbeza.designsytem.extensions.findDrawableId

import kotlinx.parcelize.Parcelize

@Parcelize
data class ImageSpecs(
    val location: ImageLocation = ImageLocation.Internal,
    val target: String = "error"
) : Parcelable {

    /**
     * This must run inside composition, since it reads LocalContext and uses remember-based
     * painters.
     */
    @Composable
    fun getPainter(): Painter {
        return when (location) {
            // Crossfade is turned on so that the loaded image fades in over its placeholder state.
            ImageLocation.External -> rememberAsyncImagePainter(
                ImageRequest.Builder(LocalContext.current).data(data = target).apply {
                    crossfade(true)
                }.build()
            )
            ImageLocation.Internal -> {
                // When no drawable id resolves, a Resources.NotFoundException is thrown rather
                // than returning any fallback painter.
                target.findDrawableId(
                    LocalContext.current
                )?.let {
                    painterResource(id = it)
                } ?: throw Resources.NotFoundException("No resource found with id (as string) $target")
            }
        }
    }
}
