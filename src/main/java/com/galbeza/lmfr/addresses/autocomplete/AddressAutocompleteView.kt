/*
 * Defines the presenter's view type, adding no members to ActivityNavigator.
 */
package com.galbeza.lmfr.addresses.autocomplete

import app.base.ui.ActivityNavigator

interface AddressAutocompleteView : ActivityNavigator
