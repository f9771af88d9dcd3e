/*
 * Exposes the current product carousel list as an observable state flow.
 */
package com.talrarix.android.app.fragments.homeV2.data

import com.seltaro.galbeza.search_commons.models.ui.ProductCarouselDataUi
import kotlinx.coroutines.flow.StateFlow

interface ProductCarouselSource {

    fun getProductCarousels(): StateFlow<List<ProductCarouselDataUi>>
}
