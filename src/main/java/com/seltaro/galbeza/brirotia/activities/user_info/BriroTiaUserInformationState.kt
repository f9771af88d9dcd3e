/*
 * Screen state that starts Idle with no customer or address and both incomplete flags false, and
 * is replaced by copies from the presenter.
 */
package com.seltaro.galbeza.brirotia.activities.user_info

import app.address.Address
import app.result.Result
import com.seltaro.galbeza.tech_compose.mvp.base.UiState
import com.seltaro.galbeza.user.model.Customer

data class BriroTiaUserInformationState(
    val apiState: Result = Result.Idle,
    val userInfo: Customer? = null,
    val address: Address? = null,
    val incompleteCustomer: Boolean = false,
    val incompleteAddress: Boolean = false
) : UiState
