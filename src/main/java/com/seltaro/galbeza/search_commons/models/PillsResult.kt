/*
 * Groups a titled list of pills for parcelling. The list is written as a count followed by each
 * Pill written inline. It is read back by calling Pill.CREATOR that many times.
 */
package com.seltaro.galbeza.search_commons.models

import android.os.Parcel
import android.os.Parcelable

data class PillsResult(
    val label: String,
    val pills: List<Pill>
) : Parcelable {

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(label)
        parcel.writeInt(pills.size)
        pills.forEach { it.writeToParcel(parcel, flags) }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR = object : Parcelable.Creator<PillsResult> {
            override fun createFromParcel(parcel: Parcel) = PillsResult(
                label = parcel.readString()!!,
                pills = (0 until parcel.readInt()).map { Pill.CREATOR.createFromParcel(parcel) }
            )

            override fun newArray(size: Int) = arrayOfNulls<PillsResult>(size)
        }
    }
}
