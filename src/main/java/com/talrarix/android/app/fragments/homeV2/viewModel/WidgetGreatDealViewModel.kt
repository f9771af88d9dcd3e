/*
 * Supplies the great-deals product carousel along with the navigation routes and analytics events
 * its UI needs. Carousel data comes straight from ProductCarouselSource. Each route or event
 * method is a pure mapping from a ProductCarouselDataUi, plus position and title for thumbnail
 * events, and no state is kept between calls.
 */
package com.talrarix.android.app.fragments.homeV2.viewModel

import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import com.talrarix.android.app.fragments.homeV2.HomeNavDirections
import com.talrarix.android.app.fragments.homeV2.data.ProductCarouselSource
import com.garleno.analytics.AnalyticsEvent
import com.garleno.analytics.features.commerce.ProductThumbnailClickEvent
import com.garleno.analytics.features.commerce.ProductThumbnailDisplayEvent
import com.garleno.analytics.features.common.BannerCategoryType
import com.garleno.analytics.features.common.HomepageBannerClickEvent
import com.garleno.analytics.features.common.HomepageBannerDisplayEvent
import com.garleno.analytics.features.common.HomepageGoodDealsClickEvent
import com.garleno.analytics.features.common.NavigationPage
import analytics.mapping.toListedProductAnalytics
import analytics.mapping.toProductAnalytics
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.search_commons.models.ui.ProductCarouselDataUi
import com.seltaro.galbeza.tech.navigation.model.Media
import com.seltaro.galbeza.tech.navigation.nomenclature.model.NomenclatureUi
import com.seltaro.galbeza.tech.navigation.nomenclature.model.WhichElement
import kotlinx.coroutines.flow.StateFlow

class WidgetGreatDealViewModel(
    coreWidgetGreatDealRepository: ProductCarouselSource
) : ViewModel() {

    val greatDeals: StateFlow<List<ProductCarouselDataUi>> =
        coreWidgetGreatDealRepository.getProductCarousels()

    /**
     * Opens the nomenclature screen set to great deals with no id, the same route the feature-card
     * great-deal banner builds.
     */
    fun getGreatDealRoute(): NavDirections = HomeNavDirections.toNomenclature(
        NomenclatureUi(
            type = WhichElement.GREAT_DEALS
        )
    )

    /**
     * A missing product id becomes an empty string in both product and header.id. A missing
     * thumbnail gives null media rather than a parse of nothing.
     */
    fun getProductRoute(productCarouselData: ProductCarouselDataUi): NavDirections = HomeNavDirections.toPdp(
        product = productCarouselData.id.orEmpty(),
        header = HeaderProductUi(
            id = productCarouselData.id.orEmpty(),
            label = productCarouselData.productName
        ),
        media = productCarouselData.thumbnailHref?.let { Media.fromString(it) },
    )

    /**
     * Banner events use the GOODDEALS category and carry no product data.
     */
    fun createBannerClickEvent(): AnalyticsEvent = HomepageBannerClickEvent(
        campaignName = "", categoryType = BannerCategoryType.GOODDEALS
    )

    fun createBannerDisplayEvent(): AnalyticsEvent = HomepageBannerDisplayEvent(
        campaignName = "", categoryType = BannerCategoryType.GOODDEALS
    )

    /**
     * index and title go into toListedProductAnalytics, so the same product shown at two carousel
     * positions is reported differently; the page is always HOMEPAGE.
     */
    fun createProductClickEvent(productCarouselData: ProductCarouselDataUi, index: Int, title: String): AnalyticsEvent =
        ProductThumbnailClickEvent(
            listedProduct = productCarouselData.toListedProductAnalytics(index, title),
            currentPage = NavigationPage.HOMEPAGE
        )

    fun createProductDisplayEvent(productCarouselData: ProductCarouselDataUi, index: Int, title: String): AnalyticsEvent =
        ProductThumbnailDisplayEvent(
            listedProduct = productCarouselData.toListedProductAnalytics(index, title), currentPage = NavigationPage.HOMEPAGE
        )

    /**
     * Unlike the thumbnail events, this one takes no position or title.
     */
    fun createGoodDealsClickEvent(productCarouselData: ProductCarouselDataUi): AnalyticsEvent =
        HomepageGoodDealsClickEvent(product = productCarouselData.toProductAnalytics())
}
