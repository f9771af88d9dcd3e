package addressesresources

import resources.R

/**
 * Ids of the address screens' navigation hosts.
 */
object NavHostIds {
    val nav_host = R.id.addresses_nav_host
}
