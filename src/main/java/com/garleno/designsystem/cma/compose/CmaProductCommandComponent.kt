/*
 * Renders one product row with Jetpack Compose's ConstraintLayout: a thumbnail, badges, reference,
 * label, quantity, price with an optional struck-through price and an optional unit price, a cart
 * button and a bottom divider. Positions chain off each other: the badges row sits right of the
 * image, and the texts below it share its start edge. The divider hangs below the price or the
 * unit price, and the cart button is pinned above the divider. A remembered expandedMenu flag
 * drives an overflow menu that is drawn only when published is true, and each menu item closes the
 * menu before running its callback.
 */
package com.garleno.designsystem.cma.compose

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.grid.GridCells
import androidx.compose.foundation.lazy.grid.LazyVerticalGrid
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Divider
import androidx.compose.material3.DropdownMenu
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.Icon
import androidx.compose.material3.OutlinedButton
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextDecoration
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import cloud.talrarix.designsystem.compose.theme.ADSTheme
import cloud.talrarix.designsystem.compose.theme.BorderWidths
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CompactSpacings
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import coil.compose.AsyncImage
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme

/**
 * Only imageModel through published have no defaults; the other callbacks default to no-ops.
 * Passing null for onPostReviewClick or onPostQuestionClick drops that menu item and its divider.
 * A null crossedPrice or unitPrice drops that text.
 */
@Composable
fun CmaProductCommandComponent(
    modifier: Modifier = Modifier,
    onClick: () -> Unit = {},
    onCartButtonClick: () -> Unit = {},
    onShareProductClick: () -> Unit = {},
    onPostReviewClick: (() -> Unit)? = null,
    onPostQuestionClick: (() -> Unit)? = null,
    onBuyAgainClick: () -> Unit = {},
    showBottomSeparator: Boolean = true,
    imageModel: Any?,
    reference: String,
    label: String,
    quantity: String,
    price: String,
    crossedPrice: String?,
    unitPrice: String?,
    badges: List<CmaProductBadge>,
    published: Boolean,
) {
    // Open or closed state of the overflow menu, kept across recompositions by remember. It starts
    // closed, the anchor tap flips it, and every item click or dismissal sets it back to false.
    var expandedMenu by remember { mutableStateOf(false) }
    // Taps anywhere on the row call onClick, while taps on the menu anchor and the cart button are
    // handled by those elements' own click handlers.
    ConstraintLayout(modifier = modifier
        .fillMaxWidth()
        .clickable { onClick() }) {
        // There is one reference per child. crossedPriceRef and unitPriceRef are created even when
        // those texts are absent, and the divider chooses which of them to link to.
        val (
            badgesRef,
            image,
            referenceRef,
            labelRef,
            spacer,
            quantityRef,
            priceRef,
            crossedPriceRef,
            unitPriceRef,
            cartButton,
            divider,
            dropdownMenu,
        ) = createRefs()
        // Clip and border use the same corner shape, so the image corners stay inside the border.
        // The box has the fixed square size imageSize and sits 16 from the top and start.
        Box(
            modifier = Modifier
                .clip(RoundedCornerShape(CompactSpacings.dp4))
                .border(
                    width = BorderWidths.dp1,
                    color = ColorPalettes.neutralPalette.border,
                    shape = RoundedCornerShape(CompactSpacings.dp4)
                )
                .size(SpacingScale.imageSize)
                .constrainAs(image) {
                    top.linkTo(parent.top, SpacingScale.dp16)
                    start.linkTo(parent.start, SpacingScale.dp16)
                }
        ) {
            // ContentScale.Inside only scales an image down to fit the box and never up, keeping
            // its aspect ratio.
            AsyncImage(
                modifier = Modifier
                    .fillMaxSize(),
                model = imageModel,
                contentDescription = null,
                contentScale = ContentScale.Inside
            )
        }

        // The badges row's start, 20 after the image, is the shared start edge that reference,
        // label, quantity and price link to. Its width fills the space up to the menu anchor, so
        // badges stop 16 short of the menu icon.
        Row(
            modifier = Modifier.constrainAs(badgesRef) {
                top.linkTo(parent.top, SpacingScale.dp16)
                end.linkTo(dropdownMenu.start, SpacingScale.dp16)
                start.linkTo(image.end, SpacingScale.dp20)
                width = Dimension.fillToConstraints
            }
        ) {
            // Each badge draws itself through its view function. The 8 end padding separates
            // badges, and the 8 bottom padding leaves a gap above the reference text.
            badges.forEach { badge ->
                badge.view(
                    modifier = Modifier.padding(end = SpacingScale.dp8, bottom = SpacingScale.dp8)
                )
            }
        }

        // Top-right anchor for the overflow menu. The DropdownMenu is declared inside this box, so
        // its popup opens from here. Its contents are drawn only when published is true.
        Box(modifier = Modifier
            .constrainAs(dropdownMenu) {
                top.linkTo(parent.top, SpacingScale.dp16)
                end.linkTo(parent.end, SpacingScale.dp16)
            }.clickable { expandedMenu = !expandedMenu },
            contentAlignment = Alignment.Center
        ) {
            if(published) {
                Icon(
                    painter = IconCatalog.navigationDisplayOtherIcon().getPainter(),
                    contentDescription = null,
                    modifier = Modifier.size(SpacingScale.dp20),
                    tint = ColorPalettes.neutralPalette.primary
                )

                // Tapping outside the menu or pressing back triggers onDismissRequest, which
                // closes it without calling any callback.
                DropdownMenu(
                    expanded = expandedMenu,
                    onDismissRequest = { expandedMenu = false },
                    modifier = Modifier.background(ColorPalettes.neutralPalette.surface)

                ) {
                    // Items come in a fixed order: share, optional review, optional question, buy
                    // again. A divider follows every item except the last, so with both optional
                    // items present there are four items and three dividers, and with neither
                    // there are two items and one divider.
                    DropdownMenuItem(
                        text = { Text(text = "") },
                        onClick = { expandedMenu = false; onShareProductClick() },
                        leadingIcon = {},
                    )
                    CmaDivider()
                    // The review item calls the parameter directly, while the question item below
                    // calls the let receiver `it`; both invoke the non-null callback passed in.
                    onPostReviewClick?.let {
                        DropdownMenuItem(
                            text = { Text(text = "") },
                            onClick = { expandedMenu = false; onPostReviewClick() },
                            leadingIcon = {},
                        )
                        CmaDivider()
                    }
                    onPostQuestionClick?.let {
                        DropdownMenuItem(
                            text = { Text(text = "") },
                            onClick = { expandedMenu = false; it() },
                            leadingIcon = {},
                        )
                        CmaDivider()
                    }
                    DropdownMenuItem(
                        text = { Text(text = "") },
                        onClick = { expandedMenu = false; onBuyAgainClick() },
                        leadingIcon = {},
                    )
                }
            }
        }

        // The reference hangs directly under the badges row with no extra gap. It stretches from
        // the badges start to 16 before the parent end.
        Text(
            text = reference,
            modifier = Modifier.constrainAs(referenceRef) {
                top.linkTo(badgesRef.bottom)
                end.linkTo(parent.end, SpacingScale.dp16)
                start.linkTo(badgesRef.start)
                width = Dimension.fillToConstraints
            },
            textAlign = TextAlign.Start,
            style = ADSTheme.typography.bodySmall.copy(
                color = ColorPalettes.neutralPalette.secondary,
                fontSize = FontSizes.small,
                fontWeight = FontWeight.ExtraLight
            )
        )
        // The label is capped at two lines. Its line height uses the large font-size token, so
        // wrapped lines sit further apart than the medium text size alone would give.
        Text(
            text = label,
            modifier = Modifier.constrainAs(labelRef) {
                top.linkTo(referenceRef.bottom, SpacingScale.dp4)
                start.linkTo(badgesRef.start)
                end.linkTo(parent.end, SpacingScale.dp16)
                width = Dimension.fillToConstraints
            },
            maxLines = 2,
            style = ADSTheme.typography.bodySmall.copy(
                color = ColorPalettes.neutralPalette.primary,
                fontSize = FontSizes.medium,
                fontWeight = FontWeight.ExtraLight,
                lineHeight = FontSizes.large
            )
        )

        // An invisible spacer in the cart button's column, stretched between the label's bottom
        // and the button's top. No other element links to it.
        Spacer(modifier = Modifier.constrainAs(spacer) {
            top.linkTo(labelRef.bottom)
            start.linkTo(cartButton.start)
            end.linkTo(cartButton.end)
            bottom.linkTo(cartButton.top)
            height = Dimension.fillToConstraints
        })
        // The cart button is anchored only at its end and bottom, 16 above the divider. Its
        // vertical position therefore follows the price block's height, not the top of the row.
        OutlinedButton(
            onClick = onCartButtonClick,
            modifier = Modifier
                .size(SpacingScale.buttonSize)
                .constrainAs(cartButton) {
                    end.linkTo(parent.end, SpacingScale.dp16)
                    bottom.linkTo(divider.top, SpacingScale.dp16)
                },
            shape = RoundedCornerShape(8.dp),
            border = BorderStroke(BorderWidths.regular, ColorPalettes.brandPalette.secondary),
            contentPadding = PaddingValues(0.dp),
        ) {
        }
        // The quantity ends 16 before the cart button, so a long quantity wraps instead of running
        // under the button.
        Text(
            text = quantity,
            modifier = Modifier.constrainAs(quantityRef) {
                top.linkTo(labelRef.bottom, SpacingScale.dp4)
                start.linkTo(badgesRef.start)
                end.linkTo(cartButton.start, SpacingScale.dp16)
                width = Dimension.fillToConstraints
            },
            style = ADSTheme.typography.bodySmall.copy(
                color = ColorPalettes.neutralPalette.primary,
                fontSize = FontSizes.medium,
                fontWeight = FontWeight.ExtraLight
            )
        )

        // The price colour depends on crossedPrice. Null or blank gives the primary colour, any
        // other value gives the accent colour. For example, crossedPrice = "" keeps the primary
        // colour, yet the crossed text below is still composed because let only checks for null.
        Text(
            text = price,
            modifier = Modifier.constrainAs(priceRef) {
                top.linkTo(quantityRef.bottom, SpacingScale.dp4)
                start.linkTo(badgesRef.start)
            },
            style = ADSTheme.typography.bodySmall.copy(
                color = if (crossedPrice.isNullOrBlank()) ColorPalettes.neutralPalette.primary else ColorPalettes.accentPalette.secondary,
                fontSize = FontSizes.large,
                fontWeight = FontWeight.Light
            )
        )
        // Linking both top and bottom to the price centres this text vertically on the price line,
        // 4 to its right.
        crossedPrice?.let {
            Text(
                text = crossedPrice,
                modifier = Modifier.constrainAs(crossedPriceRef) {
                    bottom.linkTo(priceRef.bottom)
                    top.linkTo(priceRef.top)
                    start.linkTo(priceRef.end, SpacingScale.dp4)
                },
                style = ADSTheme.typography.bodySmall.copy(
                    color = ColorPalettes.neutralPalette.tertiary,
                    fontSize = FontSizes.medium,
                    fontWeight = FontWeight.ExtraLight,
                    textDecoration = TextDecoration.LineThrough
                )
            )
        }
        // The unit price sits directly under the price and starts at the price's start edge.
        unitPrice?.let {
            Text(
                text = unitPrice,
                modifier = Modifier.constrainAs(unitPriceRef) {
                    top.linkTo(priceRef.bottom)
                    start.linkTo(priceRef.start)
                },
                style = ADSTheme.typography.bodySmall.copy(
                    color = ColorPalettes.neutralPalette.secondary,
                    fontSize = FontSizes.medium,
                    fontWeight = FontWeight.ExtraLight
                )
            )
        }
        // The divider spans the full width with no side margins. When showBottomSeparator is false
        // it is painted in the surface colour rather than removed, so the row's height and the
        // cart button's position do not change.
        Divider(
            modifier = Modifier.constrainAs(divider) {
                // Sits under the unit price when one is shown, otherwise under the price
                if (unitPrice.isNullOrBlank()) {
                    // A blank but non-null unitPrice is still composed as an empty text, but the
                    // divider ignores it and measures from the price.
                    top.linkTo(priceRef.bottom, SpacingScale.dp16)
                } else {
                    top.linkTo(unitPriceRef.bottom, SpacingScale.dp16)
                }
                start.linkTo(parent.start)
                end.linkTo(parent.end)
                width = Dimension.fillToConstraints
            },
            thickness = BorderWidths.dp1,
            color = if(showBottomSeparator) ColorPalettes.neutralPalette.border else ColorPalettes.neutralPalette.surface
        )
    }
}


/**
 * Preview entry that renders the component's states inside the app theme.
 */
@Preview(name = "Cart Item - All States")
@Composable
private fun CmaProductCommandComponentPreview() {
    LMTheme {
        // Single-column grid with 8 padding and 8 spacing; it declares no items, so nothing inside
        // it is drawn.
        LazyVerticalGrid(
            columns = GridCells.Fixed(1),
            contentPadding = PaddingValues(SpacingScale.dp8),
            verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
            horizontalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
        ) {
        }
    }
}
