/*
 * Renders a paged family listing with an optional misspelling notice and a product count banner
 * above a lazy list built from paging items. Each list entry is chosen by peeking at the item's
 * type, and the item is then read with the index operator inside its item block, so paging sees an
 * access only when that entry is composed. Product clicks report the product's position among
 * product items only, together with the count from state and the item's page number. The filters
 * entry is a sticky header whose measured height feeds a launched effect, which scrolls to the
 * first product when state.scrollToResult is set and then calls onScrollFinished.
 */
package com.seltaro.galbeza.nomenclature.fragments.family.compose

import android.content.Context
import androidx.compose.foundation.ExperimentalFoundationApi
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.ButtonDefaults
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.LayoutCoordinates
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.res.integerResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.paging.compose.LazyPagingItems
import cloud.talrarix.designsystem.compose.theme.ADSTheme
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import cloud.talrarix.designsystem.compose.theme.CustomerRadii
import cloud.talrarix.designsystem.compose.theme.FontSizes
import cloud.talrarix.designsystem.compose.theme.SpacingScale
import com.garleno.designsystem.cma.compose.CmaDivider
import com.garleno.designsystem.cma.specificcomponents.productlist.CmaProductListItem
import com.garleno.designsystem.cma.specificcomponents.refine.CmaPills
import com.garleno.designsystem.cma.specificcomponents.refine.CmaPedagogicFilters
import com.garleno.designsystem.cma.specificcomponents.models.ComponentSize
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.IconSettings
import com.seltaro.galbeza.designsytem.compose.components.mozaic.buttons.MozaicButton
import com.seltaro.galbeza.designsytem.compose.theme.LMTheme
import com.seltaro.galbeza.nomenclature.fragments.family.FamilyState
import com.seltaro.galbeza.nomenclature.fragments.family.MisspelledText
import com.seltaro.galbeza.nomenclature.fragments.family.paging.PagingItem
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.search_commons.models.ui.ProductListSubCategory
import com.seltaro.galbeza.tech.core.extensions.orZero
import catalog.mapping.toProductPricingUi
import resources.R
import java.net.URI

/**
 * The foundation opt-in covers stickyHeader, used for the filters entry. onNodeClick and
 * onProductClick get state.nbProducts passed through orZero and the originating page number
 * appended here; the other callbacks are forwarded or called with values taken from the paging
 * item.
 */
@OptIn(ExperimentalFoundationApi::class, ExperimentalComposeUiApi::class)
@Composable
@Suppress("LongParameterList")
fun FamilyFragmentScreen(
    modifier: Modifier = Modifier,
    state: FamilyState,
    items: LazyPagingItems<PagingItem>,
    onCategoryHeaderClick: (categoryLabel: String) -> Unit,
    onNodeClick: (productListSubCategory: ProductListSubCategory, stateNbProducts: Int, pageNumber: Int) -> Unit,
    onBannerClick: () -> Unit,
    onCloseBannerClick: () -> Unit,
    onProductClick: (position: Int, product: Product, stateNbProducts: Int, pageNumber: Int) -> Unit,
    onFilterClick: (URI) -> Unit,
    onChangePedagogicFilters: (URI) -> Unit,
    onPillsClick: (String) -> Unit,
    onScrollFinished: () -> Unit
) {
    // Read once at the top of the screen and handed to toProductPricingUi for every product row.
    val context: Context = LocalContext.current

    // The same state is given to the LazyColumn and to the launched effect, so the effect can
    // drive the list's scroll position programmatically.
    val lazyColumnState: LazyListState = rememberLazyListState()

    // Find the index of the first product item
    val indexOfFirstProduct = remember(items.itemSnapshotList) {
        // Recomputed from the current snapshot whenever pages arrive.
        items.itemSnapshotList.indexOfFirst { it is PagingItem.ProductItemFamily }
    }

    // Find the index of the last product item
    val indexOfLastProduct = remember(items.itemSnapshotList) {
        // Recomputed like indexOfFirstProduct, and compared against list indices below to drop
        // the trailing divider.
        items.itemSnapshotList.indexOfLast { it is PagingItem.ProductItemFamily }
    }

    // Height in pixels of the sticky filters header, written by onGloballyPositioned. It starts at
    // 0 until the header is laid out, and it is an effect key, so measuring the header relaunches
    // the scroll with the right offset.
    var buttonHeaderHeight: Int by remember { mutableIntStateOf(value = 0) }

    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
    ) {
        //Misspelled text
        state.misspelledText?.let { misspelledText: MisspelledText ->
            val text = buildAnnotatedString {
                // The misspelled word is formatted into the string resource, then the origin
                // follows in larger bold text wrapped in guillemets.
                append(stringResource(R.string.misspelled_search_text, misspelledText.misspelled))
                withStyle(SpanStyle(fontSize = FontSizes.large, fontWeight = FontWeight.Bold)) {
                    append("« ${misspelledText.origin} »")
                }
            }
            Text(
                text = text,
                modifier = Modifier
                    .padding(all = SpacingScale.small)
                    .fillMaxWidth(),
                textAlign = TextAlign.Center,
                style = ADSTheme.typography.body
            )
        }

        //Nb Products
        state.nbProducts?.let { stateNbProducts: Int ->
            Box(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(color = ColorPalettes.neutralPalette().color12),
            ) {
                // Counts above the products_count_max integer resource show the capped over-max
                // string with the limit instead of the exact number. For example, with a limit of
                // 1000, a count of 1500 shows the over-max text for 1000, while 12 uses the plural
                // form for 12.
                Text(
                    text = if (stateNbProducts > integerResource(R.integer.products_count_max)) {
                        stringResource(
                            R.string.products_count_over_max,
                            integerResource(R.integer.products_count_max)
                        )
                    } else {
                        // The count serves both as the quantity that selects the plural form and
                        // as the format argument.
                        pluralStringResource(R.plurals.products_count, stateNbProducts, stateNbProducts)
                    },
                    modifier = Modifier
                        .padding(all = SpacingScale.small)
                        .fillMaxWidth(),
                    textAlign = TextAlign.Center,
                    style = ADSTheme.typography.body.copy(color = ColorPalettes.neutralPalette().color01)
                )
            }
        }

        // Entries are emitted by looping over every index up to itemCount. This lets one paging
        // item produce no entry, one entry, or two entries (a product plus its divider).
        LazyColumn(state = lazyColumnState) {
            for (index in 0 until items.itemCount) {
                // peek returns the loaded item without counting as an access, so building the list
                // does not trigger page loads. A placeholder peeks as null and falls into else,
                // which emits nothing.
                when (items.peek(index)) {
                    // Category header
                    is PagingItem.Category -> item {
                        // Reading here rather than with peek marks the access, so paging can load
                        // neighbouring pages as this header scrolls into view.
                        val item = items[index] as PagingItem.Category
                        // Node clicks inside the category carry the product count and the page
                        // this category came from.
                        FamilyCategory(
                            page = item,
                            onCategoryHeaderClick = onCategoryHeaderClick,
                            onNodeClick = { productListSubCategory ->
                                onNodeClick(productListSubCategory, state.nbProducts.orZero(), item.pageNumber)
                            },
                        )
                    }

                    // Store Banner
                    is PagingItem.StoreBanner -> item {
                        // Reading the item lets paging load around this index
                        items[index]
                        FamilyStoreBanner(onBannerClick, onCloseBannerClick)
                    }

                    // Product item
                    is PagingItem.ProductItemFamily -> {
                        // A product yields one entry for its row and, unless it is the last
                        // product in the current snapshot, a second entry for its divider.
                        item {
                            val item = items[index] as PagingItem.ProductItemFamily
                            val product: Product = item.product
                            // A missing first media, brand logo, offer or variants list maps to
                            // null or to an empty list, and the row is still shown. The click
                            // position is this item's index among product items only, so in a list
                            // of category, filters, A, B, clicking B reports 1.
                            CmaProductListItem(
                                imageHref = product.firstMedia?.href,
                                brandImageHref = product.brandInfo?.logoHref?.toString(),
                                productId = product.id,
                                productName = product.label,
                                rating = product.rating,
                                reviewCount = product.reviewCount,
                                isRefurbished = product.isProductRefurbished,
                                price = product.toProductPricingUi(showEcoPart = false, priceSize = ComponentSize.Medium, context = context),
                                variants = product.variants?.map { it.toProductLisVariantUI() }.orEmpty(),
                                seller = product.firstOffer?.vendor?.name,
                                offerSummary = product.firstOffer?.otherActiveOffersSummary,
                                deliveryOffers = product.firstOffer?.offerAvailabilitiesLight?.map { it.toDeliveryUi() } ?: emptyList(),
                                onClickAction = {
                                    onProductClick(
                                        items.itemSnapshotList.items
                                            .filterIsInstance<PagingItem.ProductItemFamily>()
                                            .indexOf(item),
                                        product,
                                        state.nbProducts.orZero(),
                                        item.pageNumber
                                    )
                                }
                            )
                        }

                        //Divider except for last product
                        if (index != indexOfLastProduct) item {
                            // The last product loaded so far gets no divider. When a later page
                            // adds products after it, indexOfLastProduct is recomputed and moves,
                            // so this product then gets its divider.
                            CmaDivider()
                        }
                    }

                    // Filters item
                    is PagingItem.FiltersButton -> stickyHeader {
                        // As a sticky header this entry stays pinned at the top once scrolled
                        // past, and this read also marks the access for paging.
                        val item = items[index] as PagingItem.FiltersButton
                        // The height is stored on every layout pass and later used as a negative
                        // scroll offset, so the first product lands just below this pinned header.
                        Surface(
                            modifier = Modifier
                                .fillMaxWidth()
                                .onGloballyPositioned { coordinates: LayoutCoordinates ->
                                    buttonHeaderHeight = coordinates.size.height
                                },
                            tonalElevation = 0.dp,
                            shadowElevation = SpacingScale.dp1,
                        ) {
                            Column(
                                modifier = Modifier
                                    .padding(all = SpacingScale.small),
                                verticalArrangement = Arrangement.spacedBy(SpacingScale.small),
                            ) {
                                // Opens filters with the filter href carried by the paging item.
                                MozaicButton(
                                    modifier = Modifier.fillMaxWidth(),
                                    iconSettings = IconSettings(
                                        R.drawable.ic_filter,
                                        tint = ColorPalettes.neutralPalette().color11
                                    ),
                                    text = stringResource(R.string.filter_button_label),
                                    onClick = { onFilterClick(item.currentFilterHref) },
                                )
                                // The count box appears only for a positive count; zero or a
                                // negative count leaves only the button.
                                if (item.count > 0) {
                                    // Given at least the Material button minimum width and height,
                                    // with the count text centred.
                                    Box(
                                        modifier = Modifier
                                            .clip(RoundedCornerShape(CustomerRadii.small))
                                            .fillMaxWidth()
                                            .background(color = ColorPalettes.neutralPalette().color12)
                                            .defaultMinSize(
                                                minWidth = ButtonDefaults.MinWidth,
                                                minHeight = ButtonDefaults.MinHeight
                                            ),
                                        contentAlignment = Alignment.Center,
                                    ) {
                                        Text(
                                            text = stringResource(R.string.filter_count, item.count),
                                            textAlign = TextAlign.Center,
                                            style = ADSTheme.typography.caption
                                        )
                                    }
                                }
                            }
                        }
                    }

                    // Pedagogic Filters
                    is PagingItem.PedagogicFilters -> item {
                        val item = items[index] as PagingItem.PedagogicFilters
                        // The reset URI and filter changes go through onChangePedagogicFilters,
                        // which receives a URI.
                        CmaPedagogicFilters(
                            label = item.label,
                            resetUri = item.resetUri,
                            pedagogicFilters = item.pedagogicFilters,
                            onChangePedagogicFilters = onChangePedagogicFilters
                        )
                    }

                    // Pills only
                    is PagingItem.Pills -> item {
                        val item = items[index] as PagingItem.Pills
                        // Pill clicks are forwarded to onPillsClick as a String.
                        CmaPills(
                            label = item.label,
                            pills = item.pills,
                            onPillsClick = onPillsClick
                        )
                    }

                    is PagingItem.Divider -> item {
                        // Reading the item lets paging load around this index
                        items[index]
                        CmaDivider()
                    }

                    else -> Unit
                }
            }
        }
    }

    // Scrolls to the first product, below the sticky filters header, when the state asks for it
    LaunchedEffect(key1 = state.scrollToResult, key2 = buttonHeaderHeight, key3 = indexOfFirstProduct) {
        // Skipped while no product is loaded, when the index is -1. Because indexOfFirstProduct
        // and the header height are effect keys, the effect reruns when products arrive or the
        // header is measured, so a pending scrollToResult still takes effect.
        if (state.scrollToResult && indexOfFirstProduct >= 0) {
            // The negative offset pushes the target down by the header height. With a header of
            // 120 px, the first product ends 120 px below the top, directly under the pinned
            // filters.
            lazyColumnState.animateScrollToItem(indexOfFirstProduct, -buttonHeaderHeight)
            // Reached only after the animation completes, because animateScrollToItem suspends. If
            // a key changes mid-animation, the coroutine is cancelled and this call is skipped
            // until the relaunched effect finishes.
            onScrollFinished()
        }
    }
}

/**
 * Wraps an empty LMTheme block, so the preview renders no screen content.
 */
@Preview
@Composable
fun FamilyFragmentScreenPreview() {
    LMTheme {

    }
}
