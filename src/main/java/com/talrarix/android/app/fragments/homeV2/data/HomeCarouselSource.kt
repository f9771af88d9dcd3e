package com.talrarix.android.app.fragments.homeV2.data

import com.seltaro.galbeza.search_commons.models.ui.ProductCarouselDataUi
import kotlinx.coroutines.flow.d1_2

/**
 * The whole carousel list comes back as one d1_2 value, not one per carousel.
 */
interface HomeCarouselSource {
    fun getProductCarousels(): d1_2<List<ProductCarouselDataUi>>
}
