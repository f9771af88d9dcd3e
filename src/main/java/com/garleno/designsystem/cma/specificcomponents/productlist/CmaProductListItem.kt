/*
 * Draws one product entry for a list as a clickable row, with a fixed-size picture on the left and
 * a column of optional sections on the right. Each section appears only when its input is non-null
 * and non-blank or non-empty, so callers choose what shows through nulls and empty values alone.
 * Tapping anywhere on the row calls onClickAction. The preview renders one item with sample values
 * inside LMTheme.
 */
package com.garleno.designsystem.cma.specificcomponents.productlist

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaRating
import com.garleno.designsystem.cma.compose.CmaTag
import com.garleno.designsystem.cma.compose.RatingSize
import com.garleno.designsystem.cma.specificcomponents.CmaDelivery
import com.garleno.designsystem.cma.specificcomponents.CmaPreviewPicture
import com.garleno.designsystem.cma.specificcomponents.CmaSeller
import com.garleno.designsystem.cma.specificcomponents.models.ProductLisVariantUI
import com.garleno.designsystem.cma.specificcomponents.priceplot.CmaPricePlot
import com.garleno.designsystem.cma.specificcomponents.productlist.components.ProductListBrandImageComponent
import com.garleno.designsystem.cma.specificcomponents.productlist.components.ProductListVariantComponent
import com.seltaro.galbeza.designsytem.StringIds
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import ui.cma.models.DeliveryUi
import ui.cma.models.PricePlotUi

/**
 * Because price is null and both lists are empty, this sample shows no price plot, variants or
 * delivery section, while the refurbished tag, quantity, seller and summary do appear.
 */
@Composable
fun CmaProductListComponentPreview() {
    LMTheme {
        CmaProductListItem(
            imageHref = null,
            brandImageHref = null,
            productId = "12345678",
            productName = "Product name",
            rating = 4.5f,
            reviewCount = 12,
            isRefurbished = true,
            price = null,
            variants = emptyList(),
            seller = "Seller",
            offerSummary = "Offer summary",
            deliveryOffers = emptyList(),
            quantity = 2,
            onClickAction = {},
        )
    }
}

/**
 * quantity defaults to null, so callers that omit it get no quantity line.
 */
@Composable
fun CmaProductListItem(
    imageHref: String?,
    brandImageHref: String?,
    productId: String,
    productName: String,
    rating: Float?,
    reviewCount: Int?,
    isRefurbished: Boolean,
    price: PricePlotUi?,
    variants: List<ProductLisVariantUI>,
    seller: String?,
    offerSummary: String?,
    deliveryOffers: List<DeliveryUi>,
    quantity: Int? = null,
    onClickAction: () -> Unit,
) {
    // clickable comes first in the modifier chain, so the touch area includes the 16dp padding,
    // and the background is applied before padding, so the padded area is coloured too.
    Row(
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.Top,
        modifier =
            Modifier
                .clickable { onClickAction() }
                .background(ColorPalettes.neutralPalette().surface)
                .padding(SpacingScale.dp16)
                .fillMaxWidth(),
    ) {
        // A null href becomes an empty string, and the cache key adds a suffix to the href, so
        // "img.jpg" gives "img.jpg_placeholder".
        CmaPreviewPicture(
            href = imageHref.orEmpty(),
            size = SpacingScale.dp96,
            memoryCacheKey = imageHref.orEmpty() + "_placeholder",
        )
        // spacedBy puts 8dp only between children that are actually emitted, so skipped sections
        // leave no empty gaps.
        Column(
            modifier =
                Modifier
                    .padding(
                        start = SpacingScale.dp24,
                        end = SpacingScale.dp16,
                    ),
            verticalArrangement =
                Arrangement.spacedBy(SpacingScale.dp8),
            horizontalAlignment = Alignment.Start,
        ) {
            brandImageHref?.let { imageUrl ->
                ProductListBrandImageComponent(imageUrl)
            }
            // A blank ID such as "  " is skipped; otherwise it is formatted into the product ID
            // label resource.
            if (productId.isNotBlank()) {
                Text(
                    text = stringResource(StringIds.productIdLabel, productId),
                    style =
                        ADSTypography.getTypography().titleMedium.copy(
                            color = ColorPalettes.neutralPalette().text,
                        ),
                )
            }
            if (productName.isNotBlank()) {
                Text(
                    text = productName,
                    style = ADSTypography.getTypography().bodyMedium,
                )
            }
            // Only null hides this line; a quantity of 0 is still shown, unlike a rating of 0
            // below.
            quantity?.let {
                Text(
                    text = stringResource(StringIds.quantityLabel, quantity),
                    style = ADSTypography.getTypography().bodyMedium,
                )
            }
            // A rating of 0f counts as no rating, so the whole row disappears, including
            // reviewCount; 4.5f with 12 reviews shows both.
            rating
                ?.takeIf { it != 0f }
                ?.let { rating ->
                    Row(verticalAlignment = Alignment.CenterVertically) {
                        CmaRating(
                            rating = rating,
                            size = RatingSize.SMALL,
                            showDetails = true,
                            numberOfRatings = reviewCount,
                        )
                    }
                }
            if (isRefurbished) {
                // The text uses the neutral surface colour on the light blue background, and the
                // border matches the background.
                CmaTag(
                    text = stringResource(StringIds.refurbishedLabel),
                    fontWeight = FontWeight.Bold,
                    borderColor = ColorPalettes.bluePalette().light,
                    backgroundColor = ColorPalettes.bluePalette().light,
                    textColor = ColorPalettes.neutralPalette().surface,
                )
            }
            if (variants.isNotEmpty()) {
                ProductListVariantComponent(
                    variants = variants,
                )
            }
            price?.let {
                CmaPricePlot(pricePlotUi = price) {}
            }
            // Seller and summary share an inner Column with no spacing, so they sit together
            // instead of 8dp apart; the Column is emitted only when at least one of them is
            // non-blank.
            if (!seller.isNullOrBlank() || !offerSummary.isNullOrBlank()) {
                Column(
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start,
                ) {
                    if (!seller.isNullOrBlank()) {
                        CmaSeller(
                            sellerName = seller,
                        )
                    }
                    // The same blank check as the outer condition is repeated here, so a blank
                    // summary adds nothing even when a seller is shown.
                    offerSummary?.takeIf { it.isNotBlank() }?.let { summary ->
                        Text(
                            text = summary,
                            style =
                                ADSTypography
                                    .getTypography()
                                    .bodyMedium
                                    .copy(fontWeight = FontWeight.Bold),
                        )
                    }
                }
            }
            // Delivery offers are the last section and are omitted entirely when the list is
            // empty.
            if (deliveryOffers.isNotEmpty()) {
                CmaDelivery(
                    deliveryOffers = deliveryOffers,
                )
            }
        }
    }
}
