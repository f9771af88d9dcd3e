/*
 * Marker view contract for the host activity, adding nothing to ActivityNavigator.
 */
package com.galbeza.lmfr.addresses.list

import app.base.ui.ActivityNavigator

interface AddressesView : ActivityNavigator
