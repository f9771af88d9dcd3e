/*
 * Mutable city record used as an autocomplete element, with an optional id and optional
 * coordinates, parcelled by hand. Each nullable number is written as a 1 or 0 presence flag,
 * followed by the value only when it is present, and the Boolean is written as 1 or 0.
 * createFromParcel reads the same sequence back, so both methods must keep the same field order.
 */
package com.seltaro.galbeza.store.model

import android.os.Parcelable
import com.seltaro.galbeza.search_commons.models.AutoCompleteElement
import kotlin.math.min

class City(
    var id: Int? = null,
    var city: String? = null,
    var cityName: String? = null,
    var postalCode: String? = null,
    var details: String? = null,
    var longitude: Double? = null,
    var latitude: Double? = null,
    var isWithStores: Boolean = false
) : Parcelable, AutoCompleteElement {

    /**
     * Postal code cut to its first 5 characters, or empty when missing
     */
    val smartPostalCode: String
        get() {
            // The end index is capped at the length, so "750012" gives "75001", "750" stays "750",
            // and a null code gives an empty string.
            return postalCode?.substring(0, min(postalCode!!.length, 5)) ?: ""
        }

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        // Flag, then value: id 42 writes 1 then 42, while a null id writes only 0, so the reader
        // must not read a second int.
        id?.let {
            parcel.writeInt(1)
            parcel.writeInt(it)
        } ?: parcel.writeInt(0)
        parcel.writeString(city)
        parcel.writeString(cityName)
        parcel.writeString(postalCode)
        parcel.writeString(details)
        longitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        latitude?.let {
            parcel.writeInt(1)
            parcel.writeDouble(it)
        } ?: parcel.writeInt(0)
        parcel.writeInt(if (isWithStores) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<City> {
        override fun createFromParcel(parcel: android.os.Parcel): City {
            return City(
                id = parcel.readInt().let { if (it == 0) null else parcel.readInt() },
                city = parcel.readString(),
                cityName = parcel.readString(),
                postalCode = parcel.readString(),
                details = parcel.readString(),
                longitude = parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                latitude = parcel.readInt().let { if (it == 0) null else parcel.readDouble() },
                isWithStores = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<City?> {
            return arrayOfNulls(size)
        }
    }

}
