/*
 * Keeps two composable lambdas for FamilyFragmentScreen: one draws a divider inside a lazy list
 * item, and the other renders the whole screen from fixed sample data. The sample lambda builds a
 * product and wraps a list of paging items in a single-emission flow. It collects that flow into
 * lazy paging items, then passes them with a fixed FamilyState to the screen. Every callback given
 * to the screen is a no-op, so the rendered content only displays and reacts to no input.
 */
package com.seltaro.galbeza.nomenclature.fragments.family.compose

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.paging.PagingData
import androidx.paging.compose.collectAsLazyPagingItems
import cloud.talrarix.designsystem.compose.theme.ColorPalettes
import com.garleno.designsystem.cma.compose.CmaDivider
import com.seltaro.galbeza.nomenclature.fragments.family.FamilyState
import com.seltaro.galbeza.nomenclature.fragments.family.MisspelledText
import com.seltaro.galbeza.nomenclature.fragments.family.paging.PagingItem
import com.seltaro.galbeza.search_commons.models.offers.Offer
import com.seltaro.galbeza.search_commons.models.offers.price.Price
import com.seltaro.galbeza.search_commons.models.offers.price.Pricing
import com.seltaro.galbeza.search_commons.models.offers.quantity.QuantitySelector
import com.seltaro.galbeza.search_commons.models.product.Product
import com.seltaro.galbeza.search_commons.models.ui.ProductListSubCategory
import java.net.URI
import kotlinx.coroutines.flow.flowOf
import ui.cma.models.CmaPedagogicFilterUi
import ui.cma.models.CmaPillUi

/**
 * Singleton lambdas for [FamilyFragmentScreen]: the list divider item and the preview content
 * built from one item of each [PagingItem] kind.
 */
@Suppress("unused")
object ComposableSingletonsFamilyFragmentScreen {

    /**
     * PagingData.from produces static data that reports no pending loads, and flowOf emits it
     * once, so collectAsLazyPagingItems exposes all seven entries as soon as collection starts.
     * The entries run in this order: pills, pedagogic filters, divider, filters button, store
     * banner, category, and then the product built above. The product's Pricing is passed
     * positionally with only its seventh to ninth arguments set, each a Price of 200.0 with a unit
     * suffix. The state sets totalEntries to 2 and supplies a misspelling suggestion, so those
     * parts of the screen have content to show.
     */
    @JvmField
    val `lambda-2`: @Composable () -> Unit = {
        val product = Product(
            identifier = "6794037",
            label = "Peinture Verte",
            quantity = 1,
            images = emptyList(),
            offer = Offer(
                quantitySelector = QuantitySelector(),
                pricing = Pricing(
                    null,
                    null,
                    null,
                    null,
                    null,
                    null,
                    Price(200.toDouble(), "/ m2"),
                    Price(200.toDouble(), "/ m2"),
                    Price(200.toDouble(), "/ Carton"),
                    null,
                ),
            ),
        )
        val items = flowOf(
            PagingData.from(
                listOf(
                    PagingItem.PillsItem(
                        label = "label",
                        items = listOf(
                            CmaPillUi(
                                "label",
                                null,
                                "href",
                            ),
                        ),
                    ),
                    PagingItem.PedagogicFiltersItem(
                        label = "label",
                        items = listOf(
                            CmaPedagogicFilterUi(
                                "Quel choix de bois pr\u00e9f\u00e9rez-vous ?",
                                null,
                                "description",
                                true,
                                URI(""),
                            ),
                        ),
                        resetUri = "resetUri",
                    ),
                    PagingItem.DividerItem,
                    PagingItem.FiltersButtonItem(
                        10,
                        URI(""),
                    ),
                    PagingItem.StoreBannerItem,
                    PagingItem.CategoryItem(
                        label = "category",
                        to = listOf(
                            ProductListSubCategory("0", "subCategory 1"),
                            ProductListSubCategory("1", "subCategory 2"),
                        ),
                        position = 1,
                    ),
                    PagingItem.ProductItem(
                        product = product,
                        position = 1,
                    ),
                )
            )
        ).collectAsLazyPagingItems()
        FamilyFragmentScreen(
            state = FamilyState(
                title = "title",
                misspelledText = MisspelledText(
                    originalText = "origin",
                    suggestedText = "misspelled",
                ),
                totalEntries = 2,
            ),
            items = items,
            onPillClick = {},
            onSubCategoryClick = { _, _, _ -> },
            onFilterButtonClicked = {},
            onStoreBannerAction = {},
            onAddProductButtonClick = { _, _, _, _ -> },
            onPedagogicFilterClick = {},
            onPedagogicFilterReset = {},
            onProductVisible = {},
            onNavigateToStoreModal = {},
        )
    }

    /**
     * Typed as a LazyItemScope extension so it can be passed directly as the content of a lazy
     * list item. It draws a CmaDivider tinted with the primary color of the neutral palette, and
     * it looks up that palette again each time it composes.
     */
    @JvmField
    val `lambda-1`: @Composable LazyItemScope.() -> Unit = {
        CmaDivider(
            color = ColorPalettes.neutralPalette().primary,
        )
    }
}
