package com.talrarix.android.app.fragments.homeV2.data

import com.seltaro.galbeza.search_commons.models.ui.ProductCarouselDataUi
import kotlinx.coroutines.flow.StateFlow

/**
 * The whole carousel list comes back as one StateFlow value, not one per carousel.
 */
interface HomeCarouselSource {
    fun getProductCarousels(): StateFlow<List<ProductCarouselDataUi>>
}
