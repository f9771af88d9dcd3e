package com.garleno.designsystem.cma.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.seltaro.galbeza.designsytem.DrawableIds

internal object CmaHorizontalSelectableImage {
    /**
     * Same content as CmaGridSelectableImage.content: a decorative image, fitted with
     * ContentScale.Fit, usable only where AnimatedVisibilityScope is the receiver.
     */
    val content: @Composable AnimatedVisibilityScope.() -> Unit =
        @Composable {
            Image(
                painter = painterResource(DrawableIds.drawable1),
                contentDescription = null,
                contentScale = ContentScale.Fit,
            )
        }
}
