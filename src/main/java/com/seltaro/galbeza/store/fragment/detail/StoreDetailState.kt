/*
 * Holds the store detail screen state. The defaults describe a successful result with no store
 * loaded, no banner and no snackbar.
 */
package com.seltaro.galbeza.store.fragment.detail

import app.result.Result
import com.seltaro.galbeza.store.model.BannerBlock
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

data class StoreDetailState(
    val apiState : Result = Result.Success,
    val storeIdToLoad: String? = null,
    val storeDataUI: StoreDataUI? = null,
    val inStoreBanner: BannerBlock? = null,
    val isFavorite: Boolean = false,
    val displayConfirmationSnackBar: Boolean = false
) : UiState
