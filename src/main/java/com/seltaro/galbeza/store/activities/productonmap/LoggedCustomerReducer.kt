/*
 * Sets isLogged to true only when the customer state is a LoggedCustomer, and any other customer
 * state gives false.
 */
package com.seltaro.galbeza.store.activities.productonmap

import com.seltaro.galbeza.user.commons.managers.CustomerState

internal class LoggedCustomerReducer(
    private val customerState: CustomerState,
) : (ProductOnMapState) -> ProductOnMapState {

    override fun invoke(state: ProductOnMapState) = state.copy(isLogged = customerState is CustomerState.LoggedCustomer)
}
