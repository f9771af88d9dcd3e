/*
 * Renders one wishlist product as a card with four parts. The first is a tappable row with the
 * image, reference, label, price and an overflow menu. The second is a row with a quantity
 * selector and a cart button, followed by an availability block and a divider. Product actions go
 * to caller callbacks, each receiving the same product. The only local state is whether the menu
 * is open and whether the delete confirmation is shown. Removal takes two steps: the menu opens
 * the dialog, and only its confirm button calls onRemoveProduct. Availability is computed once per
 * composition and gates add-to-cart in both the menu and the button.
 */
package com.seltaro.galbeza.wishlist.details.compose

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.Icon
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizes
import com.seltaro.galbeza.search_commons.models.offers.Offer
import com.seltaro.galbeza.search_commons.models.offers.price.Price
import com.seltaro.galbeza.search_commons.models.offers.price.Pricing
import com.seltaro.galbeza.search_commons.models.offers.quantity.QuantitySelector
import com.seltaro.galbeza.wishlist.model.ProductWishList
import resources.R
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Button
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.text.style.TextOverflow
import cloud.talrarix.designsystem.compose.theme.ADSTypography
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaDivider
import com.garleno.designsystem.cma.compose.CmaImageButton
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.productpage.compose.widget.AddToCartQuantitySelector
import app.imageurl.ImageUrlFactory
import app.resources3.DrawableRes
import app.resources3.StringRes
import coil.compose.AsyncImage
import kotlin.collections.first


/**
 * Has a RowScope receiver, so it can be passed straight into a Material3 Button content slot; it
 * shows the item dialog's confirm string.
 */
val textButtonLabel: @Composable RowScope.() -> Unit = @Composable {
    Text(
        text = stringResource(R.string.wishlist_item_dialog_confirm),
    )
}

/**
 * Counterpart of textButtonLabel that shows the dismiss string, with the same RowScope receiver
 * for button content.
 */
val textButtonLabelAlt: @Composable RowScope.() -> Unit = @Composable {
    Text(
        text = stringResource(R.string.wishlist_item_dialog_dismiss),
    )
}

/**
 * Has no receiver, which matches the title and text slot types of AlertDialog; it shows the item
 * dialog's title string.
 */
val smallTextLabel: @Composable () -> Unit = @Composable {
    Text(

        text = stringResource(R.string.wishlist_item_dialog_title),
    )
}
/**
 * Shows the item dialog's message string, in the same receiver-less slot shape as smallTextLabel.
 */
val smallTextLabelAlt: @Composable () -> Unit = @Composable {
    Text(

        text = stringResource(R.string.wishlist_item_dialog_message),
    )
}

/**
 * Action label using the warm palette's main color and medium font size, the same tint as
 * iconButtonIcon, so the two read as one control.
 */
val subtitleText: @Composable () -> Unit = @Composable {
    Text(

        text = stringResource(R.string.wishlist_item_action),
        color = ColorPalettes.warmPalette().mainColor(),
        fontSize = FontSizes.medium(),
    )
}

/**
 * contentDescription is null, so accessibility services treat the icon as decorative; any label
 * has to come from neighbouring text such as subtitleText.
 */
val iconButtonIcon: @Composable () -> Unit = @Composable {
    Icon(
        painter = painterResource(R.drawable.ic_wishlist_item_action),
        contentDescription = null,
        tint = ColorPalettes.warmPalette().mainColor(),
    )
}

/**
 * Sample item with a very long label, enough to reach the three-line limit and the ellipsis in the
 * label Text. The display, sales and second prices are all 200.00 EUR.
 */
val productItemPreviewOne:  @Composable () -> Unit = @Composable {
    ProductWishListItem(
        product = ProductWishList(
            id = "6794037",
            label = "Makita Ddf 483 Rm1j 18 V Li-ion Perceuse Visseuse Sans Fil Avec Boîtier Makpa, Couleur Verte",
            medias = listOf(),
            quantity = 1,
            offer = Offer(
                quantitySelector = QuantitySelector(),
                pricing = Pricing(
                    currency = "EUR",
                    d3e = null,
                    dea = null,
                    all = null,
                    pmcb = null,
                    discount = null,
                    displayPrice = Price(
                        amount = 200.00,
                        unitType = null,
                    ),
                    salesPrice = Price(
                        amount = 200.00,
                        unitType = null,
                    ),
                    secondPrice = Price(
                        amount = 200.00,
                        unitType = null,
                    ),
                    highlighted = null,
                )
            ),
            published = true,
        ),
        isLocationVisible = true,
    )
}

/**
 * Same sample as productItemPreviewOne except for a short label, so the label fits on one line and
 * the rest of the layout can be compared.
 */
val productItemPreviewTwo: @Composable () -> Unit = @Composable {
    ProductWishListItem(
        product = ProductWishList(
            id = "6794037",
            label = "Peinture Verte",
            medias = listOf(),
            quantity = 1,
            offer = Offer(
                quantitySelector = QuantitySelector(),
                pricing = Pricing(
                    currency = "EUR",
                    d3e = null,
                    dea = null,
                    all = null,
                    pmcb = null,
                    discount = null,
                    displayPrice = Price(
                        amount = 200.00,
                        unitType = null,
                    ),
                    salesPrice = Price(
                        amount = 200.00,
                        unitType = null,
                    ),
                    secondPrice = Price(
                        amount = 200.00,
                        unitType = null,
                    ),
                    highlighted = null,
                )
            ),
            published = true,
        ),
        isLocationVisible = true,
    )
}



/**
 * Stateless toward the product: every change is reported through callbacks, and the caller must
 * supply an updated product to see it. isContextStoreSelected is only forwarded to the
 * availability block. Callbacks default to no-ops, so an omitted one leaves its control visible
 * but inert.
 */
@Composable
fun ProductWishListItem(
    product: ProductWishList,
    isContextStoreSelected: Boolean = true,
    isLocationVisible: Boolean,
    onAddToCart: (ProductWishList) -> Unit = {},
    onLocateItem: (ProductWishList) -> Unit = {},
    onRemoveProduct: (ProductWishList) -> Unit = {},
    onProductClick: (ProductWishList) -> Unit = {},
    openQuantitySheet: (ProductWishList) -> Unit = {}
) {
    // Held with remember, so it survives recomposition but not recreation of the composition; it
    // is toggled by the menu icon and cleared by every menu item and by dismissal.
    var expandedMenu by remember { mutableStateOf(false) }
    // Set only by the remove menu item. It is cleared by dismiss, cancel and confirm, so the
    // dialog never stays open after a choice.
    var openDeleteDialog by remember { mutableStateOf(false) }
    // A product counts as available if either channel reports it. For example, store false and web
    // true gives true, which enables both the menu's add-to-cart item and the cart button.
    val isProductAvailable =
        product.isAvailableStore() || product.isAvailableWeb()
    // All three conditions must hold. An available first-party-flagged product with
    // isLocationVisible false still gets a greyed, disabled locate item, which is what both
    // previews at the bottom produce.
    val isGeolocContextualMenuEnabled =
        isProductAvailable && product.is1PProduct() && isLocationVisible

    // The dialog exists only while the flag is true. Tapping outside or pressing back hits
    // onDismissRequest, which closes it without touching the product.
    if (openDeleteDialog) {
        // The flag is reset before onRemoveProduct runs, so the dialog closes on the next
        // recomposition whatever the caller does with the product.
        AlertDialog(
            onDismissRequest = {
                openDeleteDialog = false
            },
            confirmButton = {
                Button(
                    onClick = {
                        openDeleteDialog = false
                        onRemoveProduct(product)
                    }
                ) {
                    Text(text = stringResource(id = StringRes.confirmDelete))
                }
            },
            dismissButton = {
                Button(
                    onClick = {
                        openDeleteDialog = false
                    }
                ) {
                    Text(text = stringResource(id = StringRes.cancel))
                }
            },
            title = {
                Text(
                    text = stringResource(id = StringRes.deleteDialogTitle),
                )
            },
            text = {
                Text(
                    text = stringResource(id = StringRes.deleteDialogMessage),
                )
            }
        )
    }

    // Spaces the product row, action row, availability block and divider 16 dp apart.
    Column(
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp16)
    ) {
        // clickable comes before padding, so the whole padded row is the tap target for
        // onProductClick. The menu Box inside has its own clickable, which takes taps on the icon
        // so they do not open the product.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .clickable {
                    onProductClick(product)
                }
                .padding(start = SpacingScale.dp16, top = SpacingScale.dp8),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            Box(
                modifier = Modifier.padding(top = SpacingScale.dp8)
            ) {
                // Only the first media is shown. With an empty medias list the model is null, and
                // the 96 dp rounded square keeps its size, so text alignment does not shift.
                AsyncImage(
                    model = product.medias.firstOrNull()?.let { ImageUrlFactory.fromMedia(it) },
                    contentDescription = null,
                    modifier = Modifier
                        .size(SpacingScale.dp96)
                        .clip(RoundedCornerShape(CompactSpacings.dp4))
                        .aspectRatio(1f)
                )
            }

            // weight(1f) gives this column the width left between the image and the menu icon, so
            // long labels wrap instead of pushing the menu off-screen.
            Column(
                modifier = Modifier
                    .weight(1f)
                    .padding(start = SpacingScale.dp24, top = SpacingScale.dp8),
                verticalArrangement = Arrangement.spacedBy(SpacingScale.dp4),
            ) {
                // The reference line formats product.id into the productReference string.
                Text(
                    text = stringResource(StringRes.productReference, product.id),
                    style = ADSTypography.current.caption
                )
                // A null label becomes an empty string, and anything longer than three lines is
                // cut with an ellipsis.
                Text(
                    text = product.label ?: "",
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 3,
                    style = ADSTypography.current.body
                )
                // The price line is omitted entirely when pricingUi or its longPriceFormatted is
                // null. toString() turns the formatted value into display text.
                product.pricingUi?.longPriceFormatted?.let {
                    Text(
                        text = it.toString(),
                        style = ADSTypography.current.title,
                    )
                }
            }
            // Menu
            Box(
                modifier = Modifier
                    .padding(SpacingScale.dp16)
                    .clickable { expandedMenu = !expandedMenu },
                contentAlignment = Alignment.Center
            ) {
                // The icon is the visible trigger; the surrounding Box toggles expandedMenu, so a
                // second tap closes an open menu.
                Icon(
                    painter = painterResource(DrawableRes.menu),
                    contentDescription = null,
                    modifier = Modifier
                        .size(SpacingScale.dp24),
                    tint = ColorPalettes.warmPalette().primaryContent()
                )
                // Anchored to the icon's Box. Tapping outside calls onDismissRequest, which only
                // closes the menu.
                DropdownMenu(
                    expanded = expandedMenu,
                    onDismissRequest = { expandedMenu = false },
                    modifier = Modifier.background(ColorPalettes.warmPalette().surface())
                ) {
                    // Text and icon colors are set explicitly from isProductAvailable, so the grey
                    // look of a disabled item comes from these branches, while enabled blocks the
                    // click.
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = stringResource(StringRes.addToCart),
                                color = if (isProductAvailable) {
                                    ColorPalettes.warmPalette().primaryContent()
                                } else {
                                    ColorPalettes.warmPalette().disabledContent()
                                },
                                fontSize = FontSizes.body
                            )
                        },
                        onClick = {
                            expandedMenu = false
                            onAddToCart(product)
                        },
                        leadingIcon = {
                            Icon(
                                painter = painterResource(DrawableRes.cart),
                                contentDescription = null,
                                tint = if (isProductAvailable) {
                                    ColorPalettes.warmPalette().primaryContent()
                                } else {
                                    ColorPalettes.warmPalette().disabledContent()
                                }
                            )
                        },
                        enabled = isProductAvailable
                    )
                    // Same pattern as add-to-cart, but gated by isGeolocContextualMenuEnabled,
                    // which is stricter than plain availability.
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = stringResource(StringRes.locateItem),
                                color = if (isGeolocContextualMenuEnabled) {
                                    ColorPalettes.warmPalette().primaryContent()
                                } else {
                                    ColorPalettes.warmPalette().disabledContent()
                                },
                                fontSize = FontSizes.body
                            )
                        },
                        onClick = {
                            expandedMenu = false
                            onLocateItem(product)
                        },
                        leadingIcon = {
                            Icon(
                                painter = IconCatalog.storeMonochromeStoreLocationIcon().getIcon(),
                                contentDescription = null,
                                tint = if (isGeolocContextualMenuEnabled) {
                                    ColorPalettes.warmPalette().primaryContent()
                                } else {
                                    ColorPalettes.warmPalette().disabledContent()
                                }
                            )
                        },
                        enabled = isGeolocContextualMenuEnabled
                    )
                    // Separates the two product actions above from the destructive remove entry
                    // below.
                    CmaDivider()
                    // Never calls onRemoveProduct itself: it closes the menu and raises
                    // openDeleteDialog, leaving the actual removal to the dialog's confirm button.
                    DropdownMenuItem(
                        text = {
                            Text(
                                text = stringResource(id = StringRes.removeFromList),
                            )
                        },
                        onClick = {
                            expandedMenu = false
                            openDeleteDialog = true
                        },
                        leadingIcon = {
                            Icon(
                                painter = painterResource(DrawableRes.delete),
                                contentDescription = null
                            )
                        },
                    )
                }
            }
        }
        // SpaceBetween plus the weighted Spacer keep the quantity selector at the start and the
        // cart button at the end at any width.
        Row(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingScale.dp16),
            horizontalArrangement = Arrangement.SpaceBetween
        ) {
            // Shows product.quantity and only asks the caller to open a quantity sheet; the new
            // value has to come back through a fresh product.
            AddToCartQuantitySelector(
                modifier = Modifier
                    .size(SpacingScale.dp80, SpacingScale.dp48),
                quantity = product.quantity,
                onClick = {
                    openQuantitySheet(product)
                },
            )
            // Takes all free width between the selector and the cart button.
            Spacer(modifier = Modifier.weight(1f))
            // Shares the isProductAvailable gate with the menu item, so both add-to-cart entry
            // points are enabled or disabled together.
            CmaImageButton(
                painter = painterResource(id = DrawableRes.cart),
                enabled = isProductAvailable,
                onClick = {
                    onAddToCart(product)
                }
            )
        }
        // Disponibilidad
        ProductWishListAvailabilityItem(
            modifier = Modifier
                .fillMaxWidth()
                .padding(horizontal = SpacingScale.dp16, vertical = SpacingScale.dp8),
            isContextStoreSelected = isContextStoreSelected,
            offerAvailabilityStore = product.offer?.offerAvailabilityStore,
            offerAvailabilityWeb = product.offer?.offerAvailabilityWeb,
        )
        // Divider
        CmaDivider(color = ColorPalettes.warmPalette().divider())
    }
}

/**
 * The offer is null, so the availability block gets null for both store and web. isLocationVisible
 * false also disables the locate item.
 */
@Composable
fun ProductWishListItemMinLinePreview() {
    LMTheme {
        ProductWishListItem(
            product = ProductWishList(
                id = "1234567890",
                label = "This is the simple wish product minLines = 1",
                offer = null,
                quantity = 1,
                medias = listOf(),
                published = true
            ),
            isLocationVisible = false
        )
    }
}

/**
 * Same setup as ProductWishListItemMinLinePreview but with a longer label, to check how the label
 * wraps.
 */
@Composable
fun ProductWishListItemMaxLinePreview() {
    LMTheme {
        ProductWishListItem(
            product = ProductWishList(
                id = "1234567890",
                label = "Esto es un producto simple con wishes en la lista de deseos",
                offer = null,
                quantity = 1,
                medias = listOf(),
                published = true
            ),
            isLocationVisible = false
        )
    }
}
