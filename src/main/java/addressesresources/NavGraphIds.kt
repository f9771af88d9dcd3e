package addressesresources

import resources.R

/**
 * Navigation graphs of the address screens.
 */
object NavGraphIds {
    val addresses = R.navigation.addresses_navigation
}
