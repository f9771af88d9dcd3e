/*
 * Holds the store screen's UI state: one API result, starting as Result.Loading.
 */
package com.seltaro.galbeza.store.fragment

import app.result.Result
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

data class StoreState(
    val apiState: Result = Result.Loading,
) : UiState
