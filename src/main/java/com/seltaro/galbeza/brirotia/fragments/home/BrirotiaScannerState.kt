/*
 * Holds the scanner screen's UI state as an immutable value implementing UiState.
 */
package com.seltaro.galbeza.brirotia.fragments.home

import com.seltaro.galbeza.brirotia.fragments.cart.BrirotiaCartItemUi
import com.seltaro.galbeza.tech_compose.mvp.base.UiState
import app.result.Result

/**
 * Defaults give a loading state, a small drawer, no added item and no message shown.
 */
data class BrirotiaScannerState(
    val apiState: Result = Result.Loading,
    val addedItem: BrirotiaCartItemUi? = null,
    val drawerContentState: DrawerDisplayState = DrawerDisplayState.Small,
    val itemCount: Int? = null,
    val drawerOpenTimer: Long? = null,
    val nextMessage: Int? = null,
    val shouldShowMessage: Boolean = false
) : UiState
