/*
 * Parcels a store's opening status. The two nested parcelables come first, each behind a 0/1
 * presence marker, followed by the two labels as nullable strings. createFromParcel reads the same
 * sequence back.
 */
package com.seltaro.galbeza.store.model

import android.os.Parcel
import android.os.Parcelable

/**
 * Opening status of a store at a given time: the status, its level (colour) and the labels to
 * show for it.
 */
data class OpeningStatus(
    val status: StoreOpeningStatus? = null,
    val statusLevel: StatusLevel? = null,
    val statusLabel: String? = null,
    val statusLabelDetail: String? = null
) : Parcelable {

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        // For example, with status null and statusLevel set, the parcel holds 0, then 1 and the
        // level's own data, then the two strings. The reader sees 0 and leaves status null without
        // calling StoreOpeningStatus.CREATOR.
        if (null == status) dest.writeInt(0)
        else { dest.writeInt(1); status.writeToParcel(dest, flags) }
        if (null == statusLevel) dest.writeInt(0)
        else { dest.writeInt(1); statusLevel.writeToParcel(dest, flags) }
        dest.writeString(statusLabel)
        dest.writeString(statusLabelDetail)
    }

    class Creator : Parcelable.Creator<OpeningStatus> {
        override fun createFromParcel(parcel: Parcel): OpeningStatus {
            // The reads must mirror writeToParcel exactly, because the markers and strings carry
            // no names.
            return OpeningStatus(
                parcel.readInt().let { if (0 == it) null else StoreOpeningStatus.CREATOR.createFromParcel(parcel) },
                parcel.readInt().let { if (0 == it) null else StatusLevel.CREATOR.createFromParcel(parcel) },
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<OpeningStatus?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<OpeningStatus> = Creator()
    }
}
