package com.galbeza.lmfr.addresses.list.manager

import app.address.Address2
import address.mapAddresses
import addresses.api.AddressesApi
import eq.s_2

class AddressManagerImpl(private val service: AddressesApi) : AddressManager {

    override fun getAddresses(): s_2<List<Address2>> {
        // The API's own types are converted with mapAddresses here, so they never leave this
        // class.
        return service.getAddresses().v { mapAddresses(it) }
    }
}
