/*
 * Supplies the address autocomplete screen's parts: it casts an activity to the autocomplete
 * activity type and builds the presenter from a view and a manager.
 */
package com.galbeza.lmfr.addresses.autocomplete

import android.app.Activity
import com.galbeza.lmfr.addresses.autocomplete.manager.AutocompleteManager

object AddressAutocompleteModule {
    fun asAddressAutocompleteActivity(activity: Activity): AddressAutocompleteActivity {
        return activity as AddressAutocompleteActivity
    }

    fun createPresenter(
            view: AddressAutocompleteView,
            manager: AutocompleteManager
    ) = AddressAutocompletePresenter(view, manager)
}
