/*
 * Holds a postal address whose fields are all optional, and flattens it into an Android Parcel and
 * back. writeToParcel and the Parcel constructor must handle the same fields in the same order, or
 * every later field is read from the wrong slot. CREATOR rebuilds instances, and Customer uses it
 * for its address list.
 */
package com.seltaro.galbeza.user.model

import android.os.Parcel
import android.os.Parcelable
import java.net.URI

class Address(
    var id: String? = null,
    var address1: String? = null,
    var address2: String? = null,
    var address3: String? = null,
    var postalCode: String? = null,
    var city: String? = null,
    var countryCode: String? = null,
    var addressCategory: Int? = null,
    var href: java.net.URI? = null,
    var label: String? = null,
    var houseArea: Int? = null
):
    Parcelable
{
    // Reads fields in exactly the order writeToParcel writes them. For addressCategory and
    // houseArea, a flag of 0 means null and otherwise the next int is the value, so the ints 1
    // then 3 give 3.
    protected constructor(parcel: Parcel) : this(
        id = parcel.readString(),
        address1 = parcel.readString(),
        address2 = parcel.readString(),
        address3 = parcel.readString(),
        postalCode = parcel.readString(),
        city = parcel.readString(),
        countryCode = parcel.readString(),
        addressCategory = if (parcel.readInt() == 0) null else parcel.readInt(),
        href = parcel.readSerializable() as java.net.URI?,
        label = parcel.readString(),
        houseArea = if (parcel.readInt() == 0) null else parcel.readInt()
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(address1)
        parcel.writeString(address2)
        parcel.writeString(address3)
        parcel.writeString(postalCode)
        parcel.writeString(city)
        parcel.writeString(countryCode)
        // The property is copied into a local so the null check and the write see the same value.
        // A null is written as a single 0; a value is written as 1 followed by the int.
        val _addressCategory = addressCategory
        if (_addressCategory == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_addressCategory)
        }
        // href goes in as a Serializable, so the constructor casts the result back to URI. A null
        // href is written and read back as null.
        parcel.writeSerializable(href)
        parcel.writeString(label)
        val _houseArea = houseArea
        if (_houseArea == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(_houseArea)
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField val CREATOR = object : Parcelable.Creator<Address> {
            override fun createFromParcel(parcel: Parcel) = Address(parcel)
            override fun newArray(size: Int): Array<Address?> = arrayOfNulls(size)
        }
    }
}
