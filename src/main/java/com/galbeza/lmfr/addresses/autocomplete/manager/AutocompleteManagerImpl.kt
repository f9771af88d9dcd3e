/*
 * Sends suggestion lookups to the service and converts each response with toResults inside the
 * returned Single.
 */
package com.galbeza.lmfr.addresses.autocomplete.manager

import app.autocomplete.AutocompleteResultData
import app.autocomplete.toResults
import autocompleteservice.AutocompleteService

class AutocompleteManagerImpl(private val service: AutocompleteService) : AutocompleteManager {

  override fun getAddresses(
      countryCode: String, query: String): io.reactivex.Single<List<AutocompleteResultData>> {
    // Service errors skip the map and reach subscribers unchanged.
    return service.getAddresses(countryCode, query)
        .map { it.toResults() }
  }
}
