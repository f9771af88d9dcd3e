/*
 * Holds the country list that Gson fills from the "availableCountryList" JSON field, and lets it
 * travel through an Android Parcel. writeToParcel writes the list size first and then each Country
 * in order. CREATOR reads that size back and rebuilds exactly that many Country entries, so the
 * write and read sides must keep the same order.
 */
package com.seltaro.galbeza.tech.customization.models

import android.os.Parcel
import android.os.Parcelable
import com.google.gson.annotations.SerializedName

data class Countries(
    @field:SerializedName("availableCountryList")
    val countries: List<Country>
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeInt(countries.size)
        for (country in countries) {
            country.writeToParcel(out, flags)
        }
    }

    companion object CREATOR : Parcelable.Creator<Countries> {
        override fun createFromParcel(parcel: Parcel): Countries {
            val size = parcel.readInt()
            // The size read first sets how many Country reads follow: a size of 2 consumes the
            // next two strings in the parcel.
            return Countries(MutableList(size) {
                Country.CREATOR.createFromParcel(parcel)
            })
        }

        override fun newArray(size: Int): Array<Countries?> {
            return arrayOfNulls(size)
        }

    }
}
