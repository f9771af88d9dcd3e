/*
 * Renders a purchases tab that lists orders as tappable rows, or an illustrated empty state when
 * there are none. OrdersScreen decides between the two branches from the list's emptiness and
 * hands each order to OrderItem. OrderItem lays out a thumbnail, a text column and a trailing
 * arrow with ConstraintLayout. A tap on a row returns that row's Order to the caller through
 * onClick, so navigation stays outside this code.
 */
package com.seltaro.galbeza.purchases.fragments.tabs.orders

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material3.Divider
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import coil.compose.AsyncImage
import com.seltaro.galbeza.purchases.R
import com.seltaro.galbeza.purchases.model.Order
import com.seltaro.galbeza.purchases.model.Vendor
import com.seltaro.galbeza.tech.core.extensions.formatCurrencySymbol
import com.seltaro.galbeza.tech.core.extensions.formatDate
import app.imageurl.ImageUrlFactory
import java.math.BigDecimal
import java.util.Date

@Composable
fun EmptyOrders() {
    // The outer Box and the inner Column each add 16dp padding, so the content sits inside both
    // insets.
    Box(
        modifier = Modifier.fillMaxSize().padding(SpacingScale.dp16).background(ColorPalettes.warm.surface),
        contentAlignment = Alignment.Center
    ) {
        Column(
            modifier = Modifier.fillMaxSize().padding(SpacingScale.dp16),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            Image(painter = painterResource(R.drawable.empty_orders), contentDescription = null, modifier = Modifier.size(SpacingScale.dp160).clip(MaterialTheme.shapes.medium), contentScale = ContentScale.Fit)
            // Title and subtitle are joined with one space into a single centered Text, so they
            // wrap together as one paragraph.
            Text(text = "${stringResource(R.string.empty_orders_title)} ${stringResource(R.string.empty_orders_subtitle)}", modifier = Modifier.padding(top = SpacingScale.dp16), color = ColorPalettes.warm.onSurface, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
            Text(text = stringResource(R.string.empty_orders_message), color = ColorPalettes.warm.onSurface, textAlign = TextAlign.Center, style = MaterialTheme.typography.titleMedium)
        }
    }
}

@Composable
@Preview
fun EmptyOrdersPreview() {
    EmptyOrders()
}

@Composable
fun OrderItem(modifier: Modifier = Modifier, order: Order) {
    // Only the three children below share this constraint scope, and each one needs its own
    // reference from createRefs.
    ConstraintLayout(modifier = modifier) {
        val (productImage, textColumn, arrowImage) = createRefs()
        Box(
            modifier = Modifier.clip(RoundedCornerShape(CompactSpacings.dp4)).border(BorderWidths.dp1, ColorPalettes.warm.border, RoundedCornerShape(CompactSpacings.dp4)).size(60.dp).constrainAs(productImage) {
                start.linkTo(parent.start, SpacingScale.dp16)
                top.linkTo(parent.top, SpacingScale.dp16)
                bottom.linkTo(parent.bottom, SpacingScale.dp16)
            }
        ) {
            // ContentScale.Inside only shrinks an image that is larger than the 60dp box and never
            // enlarges a smaller one.
            AsyncImage(model = ImageUrlFactory.fromUrl(order.highlightedProductImageUrl), contentDescription = null, modifier = Modifier.fillMaxSize(), contentScale = ContentScale.Inside)
        }
        Column(
            modifier = Modifier.constrainAs(textColumn) {
                top.linkTo(parent.top, SpacingScale.dp16)
                bottom.linkTo(parent.bottom, SpacingScale.dp16)
                start.linkTo(productImage.end, SpacingScale.dp16)
                end.linkTo(arrowImage.start, SpacingScale.dp16)
                width = Dimension.fillToConstraints
            },
            horizontalAlignment = Alignment.Start
        ) {
            // formatDate can yield null here, and the elvis fallback then renders an empty line in
            // place of the date.
            Text(text = order.createdDate.formatDate(3) ?: "", color = ColorPalettes.warm.onSurface, fontSize = FontSizes.medium, fontWeight = FontWeight.SemiBold)
            // When orderNumber is null the row is left out completely, so the column has three
            // lines instead of four.
            order.orderNumber?.let { orderNumber ->
                Text(text = stringResource(R.string.order_number, orderNumber), color = ColorPalettes.warm.secondary, fontSize = FontSizes.medium)
            }
            // nbItems is passed twice, once as the quantity that selects the plural form and once
            // as the format argument. With 1 the locale's singular form is used, and with 5 its
            // plural form.
            Text(text = pluralStringResource(R.plurals.items, order.nbItems, order.nbItems), color = ColorPalettes.warm.secondary, fontSize = FontSizes.medium, overflow = TextOverflow.Ellipsis, maxLines = 1)
            Text(text = order.totalAmount.formatCurrencySymbol(order.currency), color = ColorPalettes.warm.onSurface, fontSize = FontSizes.medium, fontWeight = FontWeight.SemiBold)
        }
        // The arrow's end is linked to the parent with no margin, so this padding is what creates
        // its 16dp gap from the edge.
        Icon(painter = IconCatalog.navigationArrowArrowRightIcon().getPainter(), contentDescription = null, modifier = Modifier.padding(end = SpacingScale.dp16).constrainAs(arrowImage) {
            top.linkTo(parent.top, SpacingScale.dp16)
            bottom.linkTo(parent.bottom, SpacingScale.dp16)
            end.linkTo(parent.end)
        }, tint = ColorPalettes.warm.onSurface)
    }
}

@Composable
fun OrdersScreen(modifier: Modifier = Modifier, orderList: ArrayList<Order>, onClick: (Order) -> Unit) {
    // With an empty list EmptyOrders is shown, and the caller's modifier is not applied to it.
    if (orderList.isNotEmpty()) {
        // A scrolling Column composes every order at once, not lazily, so the full list is built
        // in a single pass.
        Column(
            modifier = modifier.background(ColorPalettes.warm.surface).verticalScroll(rememberScrollState()),
            verticalArrangement = Arrangement.Top
        ) {
            orderList.forEachIndexed { index, order ->
                OrderItem(modifier = Modifier.fillMaxWidth().clickable { onClick(order) }, order = order)
                // Dividers go only between rows. Three orders give two dividers, and one order
                // gives none.
                if (index != orderList.lastIndex) {
                    Divider(thickness = BorderWidths.dp1, color = ColorPalettes.warm.divider)
                }
            }
        }
    } else {
        EmptyOrders()
    }
}

@Composable
@Preview
fun OrdersScreenPreview() {
    // The sample orders hold 5, 1 and 13 items, which covers both singular and plural item counts.
    // They also include a long order number to check how the text column handles it.
    OrdersScreen(
        modifier = Modifier.fillMaxSize(),
        orderList = arrayListOf(
            Order("123", "13579", Date(), BigDecimal.valueOf(245.39), "\u20ac", Vendor("id", "SAMPLE VENDOR"), 5, "", ""),
            Order("456", "24680", Date(), BigDecimal.valueOf(78.99), "\u20ac", Vendor("id", "SAMPLE VENDOR"), 1, "", ""),
            Order("789", "2358710L48251-1", Date(), BigDecimal.valueOf(136.85), "\u20ac", Vendor("id", "SAMPLE VENDOR"), 13, "", "")
        ),
        onClick = { }
    )
}
