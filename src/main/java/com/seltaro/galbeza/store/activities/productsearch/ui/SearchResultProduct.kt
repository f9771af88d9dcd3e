/*
 * Renders one product suggestion as a row: a small thumbnail that Coil loads asynchronously, then
 * the product label, with a divider under the row. The image source is whatever
 * ImageUrlFactory.fromMedia builds from the product's media. Only the label text reacts to taps,
 * and it passes the Product to the caller's callback. The preview builds a Product from two empty
 * strings and uses copy to set only its label.
 */
package com.seltaro.galbeza.store.activities.productsearch.ui

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Divider
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.SpScale
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import coil.compose.AsyncImage

import com.seltaro.galbeza.search_commons.models.product.Product

import app.imageurl.ImageUrlFactory

@Composable
@Preview(showBackground = true)
fun SearchResultProductPreview() {
    // No callback is given here, so tapping the preview label calls the default empty lambda.
    SearchResultProduct(
        previewProduct()
    )
}

// Sample product shown in the preview
fun previewProduct(): Product =
    Product("", "").copy(
        label = "Perceuse sans fil Bosch"
    )

@Composable
fun SearchResultProduct(
    product: Product,
    onProductClick: (Product) -> Unit = {}
) {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The vertical padding sits on the Row, outside the clickable text, so the space above and
        // below the label does not respond to taps.
        Row(
            modifier = Modifier.padding(vertical = SpacingScale.dp12),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // A null contentDescription leaves the thumbnail out of accessibility descriptions.
            // Crop fills the 32dp square and trims whatever extends past it.
            AsyncImage(
                model = ImageUrlFactory.fromMedia(product.media),
                contentDescription = null,
                modifier = Modifier.size(SpacingScale.dp32),
                contentScale = ContentScale.Crop,
            )
            // This leaves a fixed 16dp gap between the thumbnail and the label.
            Spacer(Modifier.width(SpacingScale.dp16))
            // The clickable covers only the text's own bounds, so the thumbnail, the gap and the
            // empty space after the text do not trigger onProductClick.
            Text(
                modifier = Modifier.clickable { onProductClick(product) },
                text = product.label,
                fontSize = SpScale.sp16,
                overflow = TextOverflow.Clip,
                maxLines = 2
                )
        }
        // Since the Column uses fillMaxWidth, the divider spans the full row width even when the
        // label is short.
        Divider(thickness = BorderWidths.dp1, color = ColorPalettes.neutralPalette().divider)
    }
}
