/*
 * Shows CmaVariantPictures in the Compose tooling preview. It is fed a fixed list of eight sample
 * images and placed inside a square box, so its layout can be checked at a bounded size.
 */
package com.garleno.designsystem.cma.specificcomponents.variant

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.specificcomponents.models.ImageListItemUi

/**
 * Marked internal, so the preview function stays out of the module's public API. It takes no
 * parameters, so the tooling can call it directly.
 */
@Preview
@Composable
internal fun PicturesPreview() {
    // The box is SpacingScale.dp200 on each side and centres its content, so the pictures are laid
    // out within that square rather than across the whole preview canvas.
    Box(
        modifier = Modifier.size(SpacingScale.dp200),
        contentAlignment = Alignment.Center,
    ) {
        // Eight entries with ids 0 to 7 all share one URL, so the entries differ only by id and
        // the list has a known length of eight.
        CmaVariantPictures(
            listOf(
                ImageListItemUi(
                    id = 0,
                    url = "https://cdn.shop.example/images/produits/580x580/58058000001_1.jpg",
                ),
                ImageListItemUi(
                    id = 1,
                    url = "https://cdn.shop.example/images/produits/580x580/58058000001_1.jpg",
                ),
                ImageListItemUi(
                    id = 2,
                    url = "https://cdn.shop.example/images/produits/580x580/58058000001_1.jpg",
                ),
                ImageListItemUi(
                    id = 3,
                    url = "https://cdn.shop.example/images/produits/580x580/58058000001_1.jpg",
                ),
                ImageListItemUi(
                    id = 4,
                    url = "https://cdn.shop.example/images/produits/580x580/58058000001_1.jpg",
                ),
                ImageListItemUi(
                    id = 5,
                    url = "https://cdn.shop.example/images/produits/580x580/58058000001_1.jpg",
                ),
                ImageListItemUi(
                    id = 6,
                    url = "https://cdn.shop.example/images/produits/580x580/58058000001_1.jpg",
                ),
                ImageListItemUi(
                    id = 7,
                    url = "https://cdn.shop.example/images/produits/580x580/58058000001_1.jpg",
                ),
            ),
        )
    }
}
