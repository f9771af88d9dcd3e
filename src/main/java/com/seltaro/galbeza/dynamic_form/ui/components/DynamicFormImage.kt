/*
 * Shows the painter from ImageSpecs centred in a Box, at full width and a fixed aspect ratio. A
 * spinner is added while a Coil async load is still running. Optional 16dp margins wrap the image.
 */
package com.seltaro.galbeza.dynamic_form.ui.components

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import coil.compose.AsyncImagePainter
import com.garleno.designsystem.cma.compose.utils.ImageSpecs
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions

@Composable
fun DynamicFormImage(
    modifier: Modifier = Modifier,
    imageSpecs: ImageSpecs = ImageSpecs(),
    margins: Boolean = false,
    aspectRatio: Float? = 1.78f
) {
    Box(modifier = modifier, contentAlignment = Alignment.Center) {
        val painter = imageSpecs.getPainter()
        // The spinner appears only for a Coil AsyncImagePainter in the Loading state; any other
        // painter never shows it. Because the Image is declared later, the Box draws the image on
        // top of the spinner.
        if(painter is AsyncImagePainter && painter.state is AsyncImagePainter.State.Loading) {
            CircularProgressIndicator(
                modifier = Modifier
                    .padding(top = Dimensions.space16, bottom = Dimensions.space16)
            )
        }
        Image(
            modifier = Modifier
                .fillMaxWidth()
                .then(
                    if (margins) {
                        // This padding comes before aspectRatio, so the ratio applies to the area
                        // inside the margins.
                        Modifier.padding(Dimensions.space16)
                    } else {
                        Modifier
                    }
                )
                .aspectRatio(aspectRatio ?: 1.78f),
            painter = painter,
            contentDescription = null,
            contentScale = ContentScale.Fit
        )
    }
}
