/*
 * Renders a horizontal product card: a preview picture on the left and, in a column filling the
 * remaining width, an optional reference label, the name, a rating and a pricing block, each shown
 * only when its input passes its check. The pricing row places an optional struck-through old
 * price before the main price, aligned on text baselines, and colours the main price from the
 * discount and highlight flags; an optional second price sits below it. Independently of layout, a
 * launched effect reports the display to the caller after 2000 ms. Three light/dark previews
 * render the card with full data, without rating, and without reference.
 */
package com.seltaro.galbeza.search_commons.compose

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.PreviewLightDark
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaRating
import com.garleno.designsystem.cma.compose.RatingSize
import com.garleno.designsystem.cma.specificcomponents.CmaPreviewPicture
import com.seltaro.galbeza.designsytem.StringIds
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.search_commons.models.ui.PricingUi
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import kotlinx.coroutines.delay

/**
 * CmaProductRecommendationComponent
 *
 * Product card showing the preview picture, the reference, the name, the rating and the pricing of a product.
 *
 * @param modifier modifiers from view
 * @param name name from view
 * @param mediaUrl mediaUrl from view
 * @param rating rating from view
 * @param pricingUi [PricingUi] from view
 * @param reviewCount reviewCount from view
 * @param ref ref from view
 * @param showRatingDetails showRatingDetails from view
 * @param onProductDisplay called once, 2000 ms after the component enters the composition
 */
@Composable
fun CmaProductRecommendationComponent(
    modifier: Modifier = Modifier,
    name: String,
    mediaUrl: String?,
    rating: Float?,
    pricingUi: PricingUi?,
    reviewCount: Int? = null,
    ref: String? = null,
    showRatingDetails: Boolean = true,
    onProductDisplay: () -> Unit = {},
) {
    // Keyed on Unit, so recomposition does not restart the effect; it runs once each time the card
    // enters the composition. If the card leaves the composition before the 2000 ms delay ends,
    // the coroutine is cancelled and onProductDisplay is not called; re-entering starts a fresh
    // 2000 ms wait.
    LaunchedEffect(Unit) {
        delay(2000)
        onProductDisplay()
    }
    val typography = ADSTypography.typography
    Row(
        modifier =
            modifier
                .background(ColorPalettes.neutralPalette().light)
                .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
    ) {
        // A null mediaUrl gives the picture an empty string, while the third argument becomes
        // "null_placeholder", because Kotlin's nullable string concatenation writes null as the
        // text null.
        CmaPreviewPicture(
            mediaUrl.orEmpty(),
            SpacingScale.pictureSize,
            mediaUrl + "_placeholder",
        )

        // weight(1f) lets this column take all width left after the fixed-size picture, so long
        // names ellipsize instead of pushing the card wider than the row.
        Column(
            modifier =
                Modifier
                    .weight(1f)
                    .padding(start = SpacingScale.contentPadding),
            verticalArrangement = Arrangement.spacedBy(SpacingScale.itemSpacing),
            horizontalAlignment = Alignment.Start,
        ) {
            // orEmpty() below keeps the formatting argument a non-null String even though this
            // guard has already passed.
            if (ref.isNotNullOrBlank()) {
                Text(
                    text =
                        stringResource(
                            StringIds.productIdLabel,
                            ref.orEmpty(),
                        ),
                    style = typography.bodySmall,
                )
            }
            // name is non-null, so this check only skips the line for the blank cases the
            // extension rejects; the text is capped at two lines with an ellipsis.
            if (name.isNotNullOrBlank()) {
                Text(
                    text = name,
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 2,
                    style = typography.bodyMedium,
                )
            }
            // A rating of exactly 0f is treated like null and hides the row, so reviewCount is not
            // shown either; the NoRef preview passes 0F and shows no rating, while 3.5F in the
            // full preview shows it.
            if (rating != null && rating != 0f) {
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    CmaRating(rating, RatingSize.SMALL, showRatingDetails, reviewCount)
                }
            }
            if (pricingUi != null) {
                Column(verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start) {
                    Row(horizontalArrangement = Arrangement.Start) {
                        // The neutral dark colour is used only when both flags are false; either
                        // flag alone switches to the warm main colour. All three previews pass
                        // false and false, so they show the neutral price.
                        val color =
                            if (!pricingUi.discounted && !pricingUi.highlighted) {
                                ColorPalettes.neutralPalette().dark
                            } else {
                                ColorPalettes.warmPalette().main
                            }
                        // Copying into a local lets the null check below smart-cast it to a
                        // non-null String for the Text.
                        val crossOutPrice = pricingUi.crossOutPrice
                        // The old price, its unit and the spacer appear together or not at all;
                        // when crossOutPrice is null the main price starts at the left edge. No
                        // preview sets it, so this branch is not rendered there.
                        if (crossOutPrice != null) {
                            Text(
                                text = crossOutPrice,
                                modifier = Modifier.alignByBaseline(),
                                style = typography.bodyMedium.copy(textDecoration = TextDecoration.LineThrough),
                            )
                            // A null unit becomes an empty Text rather than being skipped, so the
                            // struck-through pair always has two children.
                            Text(
                                text = pricingUi.crossOutPriceUnit ?: "",
                                modifier = Modifier.alignByBaseline(),
                                style = typography.bodyMedium.copy(textDecoration = TextDecoration.LineThrough),
                            )
                            Spacer(modifier = Modifier.width(width = SpacingScale.priceSpacing))
                        }
                        // alignByBaseline on every Text in this row lines up the bodyMedium
                        // struck-through prices and the larger bold bodyLarge price on one
                        // baseline instead of aligning their tops.
                        Text(
                            text = pricingUi.price,
                            modifier = Modifier.alignByBaseline(),
                            style = typography.bodyLarge.copy(color = color, fontWeight = FontWeight.Bold),
                        )
                        Text(
                            text = pricingUi.priceUnit,
                            modifier = Modifier.alignByBaseline(),
                            style = typography.bodyLarge.copy(color = color, fontWeight = FontWeight.Bold),
                        )
                    }
                    // The second price gets its own row under the main one in the neutral main
                    // colour; the previews pass an empty string for it.
                    if (pricingUi.secondPrice.isNotNullOrBlank()) {
                        Row(horizontalArrangement = Arrangement.Start) {
                            Text(
                                text = pricingUi.secondPrice,
                                modifier = Modifier.alignByBaseline(),
                                style = typography.bodyMedium.copy(color = ColorPalettes.neutralPalette().main),
                            )
                        }
                    }
                }
            }
        }
    }
}

/**
 * PreviewLightDark renders this preview twice, once in light and once in dark mode, inside LMTheme
 * so the theme-dependent palettes resolve.
 */
@PreviewLightDark
@Composable
internal fun CmaProductRecommendationComponentFullPreview() {
    LMTheme {
        CmaProductRecommendationComponent(
            name = "Stihl 009 R - Tronconneuse thermique 45cm - 4,5 kW",
            mediaUrl = "shop/fr/skuimage/688028/3?qlt=35&dpr=0.5x",
            rating = 3.5F,
            showRatingDetails = true,
            reviewCount = 2,
            ref = "000000688028",
            pricingUi =
                PricingUi(
                    priceBrut = null, salePrice = "", secondUnit = "", formattedDiscountDate = null, ecoPartD3E = null, ecoPartDEA = null, ecoPartAll = null, ecoPartPMCB = null, badges = emptyList(),
                    price = "483.06€",
                    priceUnit = "/AB.BRT.TTC",
                    crossOutPrice = null,
                    crossOutPriceUnit = "",
                    secondPrice = "",
                    discounted = false,
                    highlighted = false,
                ),
            onProductDisplay = {},
        )
    }
}

/**
 * Same data as the full preview except rating and reviewCount are null, which hides the whole
 * rating row.
 */
@PreviewLightDark
@Composable
internal fun CmaProductRecommendationComponentNoRatingPreview() {
    LMTheme {
        CmaProductRecommendationComponent(
            name = "Stihl 009 R - Tronconneuse thermique 45cm - 4,5 kW",
            mediaUrl = "shop/fr/skuimage/688028/3?qlt=35&dpr=0.5x",
            rating = null,
            showRatingDetails = true,
            reviewCount = null,
            ref = "000000688028",
            pricingUi =
                PricingUi(
                    priceBrut = null, salePrice = "", secondUnit = "", formattedDiscountDate = null, ecoPartD3E = null, ecoPartDEA = null, ecoPartAll = null, ecoPartPMCB = null, badges = emptyList(),
                    price = "483.06€",
                    priceUnit = "/AB.BRT.TTC",
                    crossOutPrice = null,
                    crossOutPriceUnit = "",
                    secondPrice = "",
                    discounted = false,
                    highlighted = false,
                ),
            onProductDisplay = {},
        )
    }
}

/**
 * ref is null, so the reference label is skipped; rating 0F also hides the rating row, leaving
 * only the picture, name and price.
 */
@PreviewLightDark
@Composable
internal fun CmaProductRecommendationComponentNoRefPreview() {
    LMTheme {
        CmaProductRecommendationComponent(
            name = "Stihl 009 R - Tronconneuse thermique 45cm - 4,5 kW",
            mediaUrl = "shop/fr/skuimage/688028/3?qlt=35&dpr=0.5x",
            rating = 0F,
            showRatingDetails = true,
            reviewCount = 2,
            ref = null,
            pricingUi =
                PricingUi(
                    priceBrut = null, salePrice = "", secondUnit = "", formattedDiscountDate = null, ecoPartD3E = null, ecoPartDEA = null, ecoPartAll = null, ecoPartPMCB = null, badges = emptyList(),
                    price = "483.06€",
                    priceUnit = "/AB.BRT.TTC",
                    crossOutPrice = null,
                    crossOutPriceUnit = "",
                    secondPrice = "",
                    discounted = false,
                    highlighted = false,
                ),
            onProductDisplay = {},
        )
    }
}
