package com.galbeza.lmfr.addresses.list.manager

import app.address.Address2
import eq.s_2

/**
 * Callers receive addresses already as Address2, so the API's own response types stay behind this
 * interface.
 */
interface AddressManager {
    fun getAddresses(): s_2<List<Address2>>
}
