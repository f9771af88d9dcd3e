/*
 * Builds a cart summary header that shows the item count, the amount to pay with an optional
 * struck-through original price, the store name, and a loyalty coupon area. An outer column with a
 * gradient background holds three parts in order: a centred info column, an 8dp separator strip,
 * and a coupon section that appears only when the coupon list is non-empty. The coupon section
 * depends on selectedCoupon: when it is null, an outline button is shown; otherwise the coupon's
 * reward text is shown, with an optional button beside it. Both buttons call onLoyaltyClick, and
 * the composable keeps no state of its own, so it redraws entirely from its parameters.
 */
package com.seltaro.galbeza.brirotia.fragments.cart.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.Button
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Brush
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import resources.AppIcons
import app.brirotia.di.AppStrings
import app.brirotia.di.PluralsRes
import cloud.talrarix.designsystem.compose.theme.ContentColors
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicOutlineButton
import com.seltaro.galbeza.designsytem.compose.theme.Dimensions
import com.seltaro.galbeza.brirotia.model.BrirotiaLoyaltyCoupon
import com.seltaro.galbeza.tech.core.extensions.formatDecimal
import com.seltaro.galbeza.tech.core.extensions.formatEuro
import com.seltaro.galbeza.tech.core.extensions.isValidAmount

/**
 * discountPrice is treated as a real discount only when isValidAmount accepts it; otherwise the
 * full price is shown as the amount to pay.
 */
@Composable
fun BrirotiaHeader(
    totalQuantity: Int,
    discountPrice: Double?,
    price: Double,
    storeName: String,
    coupons: List<BrirotiaLoyaltyCoupon>,
    selectedCoupon: BrirotiaLoyaltyCoupon?,
    onLoyaltyClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    val colors = ContentColors

    // The gradient goes primary, secondary, primary, so both horizontal edges share the same
    // colour and secondary shows only in the middle.
    Column(
        modifier = modifier.background(
            Brush.horizontalGradient(
                colors = listOf(
                    colors.primary(),
                    colors.secondary(),
                    colors.primary()
                )
            )
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Section principale avec les informations panier
        Column(
            modifier = Modifier
                .padding(25.dp)
                .fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally
        ) {
            // Titre du nombre d'articles
            Text(
                text = LocalContext.current.resources.getQuantityString(PluralsRes.itemCount, totalQuantity, totalQuantity),
                modifier = Modifier.padding(bottom = 8.dp),
                color = Color.Black,
                fontSize = 16.sp,
                fontWeight = FontWeight.Bold
            )

            // Prix barré si remise
            if (isValidAmount(discountPrice)) {
                // The original price is struck through only when a discount applies, and the large
                // line below then shows the discounted amount. With price 15.0 and discountPrice
                // 13.0, the 15 is struck through and 13 is shown large. The price is formatted
                // with withDecimal = true, while the discount uses formatDecimal's default
                // arguments, so the two lines may format differently.
                Text(
                    text = stringResource(AppStrings.priceFormat, price.formatDecimal(withDecimal = true)),
                    color = colors.onSurface,
                    fontSize = 16.sp,
                    fontWeight = FontWeight.Bold,
                    textDecoration = TextDecoration.LineThrough,
                )
            }

            // Prix à payer
            Text(
                text = stringResource(AppStrings.priceFormat, if (isValidAmount(discountPrice)) discountPrice.formatDecimal().orEmpty() else price.formatDecimal(withDecimal = true)),
                modifier = Modifier.padding(bottom = 8.dp),
                color = Color.Black,
                fontSize = 28.sp,
                fontWeight = FontWeight.Normal,
            )

            // Nom du magasin
            if (storeName.isNotEmpty()) {
                // An empty storeName hides the whole row, icon included, rather than showing a
                // bare icon.
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon is decorative, so contentDescription is null and screen readers
                    // skip it; only the store name text is announced.
                    Icon(
                        painter = painterResource(AppIcons.storeIcon),
                        contentDescription = null,
                        modifier = Modifier.padding(end = 8.dp),
                        tint = Color.Black
                    )
                    Text(
                        text = storeName,
                        color = Color.Black,
                        fontSize = 16.sp,
                        fontWeight = FontWeight.Normal,
                    )
                }
            }
        }

        // Séparateur
        Spacer(
            modifier = Modifier
                .height(8.dp)
                .fillMaxWidth()
                .background(colors.onSurface)
        )

        // Section coupons fidélité
        if (coupons.isNotEmpty()) {
            // A non-null selectedCoupon replaces the loyalty button with a summary of that coupon,
            // so the two branches never appear together.
            if (selectedCoupon == null) {
                // Bouton d'accès aux coupons fidélité
                Box(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colors.surface)
                ) {
                    // Spacing of 16 is applied inside the full-width box, so the button is inset
                    // while the surface background still spans the screen width.
                    MozaicOutlineButton(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(Dimensions.getSpace16()),
                        text = stringResource(AppStrings.loyaltyButton),
                        iconSettings = IconSettings(
                            startIconRes = AppIcons.loyaltyIcon,
                            tint = colors.primary()
                        ),
                        onClick = onLoyaltyClick
                    )
                }
            } else {
                // Coupon sélectionné
                Row(
                    modifier = Modifier
                        .fillMaxWidth()
                        .background(colors.surface)
                        .defaultMinSize(minHeight = 64.dp)
                        .padding(
                            horizontal = Dimensions.getSpace16(),
                            vertical = Dimensions.getSpace12()
                        ),
                    horizontalArrangement = Arrangement.SpaceBetween,
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // The icon and text are grouped in an inner row so that the outer SpaceBetween
                    // arrangement pushes the optional button to the far right edge.
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Icon(
                            painter = painterResource(AppIcons.couponIcon),
                            contentDescription = null,
                            modifier = Modifier.padding(end = 8.dp),
                            tint = colors.primary()
                        )

                        // Texte du coupon sélectionné
                        val couponText = when {
                            // isPercentage is checked before isFixedAmount, so a coupon flagged as
                            // both is shown as a percentage. A percentage passes rewardValue
                            // unchanged, while a fixed amount converts it to Double and formats it
                            // in euros.
                            selectedCoupon.isPercentage -> stringResource(AppStrings.couponPercentage, selectedCoupon.rewardValue)
                            selectedCoupon.isFixedAmount -> stringResource(AppStrings.couponFixedAmount, selectedCoupon.rewardValue.toDouble().formatEuro().orEmpty())
                            else -> null
                        }

                        // When the coupon is neither a percentage nor a fixed amount, couponText
                        // is null and an empty string is shown, leaving only the icon visible.
                        Text(
                            text = couponText ?: "",
                            color = Color.White,
                            fontSize = 16.sp,
                            fontWeight = FontWeight.Normal
                        )
                    }

                    // Bouton coupons (masqué s'il n'y a qu'un seul coupon et qu'il est actif)
                    val hasOnlyOneActiveCoupon = coupons.size <= 1 && coupons.firstOrNull()?.active == true

                    // This check reads the first coupon in the list, not selectedCoupon. Because
                    // coupons is non-empty here, size <= 1 means exactly one coupon. With one
                    // active coupon the button is hidden; with one inactive coupon, or with two or
                    // more coupons, it is shown.
                    if (!hasOnlyOneActiveCoupon) {
                        // This button calls the same onLoyaltyClick as the outline button, so the
                        // caller cannot tell from the callback which button was tapped.
                        Button(
                            onClick = onLoyaltyClick,
                            content = {
                                Text(
                                    text = stringResource(AppStrings.couponButton),
                                    fontSize = 13.sp
                                )
                            }
                        )
                    }
                }
            }
        }
    }
}

// Preview composable
@Preview(showBackground = true)
@Composable
fun BrirotiaHeaderPreview() {
    // With an empty storeName and empty coupons, the preview omits both the store row and the
    // coupon section. It shows the plural text for 2 items and, if isValidAmount accepts 13.0, a
    // struck-through 15 above 13.
    BrirotiaHeader(
        totalQuantity = 2,
        discountPrice = 13.0,
        price = 15.0,
        storeName = "",
        coupons = emptyList(),
        selectedCoupon = null,
        onLoyaltyClick = {}
    )
}
