/*
 * Holds a composable lambda, callable only with an AnimatedVisibilityScope receiver, that draws
 * drawable1 as a decorative Image; ContentScale.Fit scales it to fit inside its bounds and keeps
 * its aspect ratio.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.animation.AnimatedVisibilityScope
import androidx.compose.foundation.Image
import androidx.compose.runtime.Composable
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import com.seltaro.galbeza.designsytem.DrawableIds

internal object CmaGridSelectableImage {
    val content: @Composable AnimatedVisibilityScope.() -> Unit =
        @Composable {
            Image(
                painter = painterResource(DrawableIds.drawable1),
                contentDescription = null,
                contentScale = ContentScale.Fit,
            )
        }
}
