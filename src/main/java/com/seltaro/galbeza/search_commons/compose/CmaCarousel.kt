/*
 * Renders a fixed-width product card for a horizontal list: a square thumbnail loaded through Coil
 * above a text block with the name, an optional rating, old and current prices with their units,
 * and two optional caption lines. CmaCarousel owns the card, the image request and the display
 * timer, then hands every text field unchanged to the private ProductInfo, which only decides what
 * to show. Clicks go to onClickAction, and onProductDisplay fires once per entry into composition
 * after a delay. A preview composable feeds it sample data with every optional field set.
 */
package com.seltaro.galbeza.search_commons.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.BorderStroke
import androidx.compose.material3.Card
import androidx.compose.material3.CardDefaults
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.shape.RoundedCornerShape
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.DesignTheme
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.extensions.cardElevationOf
import com.garleno.designsystem.cma.animation.bounceClick
import com.garleno.designsystem.cma.compose.CmaRating
import com.garleno.designsystem.cma.compose.RatingSize
import coil.compose.AsyncImage
import coil.request.ImageRequest
import coil.imageLoader
import kotlinx.coroutines.delay

@Composable
fun CmaCarousel(
    thumbnailImageModel: Any?,
    thumbnailMemoryCacheKey: String?,
    itemSize: Dp = 256.dp,
    productName: String,
    rating: Float?,
    numberOfRatings: Int,
    crossOutPrice: String?,
    price: String?,
    displayPriceHighlighted: Boolean,
    showRating: Boolean,
    formattedDiscountDate: String?,
    advancedLegalMention: String?,
    crossOutPriceUnit: String?,
    priceUnit: String?,
    onClickAction: () -> Unit,
    onProductDisplay: () -> Unit,
) {
    // Reports the product as displayed once it has stayed in composition for two seconds.
    LaunchedEffect(Unit) {
        // Keyed on Unit, the effect starts once per entry into composition and does not restart
        // when parameters change; if the card leaves composition before 2000 ms, the coroutine is
        // cancelled and onProductDisplay is never called.
        delay(2000)
        onProductDisplay()
    }
    // The card's width is fixed to itemSize so the square image and the text column share one
    // width, while its height grows with the text; it has zero elevation and a 1 dp outline.
    Card(
        modifier = Modifier
            .bounceClick()
            .clickable { onClickAction() }
            .width(itemSize),
        shape = RoundedCornerShape(SpacingScale.dp8),
        colors = CardDefaults.cardColors(
            containerColor = ColorPalettes.neutralPalette().surface(),
        ),
        elevation = CardDefaults.cardElevationOf(0.dp),
        border = BorderStroke(color = ColorPalettes.neutralPalette().outline(), width = 1.dp),
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            val context = LocalContext.current
            val density = LocalDensity.current

            // The decode size is itemSize in pixels for the current density, e.g. 256.dp at
            // density 2.0 gives 512 px, so the bitmap matches the square slot it is drawn in.
            val request = ImageRequest.Builder(context)
                .data(thumbnailImageModel)
                .size(with(density) { itemSize.roundToPx() })
                .memoryCacheKey(thumbnailMemoryCacheKey)
                .build()

            // Enqueues this same request on the context's shared image loader, apart from the load
            // AsyncImage starts when it receives the request as its model.
            context.imageLoader.enqueue(request)

            // The image fills an itemSize square and is cropped to it; the surface background
            // shows until a bitmap is drawn. A null contentDescription makes accessibility
            // services treat it as decorative.
            AsyncImage(
                model = request,
                contentDescription = null,
                modifier = Modifier
                    .size(itemSize)
                    .background(ColorPalettes.neutralPalette().surface()),
                contentScale = ContentScale.Crop,
            )

            ProductInfo(
                productName = productName,
                rating = rating,
                numberOfRatings = numberOfRatings,
                crossOutPrice = crossOutPrice,
                price = price,
                showRating = showRating,
                displayPriceHighlighted = displayPriceHighlighted,
                formattedDiscountDate = formattedDiscountDate,
                advancedLegalMention = advancedLegalMention,
                crossOutPriceUnit = crossOutPriceUnit,
                priceUnit = priceUnit,
            )
        }
    }
}

/**
 * Sets both prices, both units, the rating and both caption lines so every optional part of the
 * card appears in the preview.
 */
@Preview
@Composable
fun CmaCarouselPreview() {
    CmaCarousel(
        thumbnailImageModel = "https://picsum.photos/id/37/56/56",
        thumbnailMemoryCacheKey = null,
        onClickAction = {},
        productName = "Makita Ddf 483 Rm1j 18 V Li-ion Perceuse Visseuse Sans Fil Avec Boîtier Makpa...",
        rating = 3.5f,
        numberOfRatings = 220,
        crossOutPrice = "420.99 €",
        price = "400.99 €",
        displayPriceHighlighted = true,
        showRating = true,
        formattedDiscountDate = "Prix valable du 01 janvier au 31 décembre.",
        advancedLegalMention = "Prix le plus bas pratiqué lors des 30 jours précédents cette offre.",
        crossOutPriceUnit = "/ m2",
        priceUnit = "/ m2",
        onProductDisplay = {},
    )
}

/**
 * Lays out the card's text block: each optional part is omitted when its input is absent, so the
 * column only spaces the parts actually present.
 */
@Composable
private fun ProductInfo(
    productName: String,
    rating: Float?,
    numberOfRatings: Int,
    crossOutPrice: String?,
    price: String?,
    showRating: Boolean,
    displayPriceHighlighted: Boolean,
    formattedDiscountDate: String?,
    advancedLegalMention: String?,
    crossOutPriceUnit: String?,
    priceUnit: String?,
) {
    // Horizontal padding of 16 and vertical padding of 12 frame the text; the 8 spacing applies
    // only between children that are emitted.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                horizontal = SpacingScale.dp16,
                vertical = SpacingScale.dp12,
            ),
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
    ) {
        Text(
            text = productName,
            modifier = Modifier.fillMaxWidth(),
            textAlign = TextAlign.Start,
            overflow = TextOverflow.Ellipsis,
            maxLines = 2,
            style = MaterialTheme.typography.bodyLarge.copy(
                color = ColorPalettes.neutralPalette().onSurface(),
            ),
        )
        // A rating of 0f is treated like null, so it stays hidden even when showRating is true;
        // with 3.5f and showRating true it appears, and numberOfRatings is passed as given.
        if (rating != null && rating != 0f && showRating) {
            CmaRating(
                rating,
                RatingSize.SMALL,
                true,
                numberOfRatings,
            )
        }
        // Each text in this row uses alignByBaseline, which overrides the row's vertical centering
        // for it, so the smaller caption-style old price and the larger price sit on one baseline.
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp4),
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The old price pair appears only when crossOutPrice is neither null nor empty; a null
            // unit then becomes an empty Text that still takes a slot with 4 dp spacing.
            if (!crossOutPrice.isNullOrEmpty()) {
                Text(
                    text = crossOutPrice,
                    modifier = Modifier.alignByBaseline(),
                    textAlign = TextAlign.Start,
                    style = DesignTheme.typography.caption.copy(
                        color = ColorPalettes.neutralPalette().onSurfaceSubtle(),
                        textDecoration = TextDecoration.LineThrough,
                    ),
                )
                // The unit gets the same strike-through as the amount, so "420.99 €" and "/ m2"
                // read as one struck old price.
                Text(
                    text = crossOutPriceUnit.orEmpty(),
                    modifier = Modifier.alignByBaseline(),
                    style = DesignTheme.typography.caption.copy(
                        color = ColorPalettes.neutralPalette().onSurfaceSubtle(),
                        textDecoration = TextDecoration.LineThrough,
                    ),
                )
            }
            // The colour is chosen once from displayPriceHighlighted: the warm palette's onSurface
            // when true, the neutral palette's when false, and the unit below repeats the same
            // choice so both always match.
            if (!price.isNullOrEmpty()) {
                Text(
                    text = price,
                    modifier = Modifier.alignByBaseline(),
                    textAlign = TextAlign.Start,
                    style = DesignTheme.typography.price.copy(
                        color = if (displayPriceHighlighted) ColorPalettes.warmPalette().onSurface() else ColorPalettes.neutralPalette().onSurface(),
                        fontWeight = FontWeight.Bold,
                    ),
                )
                Text(
                    text = priceUnit.orEmpty(),
                    modifier = Modifier.alignByBaseline(),
                    style = DesignTheme.typography.priceUnit.copy(
                        color = if (displayPriceHighlighted) ColorPalettes.warmPalette().onSurface() else ColorPalettes.neutralPalette().onSurface(),
                        fontWeight = FontWeight.Bold,
                    ),
                )
            }
        }
        // Only null hides this caption; an empty string still emits a Text and takes a spacing
        // slot, unlike the prices above.
        formattedDiscountDate?.let {
            Text(
                text = it,
                style = DesignTheme.typography.caption.copy(
                    color = ColorPalettes.neutralPalette().onSurfaceVariant(),
                ),
            )
        }
        // Follows the same null-only rule as the discount date, in the same caption style and
        // colour, and always appears last in the column.
        advancedLegalMention?.let {
            Text(
                text = it,
                style = DesignTheme.typography.caption.copy(
                    color = ColorPalettes.neutralPalette().onSurfaceVariant(),
                ),
            )
        }
    }
}
