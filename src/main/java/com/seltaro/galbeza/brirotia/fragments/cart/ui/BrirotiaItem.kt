/*
 * Draws one cart line as a horizontal row: a cropped 72 dp image, then a column with the item
 * label above a bottom row holding quantity controls and a price area. Price, optional
 * discountPrice and isLoading are passed in separately from the item, so the prices shown come
 * from those arguments rather than from the item. Quantity controls appear only when both click
 * callbacks are given, and isLoading replaces the whole price area with a small spinner. A preview
 * renders a sample discounted item.
 */
package com.seltaro.galbeza.brirotia.fragments.cart.ui

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import coil.compose.AsyncImage

import com.seltaro.galbeza.designsytem.compose.theme.Dimensions
import com.seltaro.galbeza.brirotia.fragments.cart.BrirotiaCartItemUi
import com.seltaro.galbeza.tech.core.extensions.formatDecimal
import com.seltaro.galbeza.tech.core.extensions.isNotNull

import app.brirotia.di.AppStrings
import app.imageurl.ImageUrlFactory
import cloud.talrarix.designsystem.compose.theme.ContentColors

/**
 * Both callbacks take a String argument, which is supplied inside QuantitySelector. Passing null
 * for either one hides the selector, so a read-only line needs no extra flag.
 */
@Composable
internal fun BrirotiaItem(
    modifier: Modifier = Modifier,
    item: BrirotiaCartItemUi,
    price: Double,
    discountPrice: Double? = null,
    isLoading: Boolean = false,
    incrementQuantityClick: ((String) -> Unit)? = null,
    decrementQuantityClick: ((String) -> Unit)? = null
) {
    Row(
        modifier = modifier
            .fillMaxWidth()
            .background(color = Color.White)
            .padding(Dimensions.space16)
    ) {
        // Crop fills the 72 dp square and trims any part of the image that falls outside it.
        AsyncImage(
            model = ImageUrlFactory.fromUrl(item.mediaUrl),
            contentDescription = null,
            modifier = Modifier.size(72.dp),
            contentScale = ContentScale.Crop
        )
        Spacer(modifier = Modifier.width(Dimensions.space16))
        // weight(1f) gives the text column whatever width remains after the image and spacer, so a
        // long label wraps instead of widening the row.
        Column(
            modifier = Modifier.weight(1f)
        ) {
            Text(
                text = item.label,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(bottom = 10.dp),
                fontWeight = FontWeight.Normal,
                fontSize = 16.sp,
            )
            Row(
                modifier = Modifier.fillMaxWidth(),
                horizontalArrangement = Arrangement.SpaceBetween,
                verticalAlignment = Alignment.CenterVertically
            ) {
                if (incrementQuantityClick != null && decrementQuantityClick != null) {
                    QuantitySelector(
                        item = item,
                        incrementQuantityClick = incrementQuantityClick,
                        decrementQuantityClick = decrementQuantityClick,
                    )
                } else {
                    // Under SpaceBetween a lone child would sit at the start, so this empty spacer
                    // keeps the price area at the right edge when no selector is shown.
                    Spacer(modifier = Modifier)
                }
                val loadingSize = 20.dp
                // While loading, a 20 dp spinner takes the place of both price texts.
                if (isLoading) {
                    CircularProgressIndicator(
                        modifier = Modifier.size(loadingSize)
                    )
                } else {
                    Row(
                        horizontalArrangement = Arrangement.spacedBy(Dimensions.space8),
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        // With a discount, the regular price is shown before the discounted one
                        if (discountPrice.isNotNull()) {
                            Text(
                                text = stringResource(
                                    AppStrings.priceFormat,
                                    price.formatDecimal(withDecimal = true)
                                ),
                                fontSize = 14.sp,
                                fontWeight = FontWeight.Normal,
                                textDecoration = TextDecoration.LineThrough,
                            )
                        }
                        // For example, price 23.4 with discountPrice 22.4 shows a struck-through
                        // 23.4 followed by 22.4 in the discount color, while with no discount only
                        // the regular price shows, in the regular color. The discounted amount
                        // goes through formatDecimal with default arguments and orEmpty, and the
                        // regular one uses withDecimal = true.
                        Text(
                            text = stringResource(
                                AppStrings.priceFormat,
                                if (discountPrice.isNotNull()) { discountPrice.formatDecimal().orEmpty() } else { price.formatDecimal(withDecimal = true) }
                            ),
                            color = if (discountPrice.isNotNull()) {
                                ContentColors.discountedPrice
                            } else {
                                ContentColors.regularPrice
                            },
                            fontSize = 16.sp,
                            fontWeight = FontWeight.SemiBold,
                        )
                    }
                }
            }
        }
    }
}

@Preview
@Composable
fun BrirotiaItemPreview() {
    // Both callbacks are empty lambdas, so the selector is drawn but does nothing. isLoading keeps
    // its false default, so the struck-through and discounted prices are shown.
    BrirotiaItem(
        item = BrirotiaCartItemUi(
            false,
            false,
            "",
            "1",
            "123",
            "My product",
            1,
            "",
            23.4,
            22.4,
            23.4,
            "ARTICLE"
        ),
        price = 23.4,
        discountPrice = 22.4,
        incrementQuantityClick = {},
        decrementQuantityClick = {}
    )
}
