package com.galbeza.lmfr.addresses.list

import app.base.ui.ActivityNavigator2

/**
 * Activity-level view contract that adds nothing to ActivityNavigator2.
 */
interface AddressesView : ActivityNavigator2
