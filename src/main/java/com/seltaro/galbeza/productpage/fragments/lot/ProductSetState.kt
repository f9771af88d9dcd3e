/*
 * Immutable UI state for the product set screen whose defaults describe an empty screen: no id, an
 * empty item list, no price and no button status.
 */
package com.seltaro.galbeza.productpage.fragments.lot

import com.garleno.designsystem.cma.compose.CmaLoaderButtonStatus
import com.seltaro.galbeza.search_commons.models.ui.ProductDescriptionDataUi
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

data class ProductSetState(
    val id: String? = null,
    val items: List<ProductDescriptionDataUi> = emptyList(),
    val salesPrice: String? = null,
    val buttonStatus: CmaLoaderButtonStatus? = null,
) : UiState
