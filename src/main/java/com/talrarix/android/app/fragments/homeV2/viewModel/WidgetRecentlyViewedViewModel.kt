/*
 * Backs the recently-viewed home carousel by exposing the product carousel stream and turning a
 * carousel product into a product-page destination and analytics events. Thumbnail click and
 * display events both go through toListedProductAnalytics with the caller's position and title. A
 * display and a click for the same item therefore report the same list position when the caller
 * passes the same values.
 */
package com.talrarix.android.app.fragments.homeV2.viewModel

import androidx.lifecycle.ViewModel
import androidx.navigation.NavDirections
import analytics.mapping.toListedProductAnalytics
import analytics.mapping.toProductAnalytics
import com.talrarix.android.app.fragments.homeV2.HomeNavDirections
import com.talrarix.android.app.fragments.homeV2.data.HomeCarouselSource
import com.garleno.analytics.AnalyticsEvent
import com.garleno.analytics.features.commerce.ProductThumbnailClickEvent
import com.garleno.analytics.features.commerce.ProductThumbnailDisplayEvent
import com.garleno.analytics.features.common.HomepageRecentlyViewedClickEvent
import com.garleno.analytics.features.common.HomepageRecentlyViewedSeeAllClickEvent
import com.garleno.analytics.features.common.NavigationPage
import com.seltaro.galbeza.productpage.widgets.models.HeaderProductUi
import com.seltaro.galbeza.search_commons.models.ui.ProductCarouselDataUi
import com.seltaro.galbeza.tech.navigation.model.Media
import kotlinx.coroutines.flow.StateFlow

class WidgetRecentlyViewedViewModel(
    repository: HomeCarouselSource,
) : ViewModel() {

    private val products: StateFlow<List<ProductCarouselDataUi>> = repository.getProductCarousels()

    fun getProducts() = products

    /**
     * A null id is replaced through orEmpty in both the product and the header, so a destination
     * is always built; media is set only when thumbnailHref is non-null.
     */
    fun createProductDestination(productCarouselData: ProductCarouselDataUi): NavDirections = HomeNavDirections.toPdp(
        product = productCarouselData.id.orEmpty(),
        header = HeaderProductUi(
            id = productCarouselData.id.orEmpty(),
            label = productCarouselData.productName,
        ),
        media = productCarouselData.thumbnailHref?.let { Media.fromString(it) },
    )

    /**
     * Uses toProductAnalytics, which takes no position or title, unlike the thumbnail events
     * below.
     */
    fun createProductClickEvent(productCarouselData: ProductCarouselDataUi) = HomepageRecentlyViewedClickEvent(
        product = productCarouselData.toProductAnalytics(),
    )

    fun createSeeAllClickEvent(): AnalyticsEvent = HomepageRecentlyViewedSeeAllClickEvent()

    /**
     * Position and title are passed straight into the listed-product mapping, and the event is
     * always tagged with the homepage page.
     */
    fun createThumbnailClickEvent(productCarouselData: ProductCarouselDataUi, position: Int, title: String): AnalyticsEvent =
        ProductThumbnailClickEvent(productCarouselData.toListedProductAnalytics(position, title), NavigationPage.HOMEPAGE)

    /**
     * Built the same way as the click event, so the two stay consistent for a given position and
     * title.
     */
    fun createThumbnailDisplayEvent(productCarouselData: ProductCarouselDataUi, position: Int, title: String): AnalyticsEvent =
        ProductThumbnailDisplayEvent(productCarouselData.toListedProductAnalytics(position, title), NavigationPage.HOMEPAGE)
}
