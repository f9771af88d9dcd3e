package com.galbeza.lmfr.addresses.list

import navigator.ActivityNavigator

/**
 * Activity-level view contract that adds nothing to ActivityNavigator.
 */
interface AddressesView : ActivityNavigator
