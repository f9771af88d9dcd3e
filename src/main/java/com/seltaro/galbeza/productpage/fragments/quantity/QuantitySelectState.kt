/*
 * Empty UI state type satisfying the presenter's generic state parameter.
 */
package com.seltaro.galbeza.productpage.fragments.quantity

import com.seltaro.galbeza.tech_compose.mvp.base.UiState

class QuantitySelectState : UiState {

}
