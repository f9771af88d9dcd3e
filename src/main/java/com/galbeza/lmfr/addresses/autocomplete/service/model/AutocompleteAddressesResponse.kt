/*
 * Wraps a list of addresses and parcels it by handing each item to the single-address writer and
 * creator, so both must stay in step.
 */
package com.galbeza.lmfr.addresses.autocomplete.service.model

import android.os.Parcel
import android.os.Parcelable

data class AutocompleteAddressesResponse(val addresses: List<AutocompleteAddressResponse>) : Parcelable {

  // Written as a count followed by each address, without per-item markers
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeInt(this.addresses.size)
    for (address in this.addresses) {
      address.writeToParcel(dest, flags)
    }
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<AutocompleteAddressesResponse> {
    override fun createFromParcel(parcel: Parcel): AutocompleteAddressesResponse {
      // The count read first decides how many addresses follow; for example, a count of 2 reads
      // ten strings, five per address.
      val size = parcel.readInt()
      val addresses = ArrayList<AutocompleteAddressResponse>(size)
      for (i in 0 until size) {
        addresses.add(AutocompleteAddressResponse.CREATOR.createFromParcel(parcel))
      }
      return AutocompleteAddressesResponse(addresses)
    }

    override fun newArray(size: Int): Array<AutocompleteAddressesResponse?> {
      return arrayOfNulls(size)
    }
  }
}
