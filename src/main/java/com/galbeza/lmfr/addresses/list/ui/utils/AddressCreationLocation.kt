package com.galbeza.lmfr.addresses.list.ui.utils

/**
 * Where the user asked to create an address: the empty screen or the list's bottom bar.
 */
enum class AddressCreationLocation {
    EmptyScreen,
    ListScreen,
}
