/*
 * Function object returning an address's postal code, possibly null.
 */
package com.seltaro.galbeza.store.commons.managers

import android.location.Address

private object PostalCodeGetter : (Address) -> String? {
    override fun invoke(address: Address): String? = address.postalCode
}
