/*
 * Describes one contact channel of a customer, together with its opt-ins, and parcels it for
 * Android. The Parcel constructor mirrors writeToParcel field by field. Opt-ins are written as a
 * count followed by each Optin's own parcel data, and are read back through Optin.CREATOR.
 */
package com.seltaro.galbeza.user.model

import android.os.Parcel
import android.os.Parcelable

data class Communication(
    val order: Int? = null,
    val isMainCommunication: Boolean,
    val value: String? = null,
    val phoneType: String? = null,
    val type: String,
    val optins: List<Optin>
): Parcelable {

    /**
     * type is read with !!, so a parcel must carry a non-null string in that slot. writeToParcel
     * always supplies one because type is non-nullable.
     */
    constructor(parcel: Parcel) : this(
        order = if (parcel.readInt() == 0) null else parcel.readInt(),
        isMainCommunication = parcel.readInt() != 0,
        value = parcel.readString(),
        phoneType = parcel.readString(),
        type = parcel.readString()!!,
        optins = mutableListOf<Optin>().apply {
            // Reads the count written by writeToParcel, then that many Optin records; a count of 0
            // gives an empty list.
            repeat(parcel.readInt()) { add(Optin.CREATOR.createFromParcel(parcel)) }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // A null order is written as a single 0; otherwise 1 is written followed by the value.
        order.also {
            if (it == null) parcel.writeInt(0)
            else {
                parcel.writeInt(1)
                parcel.writeInt(it)
            }
        }
        parcel.writeInt(if (isMainCommunication) 1 else 0)
        parcel.writeString(value)
        parcel.writeString(phoneType)
        parcel.writeString(type)
        optins.also {
            parcel.writeInt(it.size)
            it.forEach { optin -> optin.writeToParcel(parcel, flags) }
        }
    }

    override fun describeContents() = 0

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<Communication> {
            override fun createFromParcel(parcel: Parcel) = Communication(parcel)
            override fun newArray(size: Int) = arrayOfNulls<Communication>(size)
        }
    }
}
