/*
 * Empty UI state for the documents screen, with no fields to hold.
 */
package com.seltaro.galbeza.productpage.fragments.documents

import com.seltaro.galbeza.tech_compose.mvp.base.UiState

class ProductDocumentsModel : UiState {

}
