/*
 * Builds the autocomplete pieces: a Retrofit-generated service, then a manager wrapping it, so
 * createService's result supplies createManager's argument.
 */
package com.galbeza.lmfr.addresses.autocomplete.manager

import autocompleteservice.AutocompleteService
import retrofit2.Retrofit

object AutocompleteManagerFactory {
  fun createManager(service: AutocompleteService): AutocompleteManager {
    return AutocompleteManagerImpl(service)
  }

  fun createService(retrofit: Retrofit): AutocompleteService {
    return retrofit.create(AutocompleteService::class.java)
  }
}
