/*
 * Declares an Rx contract that returns address suggestions for a country code and query.
 */
package com.galbeza.lmfr.addresses.autocomplete.manager

import app.autocomplete.AutocompleteResultData

interface AutocompleteManager {
  fun getAddresses(countryCode: String, query: String): io.reactivex.Single<List<AutocompleteResultData>>
}
