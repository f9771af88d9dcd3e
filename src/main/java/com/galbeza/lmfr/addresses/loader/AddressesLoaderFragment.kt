package com.galbeza.lmfr.addresses.loader

import addressesresources.NavGraphIds
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections

/**
 * Opens the address list once the user is signed in (the sign-in screen first when not).
 */
class AddressesLoaderFragment : AddressesLoaderBaseFragment() {
    override fun getNavGraph(): NavDirections = ActionOnlyNavDirections(NavGraphIds.loaderToAddresses)
}
