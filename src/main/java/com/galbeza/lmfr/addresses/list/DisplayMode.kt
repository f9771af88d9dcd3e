package com.galbeza.lmfr.addresses.list

/**
 * Comes from AddressesFragmentArgs; Default when no argument is passed.
 */
enum class DisplayMode {
    Default, // Display view as by default list of address
    Picker // Display addresses as a address picker
}
