package com.galbeza.lmfr.addresses.list

import app.base.ui.BaseNavigator

/********************************************************************************/
/**
 * View interface
 */
/*********/
interface AddressesListView : BaseNavigator {
    /**
     * An address has been selected for action
     * @param addressId Address ID
     */
    fun selectAddress(addressId: String)
    fun navigateToAddressCreation()
    /**
     * AddressesPresenter.initialState reads this to seed the display mode in its state.
     */
    val displayMode: DisplayMode
}
