/*
 * Fetches addresses through the injected service and converts each successful response with
 * mapAddresses; service errors pass through the Single unchanged.
 */
package com.galbeza.lmfr.addresses.list.manager

import app.address.Address
import app.address.mapAddresses
import addresses.api.AddressesApi
import io.reactivex.Single

class AddressManagerImpl(private val service: AddressesApi) : AddressManager {

    override fun getAddresses(): Single<List<Address>> {
        return service.getAddresses().map { it.mapAddresses() }
    }
}
