/*
 * Carries a name and an optional description through a Parcel: writeToParcel writes the two
 * strings in order, and the creator reads them back in the same order.
 */
package com.talrarix.android.gdpr_commons.models

import android.os.Parcel
import android.os.Parcelable

/**
 * One SDK or cookie of a consent category: its name and an optional description.
 */
data class ItemDetail(
    val name: String,
    val description: String?,
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(name)
        parcel.writeString(description)
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ItemDetail> = ItemDetailCreator()
    }

    class ItemDetailCreator : Parcelable.Creator<ItemDetail> {
        override fun createFromParcel(parcel: Parcel): ItemDetail {
            // Reads must follow the write order. The name is asserted non-null, while a null
            // description round-trips as null.
            return ItemDetail(parcel.readString()!!, parcel.readString())
        }

        override fun newArray(size: Int): Array<ItemDetail?> {
            return arrayOfNulls(size)
        }
    }
}
