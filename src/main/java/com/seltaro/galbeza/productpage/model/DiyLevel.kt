/*
 * Parcels a reviewer level as two nullable strings. writeToParcel and createFromParcel must keep
 * the same field order: id, then label.
 */
package com.seltaro.galbeza.productpage.model

import android.os.Parcel
import android.os.Parcelable

/**
 * The reviewer's do-it-yourself level; label is the text shown beside the review.
 */
data class DiyLevel(
    val id: String? = null,
    val label: String? = null
) : Parcelable {

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(label)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<DiyLevel> {
        /**
         * Reads id before label, matching writeToParcel; a swapped order would exchange the two
         * values.
         */
        override fun createFromParcel(parcel: Parcel): DiyLevel = DiyLevel(parcel.readString(), parcel.readString())
        override fun newArray(size: Int): Array<DiyLevel?> = arrayOfNulls(size)
    }
}
