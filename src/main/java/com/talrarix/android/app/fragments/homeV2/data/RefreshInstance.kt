/*
 * Bundles a refresh id string with a store and a country config, both of which may be null.
 */
package com.talrarix.android.app.fragments.homeV2.data

import com.seltaro.galbeza.store.model.Store
import com.seltaro.galbeza.tech.customization.models.CountryConfig

data class RefreshInstance(val refreshId: String, val store: Store?, val countryConfig: CountryConfig?)
