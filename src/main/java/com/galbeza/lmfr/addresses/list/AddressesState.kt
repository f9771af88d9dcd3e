package com.galbeza.lmfr.addresses.list

import address.Address
import com.seltaro.galbeza.tech_compose.mvp.base.UiState
import result.Result
import result.Result.Loading

/********************************************************************************/
/**
 * Model representation (Presenter)
 */
/*********/
data class AddressesState(
    val apiState: Result = Loading,
    val addresses: List<Address> = emptyList(),
    val displayMode: DisplayMode = DisplayMode.Default,
) : UiState
