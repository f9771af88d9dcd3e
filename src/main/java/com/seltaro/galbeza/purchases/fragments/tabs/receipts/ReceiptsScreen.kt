/*
 * Renders a receipts tab in Compose. A null or empty list shows a centred illustration with a
 * message. Otherwise it shows a lazily scrolling column: an optional banner, one clickable row per
 * receipt and, once paging has ended, a footer with a loyalty button. ReceiptsScreen chooses
 * between these two states, and ReceiptsScreenContent owns the scroll state. While canPaginate is
 * true, ReceiptsScreenContent watches that state and calls onReachedEndOfList when the last
 * laid-out item comes into view. Taps are passed up through callbacks, and the preview functions
 * render each piece with sample receipts.
 */
package com.seltaro.galbeza.purchases.fragments.tabs.receipts

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.material3.Icon
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.derivedStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.tooling.preview.Preview

import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.IconCatalog
import cloud.talrarix.designsystem.compose.theme.SpacingScale

import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.purchases.R
import com.seltaro.galbeza.purchases.model.ui.SimpleReceiptUI
import com.seltaro.galbeza.brirotia.R as BrirotiaR
import com.seltaro.galbeza.tech.core.extensions.formatDate

import java.util.Date

/**
 * Modifier order matters here: padding is applied before background, so the background colour
 * covers only the inner area and the outer SpacingScale.dp16 margin is left undrawn.
 */
@Composable
fun EmptyReceipts() {
    Box(
        modifier =
            Modifier
                .fillMaxSize()
                .padding(SpacingScale.dp16)
                .background(ColorPalettes.neutralPalette.background),
        contentAlignment = Alignment.Center,
    ) {
        // The column fills and pads again, so the content sits two SpacingScale.dp16 insets in
        // from the outer edge: one from the Box and one from here.
        Column(
            modifier =
                Modifier
                    .fillMaxSize()
                    .padding(SpacingScale.dp16),
            verticalArrangement = Arrangement.Center,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // fillMaxWidth together with aspectRatio(1f) makes the image a square as wide as the
            // column. ContentScale.Fit scales the drawable inside it without cropping, and the
            // null description marks it as decorative.
            Image(
                painter = painterResource(R.drawable.img_empty_receipts),
                contentDescription = null,
                modifier =
                    Modifier
                        .fillMaxWidth()
                        .aspectRatio(1f)
                        .clip(MaterialTheme.shapes.medium),
                contentScale = ContentScale.Fit,
            )
            // The title joins two separate string resources with a single space. The explicit
            // fontSize takes precedence over the size in bodyLarge. With no textAlign, wrapped
            // lines align to the start.
            Text(
                text = stringResource(R.string.receipts_empty_title_start) + " " + stringResource(R.string.receipts_empty_title_end),
                modifier = Modifier.padding(top = SpacingScale.dp16),
                color = ColorPalettes.neutralPalette.text,
                fontSize = FontSizes.medium,
                fontWeight = FontWeight.SemiBold,
                style = MaterialTheme.typography.bodyLarge,
            )
            // Only this description is centre-aligned, so a long description wraps symmetrically
            // while the title above does not.
            Text(
                text = stringResource(R.string.receipts_empty_description),
                modifier = Modifier.padding(top = SpacingScale.dp16),
                color = ColorPalettes.neutralPalette.textSecondary,
                fontSize = FontSizes.small,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.titleMedium,
            )
        }
    }
}

/**
 * Appended as the last list item once no more pages can be loaded. The empty default callback lets
 * the preview call it with no arguments.
 */
@Composable
fun FooterView(onLoyaltyClick: () -> Unit = {}) {
    Box(
        modifier =
            Modifier
                .background(ColorPalettes.neutralPalette.background)
                .padding(horizontal = SpacingScale.dp16, vertical = SpacingScale.dp16),
        contentAlignment = Alignment.TopStart,
    ) {
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            // size is applied before padding, so the vertical SpacingScale.dp24 insets are taken
            // out of the fixed SpacingScale.dp200 box rather than added to it.
            Image(
                painter = painterResource(R.drawable.img_receipts_footer),
                contentDescription = null,
                modifier =
                    Modifier
                        .size(SpacingScale.dp200)
                        .padding(vertical = SpacingScale.dp24),
                contentScale = ContentScale.Fit,
            )

            Text(
                text = stringResource(R.string.receipts_footer_title),
                color = ColorPalettes.neutralPalette.text,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = FontSizes.large, fontWeight = FontWeight.SemiBold),
                overflow = TextOverflow.Ellipsis,
            )

            Text(
                text = stringResource(R.string.receipts_footer_description),
                modifier =
                    Modifier.padding(vertical = SpacingScale.dp16),
                color = ColorPalettes.neutralPalette.textTertiary,
                textAlign = TextAlign.Center,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = FontSizes.small, fontWeight = FontWeight.Medium),
                overflow = TextOverflow.Ellipsis,
            )

            // The button forwards taps straight to onLoyaltyClick and adds its own vertical
            // padding below the description's.
            MozaicButton(
                modifier = Modifier.padding(vertical = SpacingScale.dp16),
                text = stringResource(R.string.receipts_footer_button),
                onClick = onLoyaltyClick,
            )
        }
    }
}

@Preview
@Composable
private fun FooterViewPreview() {
    FooterView()
}

/**
 * The whole banner, including its background, is one tap target that calls onBrirotiaBannerClick
 * with no arguments.
 */
@Composable
fun BrirotiaBannerView(onBrirotiaBannerClick: () -> Unit = {}) {
    Box(
        modifier =
            Modifier
                .background(ColorPalettes.neutralPalette.accent)
                .clickable {
                    onBrirotiaBannerClick()
                },
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = SpacingScale.dp16, vertical = SpacingScale.dp8),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The image sits in a fixed square of SpacingScale.dp64. FillWidth scales the drawable
            // so its width matches that square.
            Image(
                painter =
                    painterResource(
                        BrirotiaR.drawable.img_brirotia_banner,
                    ),
                contentDescription = null,
                contentScale = ContentScale.FillWidth,
                modifier = Modifier.size(SpacingScale.dp64),
            )

            // weight(1F) gives the text column all the width the fixed image and arrow leave over,
            // which pushes the arrow to the end edge.
            Column(
                modifier =
                    Modifier
                        .weight(1F)
                        .padding(horizontal = SpacingScale.dp16),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                Text(
                    text = stringResource(R.string.receipts_brirotia_banner_title),
                    color = ColorPalettes.neutralPalette.text,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodyLarge.copy(fontSize = FontSizes.medium, fontWeight = FontWeight.SemiBold),
                    overflow = TextOverflow.Ellipsis,
                )
                Text(
                    text = stringResource(R.string.receipts_brirotia_banner_description),
                    color = ColorPalettes.neutralPalette.textSecondary,
                    textAlign = TextAlign.Start,
                    style = MaterialTheme.typography.bodyLarge.copy(fontSize = FontSizes.small, fontWeight = FontWeight.Medium),
                )
            }

            Icon(
                painter = IconCatalog.navigationArrowArrowRightIcon().getPainter(),
                contentDescription = null,
                tint = ColorPalettes.neutralPalette.text,
            )
        }
    }
}

@Preview

@Composable
private fun BrirotiaBannerViewPreview() {
    BrirotiaBannerView(onBrirotiaBannerClick = {})
}

/**
 * A tap on any part of the row hands the same SimpleReceiptUI instance back to onReceiptClick, so
 * the caller needs no index lookup.
 */
@Composable
fun ReceiptView(
    receipt: SimpleReceiptUI,
    onReceiptClick: (SimpleReceiptUI) -> Unit = {},
) {
    Box(
        modifier =
            Modifier
                .background(ColorPalettes.neutralPalette.background)
                .clickable {
                    onReceiptClick(receipt)
                },
        contentAlignment = Alignment.TopStart,
    ) {
        Row(
            modifier = Modifier.padding(horizontal = SpacingScale.dp16, vertical = SpacingScale.dp16),
            verticalAlignment = Alignment.CenterVertically,
            horizontalArrangement = Arrangement.Start,
        ) {
            // The weighted column takes the free width, so the price and arrow keep their natural
            // size at the end of the row.
            Column(
                modifier = Modifier.weight(1F),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start,
            ) {
                val receiptNumber = receipt.number
                // receipts_receipt_number is a format string that receives receipt.number.
                // maxLines = 1 with Ellipsis cuts long numbers to one line.
                Text(
                    text = stringResource(R.string.receipts_receipt_number, receiptNumber),
                    color = ColorPalettes.neutralPalette.text,
                    style =
                        MaterialTheme.typography.bodyLarge.copy(
                            fontSize = FontSizes.small,
                            fontWeight = FontWeight.Medium,
                        ),
                    overflow = TextOverflow.Ellipsis,
                    maxLines = 1,
                    textAlign = TextAlign.Start,
                )

                // formatDate can return null. In that case an empty Text is still composed, so
                // this line keeps its slot in the row.
                Text(
                    text = receipt.createdDate.formatDate(3) ?: "",
                    color = ColorPalettes.neutralPalette.text,
                    style = MaterialTheme.typography.bodyLarge.copy(fontSize = FontSizes.medium, fontWeight = FontWeight.SemiBold),
                    textAlign = TextAlign.Start,
                )

                // When store is null, no third line is composed and the row is shorter.
                receipt.store?.let {
                    Text(
                        text = it,
                        color = ColorPalettes.neutralPalette.textSecondary,
                        style = MaterialTheme.typography.bodyLarge.copy(fontSize = FontSizes.small, fontWeight = FontWeight.SemiBold),
                        textAlign = TextAlign.Start,
                    )
                }
            }

            // The two padding calls add up: SpacingScale.dp16 above and below, plus
            // SpacingScale.dp4 before the arrow.
            Text(
                text = receipt.priceHandler.prettyPrintFinalPrice(),
                modifier =
                    Modifier
                        .padding(vertical = SpacingScale.dp16)
                        .padding(end = SpacingScale.dp4),
                color = ColorPalettes.neutralPalette.text,
                style = MaterialTheme.typography.bodyLarge.copy(fontSize = FontSizes.medium, fontWeight = FontWeight.SemiBold),
                textAlign = TextAlign.Start,
            )

            Icon(
                painter = IconCatalog.navigationArrowArrowRightIcon().getPainter(),
                contentDescription = null,
                tint = ColorPalettes.neutralPalette.text,
            )
        }
    }
}

@Preview
@Composable
private fun ReceiptViewPreview() {
    // The constructor arguments are positional. The first and fifth values match in both preview
    // samples.
    val receipt =
        SimpleReceiptUI(
            "1000",
            Date(),
            "€",
            234.56F,
            "1000",
            "Northfield - Central",
        )

    ReceiptView(receipt, onReceiptClick = {})
}

/**
 * A null or empty list renders EmptyReceipts, which takes none of the modifier, flags or
 * callbacks. In that state, no banner or footer is shown and onReachedEndOfList is never called.
 */
@Composable
fun ReceiptsScreen(
    modifier: Modifier = Modifier,
    isBrirotiaBannerVisible: Boolean,
    canPaginate: Boolean,
    receipts: List<SimpleReceiptUI>?,
    onReachedEndOfList: () -> Unit = {},
    onBrirotiaBannerClick: () -> Unit = {},
    onReceiptClick: (SimpleReceiptUI) -> Unit = {},
    onLoyaltyClick: () -> Unit = {},
) {
    // All sections are shown by default; the footer is only added once no more pages can be loaded.
    if (receipts.isNullOrEmpty()) {
        EmptyReceipts()
    } else {
        // Inside this branch receipts is known to be non-null and non-empty, though the content
        // composable still accepts a nullable list.
        ReceiptsScreenContent(
            modifier = modifier,
            isBrirotiaBannerVisible = isBrirotiaBannerVisible,
            canPaginate = canPaginate,
            receipts = receipts,
            onReachedEndOfList = onReachedEndOfList,
            onBrirotiaBannerClick = onBrirotiaBannerClick,
            onReceiptClick = onReceiptClick,
            onLoyaltyClick = onLoyaltyClick,
        )
    }
}

@Composable
fun ReceiptsScreenContent(
    modifier: Modifier = Modifier,
    isBrirotiaBannerVisible: Boolean,
    canPaginate: Boolean,
    receipts: List<SimpleReceiptUI>?,
    onReachedEndOfList: () -> Unit = {},
    onBrirotiaBannerClick: () -> Unit = {},
    onReceiptClick: (SimpleReceiptUI) -> Unit = {},
    onLoyaltyClick: () -> Unit = {},
) {
    // The remembered list state survives recomposition, and the derived end-of-list check below
    // reads its layout info.
    val state = rememberLazyListState()

    // True once the last item is visible while more pages can still be loaded
    val callOtherPage = remember(canPaginate) {
        // remember is keyed on canPaginate because the lambda captures it; a new derived state is
        // built when the flag flips. derivedStateOf re-reads the layout on scroll but only
        // notifies readers when the Boolean result changes.
        derivedStateOf {
            if (canPaginate) {
                // If nothing is laid out yet, lastItemVisible is -1 and count is 0, so -1 >= -1
                // makes the check true. Example: banner shown, ten receipts, paging on, so there
                // is no footer and the count is 11. The check becomes true once index 10 is
                // visible.
                val lastItemVisible = state.layoutInfo.visibleItemsInfo
                    .lastOrNull()?.index
                    ?: -1
                val count = state.layoutInfo.totalItemsCount

                lastItemVisible >= count - 1
            } else {
                false
            }
        }
    }

    // The effect is keyed on the Boolean itself, so it restarts only when the value flips. The
    // callback runs once per false-to-true change, not on every frame while the end stays visible.
    // After new items are appended, the value turns false until the new end is reached.
    LaunchedEffect(callOtherPage.value) {
        if (callOtherPage.value) onReachedEndOfList.invoke()
    }

    // The caller's modifier is extended with the accent background, which shows through the
    // SpacingScale.dp8 gaps between items.
    LazyColumn(
        state = state,
        modifier =
            modifier
                .background(ColorPalettes.neutralPalette.accent)
                .fillMaxWidth(),
        verticalArrangement = Arrangement.spacedBy(SpacingScale.dp8),
    ) {
        // When the banner is shown, it takes index 0 and shifts every receipt by one. The end
        // check still works because it compares against totalItemsCount.
        if (isBrirotiaBannerVisible) {
            item {
                BrirotiaBannerView(
                    onBrirotiaBannerClick = onBrirotiaBannerClick,
                )
            }
        }

        receipts?.let {
            // No key is given, so rows are identified by their position in the list.
            items(it) { receipt ->
                ReceiptView(
                    receipt = receipt,
                    onReceiptClick = onReceiptClick,
                )
            }
        }

        // The footer is added only when paging has ended. Because canPaginate is then false, the
        // end check is false and the footer never triggers a page request.
        if (!canPaginate) {
            item {
                FooterView(onLoyaltyClick = onLoyaltyClick)
            }
        }
    }
}

@Preview
@Composable
private fun ReceiptsScreenPreview() {
    val receipts =
        listOf(
            SimpleReceiptUI(
                "1000",
                Date(),
                "€",
                234.56f,
                "1000",
                "Northfield - Central",
            ),
            SimpleReceiptUI(
                "1002",
                Date(),
                "€",
                434.67f,
                "1002",
                "Eastbrook",
            ),
        )

    // With canPaginate set to false, this preview shows the footer, and the end-of-list callback
    // is never invoked.
    ReceiptsScreen(
        modifier = Modifier,
        isBrirotiaBannerVisible = true,
        canPaginate = false,
        receipts = receipts,
        onBrirotiaBannerClick = {},
        onReceiptClick = {},
    )
}
