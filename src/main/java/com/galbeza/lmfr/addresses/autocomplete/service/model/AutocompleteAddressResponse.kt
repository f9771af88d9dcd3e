/*
 * Holds one suggested address with all fields nullable, and makes it Parcelable by writing and
 * reading its five strings in a fixed order.
 */
package com.galbeza.lmfr.addresses.autocomplete.service.model

import android.os.Parcel
import android.os.Parcelable

data class AutocompleteAddressResponse(val countryCode: String?,
                                       val streetNameNumber: String?,
                                       val postalCode: String?,
                                       val city: String?,
                                       val province: String?) : Parcelable {

  /**
   * This field order must match the read order in createFromParcel; strings carry no names, so
   * swapping two lines would silently shuffle values.
   */
  override fun writeToParcel(dest: Parcel, flags: Int) {
    dest.writeString(this.countryCode)
    dest.writeString(this.streetNameNumber)
    dest.writeString(this.postalCode)
    dest.writeString(this.city)
    dest.writeString(this.province)
  }

  override fun describeContents(): Int {
    return 0
  }

  companion object CREATOR : Parcelable.Creator<AutocompleteAddressResponse> {
    override fun createFromParcel(parcel: Parcel): AutocompleteAddressResponse {
      // Arguments map to constructor parameters by position, so the readString order equals the
      // write order above, and null fields come back as null.
      return AutocompleteAddressResponse(
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString(),
          parcel.readString())
    }

    override fun newArray(size: Int): Array<AutocompleteAddressResponse?> {
      return arrayOfNulls(size)
    }
  }
}
