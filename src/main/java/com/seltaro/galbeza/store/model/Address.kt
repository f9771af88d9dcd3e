/*
 * Postal address with optional coordinates, parcelled by hand field by field, with a derived
 * one-text summary. The parcel holds the six strings in declaration order, then an int marker,
 * then the nested coordinates when the marker is 1. createFromParcel reads everything back in that
 * exact order, so a new field must go at the same position on both sides.
 */
package com.seltaro.galbeza.store.model

import kotlinx.parcelize.parcelableCreator

import android.os.Parcelable
import com.seltaro.galbeza.tech.core.extensions.isNotNullOrBlank

class Address(
    val addressLine1: String? = null,
    val addressLine2: String? = null,
    val addressLine3: String? = null,
    val addressLine4: String? = null,
    val zipCode: String? = null,
    val city: String? = null,
    val coordinates: Coordinates? = null
) : Parcelable {

    override fun writeToParcel(parcel: android.os.Parcel, flags: Int) {
        parcel.writeString(addressLine1)
        parcel.writeString(addressLine2)
        parcel.writeString(addressLine3)
        parcel.writeString(addressLine4)
        parcel.writeString(zipCode)
        parcel.writeString(city)
        // A 1 or 0 marker comes before the optional coordinates, so the reader knows whether a
        // nested Coordinates record follows.
        coordinates?.let {
            parcel.writeInt(1)
            it.writeToParcel(parcel, flags)
        } ?: parcel.writeInt(0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object CREATOR : android.os.Parcelable.Creator<Address> {
        override fun createFromParcel(parcel: android.os.Parcel): Address {
            return Address(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                coordinates = parcel.readInt().let { if (it == 0) null else parcelableCreator<Coordinates>().createFromParcel(parcel) }
            )
        }

        override fun newArray(size: Int): Array<Address?> {
            return arrayOfNulls(size)
        }
    }

    val summary: String
        get() {
            // Only addressLine1 is checked for blank as well as null; the other parts are appended
            // whenever they are non-null, even if empty. For example, "1 Main St", "Apt 2", zip
            // "75001" and city "Paris" give "1 Main St Apt 2 \n75001 Paris".
            val buffer = StringBuilder(if (this.addressLine1.isNotNullOrBlank()) "$addressLine1 " else "")
            if (addressLine2 != null) {
                buffer.append("$addressLine2 ")
            }
            if (addressLine3 != null) {
                buffer.append("$addressLine3 ")
            }
            if (addressLine4 != null) {
                buffer.append(" $addressLine4 ")
            }
            if (zipCode != null) {
                buffer.append("\n$zipCode ")
            }
            if (city != null) {
                buffer.append(city.toString())
            }
            return buffer.toString()
        }

}
