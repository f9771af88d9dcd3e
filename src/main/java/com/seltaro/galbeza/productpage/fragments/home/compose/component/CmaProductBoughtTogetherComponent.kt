/*
 * Renders a "bought together" card from a single BoughtTogetherDataUi: a heading, then a bordered
 * box with two stacked product recommendations, a circular icon badge between them, a divider, a
 * bold price summary and a loader button. The composable keeps no state of its own. User actions
 * go out through callbacks: clicks and impressions report the product with position 0 or 1 plus
 * the card title, and the button hands back the whole bundle. A preview feeds sample data through
 * the app theme so the layout can be checked in the IDE.
 */
package com.seltaro.galbeza.productpage.fragments.home.compose.component

import app.di.DrawableResources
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
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaDivider
import com.garleno.designsystem.cma.compose.CmaLoaderButton
import com.garleno.designsystem.cma.compose.CmaLoaderButtonStatus
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.productpage.model.BoughtTogetherDataUi
import com.seltaro.galbeza.productpage.model.BoughtTogetherProductUi
import com.seltaro.galbeza.search_commons.compose.CmaProductRecommendationComponent
import com.seltaro.galbeza.search_commons.models.ui.PricingUi
import com.seltaro.galbeza.tech.core.extensions.formatCurrencySymbol
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.search_commons.models.BundleProduct
import com.seltaro.galbeza.search_commons.models.BundleProductPrice
import com.seltaro.galbeza.search_commons.models.offers.price.Price
import com.seltaro.galbeza.search_commons.models.product.Product

/**
 * Stateless, so the caller owns the loading state and passes it in as buttonStatus after reacting
 * to addBundleToBasket; the card redraws only when its inputs change.
 */
@Composable
fun BoughtTogetherComponent(
    modifier: Modifier = Modifier,
    boughtTogether: BoughtTogetherDataUi,
    addBundleToBasket: (BoughtTogetherDataUi) -> Unit,
    onProductClick: (BoughtTogetherProductUi, Int, String) -> Unit,
    onProductDisplay: (BoughtTogetherProductUi, Int, String) -> Unit,
    buttonStatus: CmaLoaderButtonStatus,
) {

    // Built once per composition before the layout so the summary Text below can show mixed styles
    // in one line, for example the bundle title "Total:" in the neutral text colour followed by
    // the bold price 289.90 formatted with its currency "EUR".
    val format = buildAnnotatedString {

        withStyle(style = SpanStyle(color = ColorPalettes.neutralPalette().text)) {
            append(boughtTogether.bundleProduct.title)
        }
        // The space sits outside both styled spans, so it takes the default text style and only
        // separates the title from the price.
        append(' ')
        withStyle(style = SpanStyle(fontWeight = FontWeight.Bold)) {
            append(
                boughtTogether.bundleProduct.bundleProductPrice.displayPrice.amount.formatCurrencySymbol(
                    boughtTogether.bundleProduct.bundleProductPrice.currency
                )
            )
            // The unit suffix is added inside the bold span, so "/ unitType" renders bold together
            // with the amount.
            val type = boughtTogether.bundleProduct.bundleProductPrice.displayPrice.unitType
            // Null or blank unit types are skipped, leaving only the formatted amount with no
            // dangling slash.
            if (type.isNotNullOrBlank()) {
                append("/ ")
                append(type)
            }
        }
    }

    // The caller's modifier is applied only to this outer column; inner elements build their own
    // modifiers from scratch.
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

        // The clip reuses the border's corner shape so child content such as images and the
        // divider cannot paint past the rounded outline.
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
            modifier = Modifier
                .border(BorderWidths.regular, ColorPalettes.neutralPalette().border, RoundedCornerShape(CompactSpacings.dp4))
                .clip(
                    RoundedCornerShape(CompactSpacings.dp4)
                )
        ) {
            // clickable comes before padding, so the padded area is also part of the touch target.
            // Index 0 together with the card title identifies this slot in both the click and
            // display callbacks.
            CmaProductRecommendationComponent(
                modifier = Modifier
                    .clickable { onProductClick(boughtTogether.firstProduct, 0, boughtTogether.title) }
                    .padding(SpacingScale.contentPadding),
                name = boughtTogether.firstProduct.product.label,
                mediaUrl = boughtTogether.firstProduct.product.firstMedia?.href,
                rating = boughtTogether.firstProduct.product.rating,
                pricingUi = boughtTogether.firstProduct.pricingUi,
                reviewCount = boughtTogether.firstProduct.product.reviewCount,
                onProductDisplay = { onProductDisplay(boughtTogether.firstProduct, 0, boughtTogether.title) },
            )

            // Separator between the two products
            Box(
                modifier = Modifier
                    .size(SpacingScale.separatorSize)
                    .clip(CircleShape)
                    .background(ColorPalettes.neutralPalette().surface),
                contentAlignment = Alignment.Center
            ) {
                // A null contentDescription marks the icon as decorative, so accessibility
                // services skip it.
                Icon(
                    painter = IconCatalog.navigationControlMoreIcon().getPainter(),
                    contentDescription = null,
                    tint = ColorPalettes.neutralPalette().icon
                )
            }

            // Mirrors the first product but reports index 1, letting callers tell the two slots
            // apart while sharing one callback.
            CmaProductRecommendationComponent(
                modifier = Modifier
                    .clickable { onProductClick(boughtTogether.secondProduct, 1, boughtTogether.title) }
                    .padding(SpacingScale.contentPadding),
                name = boughtTogether.secondProduct.product.label,
                mediaUrl = boughtTogether.secondProduct.product.firstMedia?.href,
                rating = boughtTogether.secondProduct.product.rating,
                pricingUi = boughtTogether.secondProduct.pricingUi,
                reviewCount = boughtTogether.secondProduct.product.reviewCount,
                onProductDisplay = { onProductDisplay(boughtTogether.secondProduct, 1, boughtTogether.title) },
            )

            // Splits the two products from the bundle total and button below.
            CmaDivider()

            // fillMaxWidth makes the summary span the box so its text starts at the leading edge,
            // even though this column centres its children horizontally.
            Text(
                modifier = Modifier
                    .padding(SpacingScale.contentPadding)
                    .fillMaxWidth(),
                text = format,
                style = ADSTypography.typography.body
            )

            // Horizontal and bottom padding are set separately, with no top padding, because the
            // summary text above already supplies that gap. The click passes the complete bundle
            // rather than single products.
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

/**
 * Renders only in the IDE preview tooling, with a background so the border and colours stay
 * visible.
 */
@Preview(showBackground = true)
@Composable
fun BoughtTogetherComponentPreview() {
    LMTheme {
        // Both products have null pricingUi and empty ids, so the preview exercises the layout and
        // the bundle summary rather than per-product prices.
        val boughtTogether = BoughtTogetherDataUi(
            id = "1",
            title = "Preview title",
            firstProduct = BoughtTogetherProductUi(
                product = Product(
                    id = "", label = "First product",
                    medias = listOf(Media(href = "https://media.s-bol.com/LMG44zRP0RoW/RW1X6Lv/6"))
                ),
                pricingUi = null
            ),
            secondProduct = BoughtTogetherProductUi(
                product = Product(
                    id = "", label = "Second product",
                    medias = listOf(Media(href = "https://media.s-bol.com/4pNyrMrqGQG7/8kn7y1l/723x723.png"))
                ),
                pricingUi = null
            ),
            bundleProduct = BundleProduct(
                title = "Total:",
                bundleProductPrice = BundleProductPrice(
                    displayPrice = Price(amount = 289.90, unitType = "unitType"),
                    initialPrice = Price(amount = 0.0, unitType = "unitType"),
                    currency = "EUR",
                    discounted = false
                )
            ),
            isRequestSent = false
        )
        // Every callback is a no-op, and the button is shown in its Normal status with an icon and
        // the label "Add both", so only the idle state is previewed.
        BoughtTogetherComponent(
            modifier = Modifier.fillMaxWidth(),
            boughtTogether = boughtTogether,
            addBundleToBasket = {},
            onProductDisplay = { _, _, _ -> },
            onProductClick = { _, _, _ -> },
            buttonStatus = CmaLoaderButtonStatus.Normal(DrawableResources.boughtTogetherAddIcon, "Add both")
        )
    }
}
