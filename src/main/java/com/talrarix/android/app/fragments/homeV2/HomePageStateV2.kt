/*
 * Immutable UI state for the home page; every field defaults to null or false, so
 * HomePageStateV2() is valid.
 */
package com.talrarix.android.app.fragments.homeV2

import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

data class HomePageStateV2(
    val scrollToIndex: Int? = null,
    val isScannerEnabled: Boolean = false,
    val contextStore: Store?=null,
    val contextZipcode: String?=null,
    val firstname: String?=null,
): UiState
