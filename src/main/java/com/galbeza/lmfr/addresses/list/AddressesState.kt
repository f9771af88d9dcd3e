package com.galbeza.lmfr.addresses.list

import app.address.Address
import app.result.Result
import com.seltaro.galbeza.tech_compose.mvp.base.UiState

/********************************************************************************/
/**
 * Model representation (Presenter)
 */
/*********/
data class AddressesState(
    val apiState: Result = Result.Loading,
    val addresses: List<Address> = emptyList(),
    val displayMode: DisplayMode = DisplayMode.Default,
) : UiState
