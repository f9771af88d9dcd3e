/*
 * Builds the address stack by hand: a Retrofit-generated AddressesApi from createService is what
 * createAddressManager wraps in AddressManagerImpl.
 */
package com.galbeza.lmfr.addresses.list.manager

import addresses.api.AddressesApi
import retrofit2.Retrofit

object AddressManagerModule {

    fun createAddressManager(service: AddressesApi): AddressManager {
        return AddressManagerImpl(service)
    }

    fun createService(retrofit: Retrofit): AddressesApi {
        return retrofit.create(AddressesApi::class.java)
    }
}
