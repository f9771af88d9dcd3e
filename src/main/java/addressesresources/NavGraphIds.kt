package addressesresources

import resources.R

/**
 * Navigation graphs and actions of the address screens.
 */
object NavGraphIds {
    val addresses = R.navigation.addresses_navigation
    /** The addresses loader's action to the address list. */
    val loaderToAddresses = R.id.addresses_loader_to_list
}
