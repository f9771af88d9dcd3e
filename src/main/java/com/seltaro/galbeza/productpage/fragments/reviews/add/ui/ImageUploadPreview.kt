/*
 * Shows a square, rounded, bordered thumbnail of an image being uploaded, with a loader over it
 * while loading and a cancel button on its top-end corner. The Box stacks image, optional loader
 * and button in that order, so the button is drawn last and stays on top. The caller holds all
 * state, passing the model and loading flag and handling removal through onCancel.
 */
package com.seltaro.galbeza.productpage.fragments.reviews.add.ui

import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.RadiusScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import coil.compose.AsyncImage
import com.garleno.designsystem.cma.compose.CmaLoader

/**
 * The model goes straight to Coil's AsyncImage, so any data Coil can load works here.
 */
@Composable
fun ImageUploadPreview(
    imageSize: Dp = SpacingScale.imageSize,
    model: Any?,
    isLoading: Boolean = false,
    onCancel: () -> Unit
) {

    // The top and end padding equal the button's outward offset, so the button overhangs the image
    // corner yet stays inside the Box.
    Box(
        modifier = Modifier.padding(top = SpacingScale.paddingDefault, end = SpacingScale.paddingDefault)
    ) {
        // The error painter replaces the image when loading fails, and Crop fills the square
        // without letterboxing.
        AsyncImage(
            model = model,
            contentDescription = null,
            modifier = Modifier
                .size(imageSize)
                .clip(RoundedCornerShape(RadiusScale.medium))
                .aspectRatio(1f)
                .border(
                    width = BorderWidths.xs,
                    color = ColorPalettes.neutralPalette().border,
                    shape = RoundedCornerShape(RadiusScale.medium)
                ),
            placeholder = null,
            error = IconCatalog.mediaImageAltIcon().getPainter(),
            contentScale = ContentScale.Crop
        )

        // The loader takes the same size, clip and ratio as the image, so it covers it exactly,
        // while the cancel button stays usable.
        if (isLoading) {
            CmaLoader(
                modifier = Modifier
                    .size(imageSize)
                    .clip(RoundedCornerShape(RadiusScale.medium))
                    .aspectRatio(1f)
            )
        }

        // Cancel button overlapping the top-end corner of the image
        IconButton(
            modifier = Modifier
                .align(Alignment.TopEnd)
                .offset(x = SpacingScale.paddingDefault, y = -SpacingScale.paddingDefault),
            onClick = { onCancel() },
            content = {
                Icon(
                    painter = IconCatalog.mediaNopictureIcon().getPainter(),
                    contentDescription = null
                )
            }
        )
    }
}

@Preview
@Composable
private fun ImageUploadPreviewPreview() {
    // With a null model, Coil shows the error painter here.
    ImageUploadPreview(
        model = null,
        onCancel = {}
    )
}
