package com.seltaro.galbeza.productpage.fragments.home.compose.component

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.draw.clip
import androidx.compose.ui.tooling.preview.Preview
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.BorderRadii
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaDivider
import com.garleno.designsystem.cma.compose.CmaLoaderButton
import com.garleno.designsystem.cma.compose.CmaLoaderButtonStatus
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.productpage.model.BoughtTogetherBundleProductUi
import com.seltaro.galbeza.productpage.model.BoughtTogetherDataUi
import com.seltaro.galbeza.productpage.model.BoughtTogetherDisplayPriceUi
import com.seltaro.galbeza.productpage.model.BoughtTogetherPriceUi
import com.seltaro.galbeza.productpage.model.BoughtTogetherProductUi
import com.seltaro.galbeza.search_commons.compose.CmaProductRecommendationComponent
import com.seltaro.galbeza.search_commons.models.ui.PricingUi
import com.seltaro.galbeza.tech.core.extensions.formatCurrencySymbol
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech.navigation.model.Medias
import com.seltaro.galbeza.tech.navigation.model.Product

@Composable
fun BoughtTogetherComponent(
    modifier: Modifier = Modifier,
    boughtTogether: BoughtTogetherDataUi,
    addBundleToBasket: (BoughtTogetherDataUi) -> Unit,
    onProductClick: (BoughtTogetherProductUi, Int, String) -> Unit,
    onProductDisplay: (BoughtTogetherProductUi, Int, String) -> Unit,
    buttonStatus: CmaLoaderButtonStatus,
) {

    // The total line comes only from bundleProduct; the two product prices are never summed here.
    // For the preview data it reads "Total: " followed by the formatted 289.90 EUR and "/
    // unitType".
    val format = buildAnnotatedString {

        withStyle(style = SpanStyle(color = ColorPalettes.neutralPalette().text)) {
            append(boughtTogether.bundleProduct.title)
        }
        // The space sits outside both spans, so it keeps the default style.
        append(' ')
        // The unit suffix is appended inside the bold span, so the price and "/ unit" render bold
        // together.
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(
                formatCurrencySymbol(
                    boughtTogether.bundleProduct.bundleProductPrice.displayPrice.amount,
                    boughtTogether.bundleProduct.bundleProductPrice.currency
                )
            )
            val type = boughtTogether.bundleProduct.bundleProductPrice.displayPrice.unitType
            // A null or blank unit type leaves just the price, with no trailing slash.
            if (isNotNullOrBlank(type)) {
                append("/ ")
                append(type)
            }
        }
    }

    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        modifier = modifier
    ) {
        Text(
            text = boughtTogether.title,
            modifier = Modifier.padding(bottom = SpacingScale.contentPadding),
            style = ADSTypography.typography.title
        )

        // The border is drawn first and the content is then clipped to the same rounded shape, so
        // child backgrounds and click ripples cannot spill past the corners.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .border(BorderWidths.regular, ColorPalettes.neutralPalette().border, RoundedCornerShape(BorderRadii.regular))
                .clip(
                    RoundedCornerShape(BorderRadii.regular)
                )
        ) {
            // Positions 0 and 1 are passed to the callbacks as the card index, with the block
            // title, so events can tell the two cards apart.
            CmaProductRecommendationComponent(
                modifier = Modifier.padding(SpacingScale.contentPadding),
                label = boughtTogether.firstProduct.product.label,
                imageUrl = boughtTogether.firstProduct.product.firstMedia?.href,
                rating = boughtTogether.firstProduct.product.rating,
                pricingUi = boughtTogether.firstProduct.pricingUi,
                reviewCount = boughtTogether.firstProduct.product.reviewCount,
                onDisplay = { onProductDisplay(boughtTogether.firstProduct, 0, boughtTogether.title) },
            )

            // Separator between the two products
            Box(
                modifier = Modifier
                    .size(SpacingScale.separatorSize)
                    .clip(CircleShape)
                    .background(ColorPalettes.neutralPalette().surface),
                contentAlignment = Alignment.Center
            ) {
                // A null content description marks the plus icon as decorative, so accessibility
                // services skip it.
                Icon(
                    painter = IconCatalog.navigationControlMoreIcon().getPainter(),
                    contentDescription = null,
                    tint = ColorPalettes.neutralPalette().icon
                )
            }

            // The clickable is placed before the padding, so the padded area also responds to
            // taps.
            CmaProductRecommendationComponent(
                modifier = Modifier
                    .clickable { onProductClick(boughtTogether.secondProduct, 1, boughtTogether.title) }
                    .padding(SpacingScale.contentPadding),
                label = boughtTogether.secondProduct.product.label,
                imageUrl = boughtTogether.secondProduct.product.firstMedia?.href,
                rating = boughtTogether.secondProduct.product.rating,
                pricingUi = boughtTogether.secondProduct.pricingUi,
                reviewCount = boughtTogether.secondProduct.product.reviewCount,
                onDisplay = { onProductDisplay(boughtTogether.secondProduct, 1, boughtTogether.title) },
            )

            // The divider separates the two product cards from the bundle total and the action.
            CmaDivider()

            Text(
                modifier = Modifier
                    .padding(SpacingScale.contentPadding)
                    .fillMaxWidth(),
                text = format,
                style = ADSTypography.typography.body
            )

            // Only horizontal and bottom padding are set, because the text above already supplies
            // the space between them. The whole data object is handed back so the caller can add
            // the complete bundle at once.
            CmaLoaderButton(
                modifier = Modifier
                    .padding(horizontal = SpacingScale.contentPadding)
                    .padding(bottom = SpacingScale.contentPadding)
                    .fillMaxWidth(),
                status = buttonStatus,
                onClick = { addBundleToBasket(boughtTogether) },
            )
        }
    }
}

@Preview(showBackground = true)
@Composable
fun BoughtTogetherComponentPreview() {
    LMTheme {
        // 289.90 is set by hand to equal 2 × 144.95; nothing in the component checks that the
        // total matches the product prices.
        val boughtTogether = BoughtTogetherDataUi(
            id = "1",
            title = "Preview title",
            firstProduct = BoughtTogetherProductUi(
                product = Product(
                    "", "First product", null, emptyList(), null, null, null, null,
                    null, Medias(Media("image", "https://media.s-bol.com/LMG44zRP0RoW/RW1X6Lv/6", "1.0.1", 744)), null, null, null
                ),
                pricingUi = PricingUi(
                    price = "€144,95",
                    priceNumber = 144.95F,
                    reduction = "Promotion",
                    discount = "(-23%)",
                    initialPrice = "€8,01",
                    isPriceAvailable = true,
                    isBestPriceApplied = true,
                    b2bPrice = "€144,95 HT"
                )
            ),
            secondProduct = BoughtTogetherProductUi(
                product = Product(
                    "", "Second product", null, emptyList(), null, null, null, null,
                    null, Medias(Media("image", "https://media.s-bol.com/4pNyrMrqGQG7/8kn7y1l/723x723.png", "1.0.1", 744)), null, null, null
                ),
                pricingUi = PricingUi(
                    price = "€144,95",
                    priceNumber = 144.95F,
                    reduction = "Promotion",
                    discount = null,
                    initialPrice = "€8,01",
                    isPriceAvailable = true,
                    isBestPriceApplied = true,
                    b2bPrice = "€144,95 HT"
                )
            ),
            bundleProduct = BoughtTogetherBundleProductUi(
                title = "Total:",
                bundleProductPrice = BoughtTogetherPriceUi(
                    displayPrice = BoughtTogetherDisplayPriceUi(
                        amount = 289.90f,
                        originalAmount = 0.0f,
                        maxAmount = 0.0f,
                        unitType = "unitType"
                    ),
                    currency = "EUR"
                )
            ),
            isRequestSent = false
        )
        BoughtTogetherComponent(
            modifier = Modifier.fillMaxWidth(),
            boughtTogether = boughtTogether,
            addBundleToBasket = {},
            onProductDisplay = { _, _, _ -> },
            onProductClick = { _, _, _ -> },
            buttonStatus = CmaLoaderButtonStatus.ENABLED
        )
    }
}
