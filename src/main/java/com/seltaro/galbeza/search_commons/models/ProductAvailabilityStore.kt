/*
 * Holds a store's id and name. It is parsed from JSON by a Moshi-generated adapter and passed
 * between components as a Parcelable.
 */
package com.seltaro.galbeza.search_commons.models

import android.os.Parcel
import android.os.Parcelable
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class ProductAvailabilityStore(
    var id: String? = null,
    var name: String? = null
) : Parcelable {

    /**
     * Both fields are nullable strings. writeString and readString keep nulls, so an unset id
     * reads back as null.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(name)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<ProductAvailabilityStore> {
            override fun createFromParcel(parcel: Parcel) = ProductAvailabilityStore(
                id = parcel.readString(),
                name = parcel.readString()
            )

            override fun newArray(size: Int) = arrayOfNulls<ProductAvailabilityStore>(size)
        }
    }
}
