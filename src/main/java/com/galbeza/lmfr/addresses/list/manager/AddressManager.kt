package com.galbeza.lmfr.addresses.list.manager

import app.address.Address
import io.reactivex.Single

/**
 * Callers receive addresses already as Address, so the API's own response types stay behind this
 * interface.
 */
interface AddressManager {
    fun getAddresses(): Single<List<Address>>
}
