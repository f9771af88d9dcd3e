/*
 * Stacks one CmaVariant per variant in a start-aligned column, in list order, with 8 dp between
 * rows. An empty list produces an empty column. A preview shows a single CmaVariant built from six
 * image values.
 */
package com.garleno.designsystem.cma.specificcomponents.productlist.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.specificcomponents.models.ImageListItemUi
import com.garleno.designsystem.cma.specificcomponents.models.ProductLisVariantUI
import com.garleno.designsystem.cma.specificcomponents.variant.CmaVariant

@Composable
internal fun ProductListVariantComponent(variants: List<ProductLisVariantUI>) {
    Column(
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
        horizontalAlignment = Alignment.Start,
    ) {
        // A variant with a null label is drawn with an empty label rather than being skipped.
        variants.forEach{
            // The arguments are positional: label, then images, then values. This matches the
            // named label, imageValues and textValues in the preview below.
            CmaVariant(
                it.label ?: "",
                it.images,
                it.values
            )
        }
    }
}

@Composable
@Preview(showBackground = true)
fun ProductListVariantItemPreview() {
    // The preview calls CmaVariant directly, so it shows a single variant row without the column
    // spacing. textValues is null, so the row is built only from the six image entries.
    CmaVariant(
        label = "Couleurs",
        imageValues = listOf(
            ImageListItemUi(
                id = 0,
                url = "https://picsum.photos/256",
            ),
            ImageListItemUi(
                id = 1,
                url = "https://picsum.photos/257",
            ),
            ImageListItemUi(
                id = 2,
                url = "https://picsum.photos/258",
            ),
            ImageListItemUi(
                id = 3,
                url = "https://picsum.photos/259",
            ),
            ImageListItemUi(
                id = 4,
                url = "https://picsum.photos/260",
            ),
            ImageListItemUi(
                id = 5,
                url = "https://picsum.photos/261",
            ),
        ),
        textValues = null
    )
}
