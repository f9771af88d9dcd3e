/*
 * Renders a titled, horizontally scrolling row of product cards, with an optional outlined button
 * below it. Each list entry is mapped field by field into CmaCarousel, and its click and display
 * events are forwarded to the caller together with the product, its position in the list and the
 * carousel title. The preview function builds one sample product and shows it twice.
 */
package com.seltaro.galbeza.search_commons.compose

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizeScale
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonSpecs
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonStyle
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.ButtonType
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.search_commons.R
import com.seltaro.galbeza.search_commons.models.ui.ProductCarouselDataUi
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import app.imageurl.ImageUrlFactory

/**
 * Both product callbacks default to no-ops, so callers that track nothing can omit them. Passing
 * null for onSeeAllClick hides the button, but seeAllLabel must still be supplied.
 */
@Composable
fun CmaProductCarouselComponent(
    modifier: Modifier = Modifier,
    title: String,
    seeAllLabel: String,
    productsList: List<ProductCarouselDataUi>,
    showRating: Boolean,
    onProductClick: (ProductCarouselDataUi, Int, String) -> Unit = { _, _, _ -> },
    onProductDisplay: (ProductCarouselDataUi, Int, String) -> Unit = { _, _, _ -> },
    onSeeAllClick: (() -> Unit)? = null,
) {
    // The caller's modifier applies only to this outer Column. Children start from a fresh
    // Modifier, and spacedBy puts 16dp between the title, the row and the button.
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
        horizontalAlignment = Alignment.Start,
    ) {
        // The 16dp horizontal padding matches the LazyRow contentPadding, so the title lines up
        // with the first card.
        Text(
            modifier = Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = SpacingScale.dp16
                ),
            text = title,
            fontSize = FontSizeScale.title,
            fontWeight = FontWeight.Bold,
            lineHeight = 24.sp,
            color = ColorPalettes.neutralPalette().textColor(),
        )

        // contentPadding, rather than padding, lets cards scroll out to the row's edges while the
        // first and last cards rest 16dp in.
        LazyRow(
            modifier = Modifier
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp16),
            contentPadding = PaddingValues(horizontal = SpacingScale.dp16),
        ) {
            // No key is given, so items are identified by position. The index passed to the
            // callbacks is the zero-based position in productsList, so the second card reports 1.
            // Price highlighting turns on when either the flag is set or crossOutPrice passes
            // isNotNullOrBlank. For example, a flag of false with crossOutPrice "420.99 €" still
            // highlights.
            itemsIndexed(
                productsList,
            ) { index, product ->
                CmaCarousel(
                    thumbnailImageModel = ImageUrlFactory.fromUrl(product.thumbnailHref),
                    thumbnailMemoryCacheKey = product.thumbnailHref + "_placeholder",
                    productName = product.productName,
                    rating = product.rating,
                    numberOfRatings = product.numberOfRatings,
                    crossOutPrice = product.crossOutPrice,
                    price = product.price,
                    displayPriceHighlighted = product.displayPriceHighlighted
                            || product.crossOutPrice.isNotNullOrBlank(),
                    showRating = showRating,
                    formattedDiscountDate = product.formattedDiscountDate,
                    advancedLegalMention = product.advancedLegalMention,
                    crossOutPriceUnit = product.crossOurPriceUnit,
                    priceUnit = product.priceUnit,
                    onClickAction = { onProductClick.invoke(product, index, title) },
                    onProductDisplay = { onProductDisplay.invoke(product, index, title) }
                )
            }
        }

        // The button appears only when a callback is supplied, and that callback is passed
        // straight through as onClick.
        if (onSeeAllClick != null) {
            MozaicButton(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        horizontal = SpacingScale.dp16
                    ),
                buttonSpecs = ButtonSpecs(
                    buttonStyle = ButtonStyle.Neutral,
                    buttonType = ButtonType.Outlined,
                ),
                text = seeAllLabel,
                onClick = onSeeAllClick
            )
        }
    }
}

/**
 * Renders the carousel with fixed sample data and string resources.
 */
@Composable
fun CmaProductCarouselComponentPreview() {
    // The unnamed arguments after the named ones fill the remaining constructor parameters in
    // declaration order. This is valid because the named arguments are in their declared
    // positions.
    val product = ProductCarouselDataUi(
        id = "82346478",
        thumbnailHref = "https://picsum.photos/id/37/56/56",
        productName = "Makita Ddf 483 Rm1j 18 V Li-ion Perceuse Visseuse Sans Fil Avec Boîtier Makpa...",
        rating = 3.5f,
        numberOfRatings = 220,
        crossOutPrice = "420.99 €",
        price = "400.99 €",
        displayPriceHighlighted = true,
        deliveryDataUi = null,
        brand = null,
        countOf3PSeller = 0,
        null,
        0.0,
        0.0,
        0.0,
        "Prix valable du 01 janvier au 31 décembre.",
        "Prix le plus bas pratiqué lors des 30 jours précédents cette offre.",
        "/ m2",
        "/ m2",
        null,
        false
    )
    // The same instance appears twice, so the two cards differ only in the index, 0 or 1, that
    // they report.
    val productsList = listOf(product, product)
    // Every callback is a no-op, and the non-null onSeeAllClick makes the button show.
    CmaProductCarouselComponent(
        title = stringResource(R.string.notification_title),
        seeAllLabel = stringResource(R.string.notification_see_more),
        productsList = productsList,
        showRating = true,
        onProductClick = { _, _, _ -> },
        onProductDisplay = { _, _, _ -> },
        onSeeAllClick = {})
}
